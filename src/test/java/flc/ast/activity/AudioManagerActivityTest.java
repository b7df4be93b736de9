/*
 * Tests the audio list screen in two flows: play and pause followed by row-menu delete, rename and
 * info, then edit-mode rename followed by a range selection after cancel. Each test writes MP3
 * files, adds them to MediaStoreStandIn, builds AudioManagerActivity and waits until the adapter
 * holds exactly those rows. Rows are found by path, because the test does not depend on the
 * adapter's order. Assertions read the files on disk, the adapter's items and the views of the
 * rows and dialogs.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import flc.ast.adapter.AudioAdapter;
import stark.common.basic.media.bean.AudioBean;
import flc.ast.testing.MediaStoreStandIn;
import flc.ast.testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class AudioManagerActivityTest {

    @Test
    public void playButtonPlaysAndPausesAndTheRowMenuDeletes() throws Exception {
        MediaStoreStandIn media = MediaStoreStandIn.install();
        File song = Ui.file("Music/song.mp3", "audio");
        File talk = Ui.file("Music/talk.mp3", "audio");
        media.add(song);
        media.add(talk);
        // This PDF is written to storage but never added to media, and the list must still hold
        // exactly two rows.
        Ui.file("Documents/plan.pdf", "pdf");
        // Registers a 3,600,000 ms (one hour) duration with no preparation delay for song's path,
        // so the shadow player can prepare and play that data source.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(3_600_000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Records every MediaPlayer the screen creates, so players.get(0) is the first player it
        // makes, the one the play button drives.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));

        AudioManagerActivity activity = Robolectric.buildActivity(AudioManagerActivity.class).setup().get();
        RecyclerView list = activity.mDataBinding.rvAudioList;
        AudioAdapter adapter = (AudioAdapter) list.getAdapter();
        Ui.idleUntil(() -> adapter.getItemCount() == 2);
        // row is song's index, so 1 - row is talk's, since only two rows exist.
        int row = adapter.getItem(0).getPath().equals(song.getPath()) ? 0 : 1;

        Ui.click(Ui.row(list, row).findViewById(R.id.ivPlay));
        // The first tap must both start playback and mark the play icon as selected; the second
        // tap must undo both.
        assertTrue(players.get(0).isPlaying());
        assertTrue(Ui.row(list, row).findViewById(R.id.ivPlay).isSelected());
        Ui.click(Ui.row(list, row).findViewById(R.id.ivPlay));
        assertFalse(players.get(0).isPlaying());
        assertFalse(Ui.row(list, row).findViewById(R.id.ivPlay).isSelected());

        // a tap on the other row opens its menu; delete asks first
        Ui.click(Ui.row(list, 1 - row));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvDelete).performClick();
        // button1 confirms the delete; afterwards talk is gone from disk and from the adapter, and
        // the list stays visible with song as its only row.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        assertFalse(talk.exists());
        assertEquals(1, adapter.getItemCount());
        assertEquals(song.getPath(), adapter.getItem(0).getPath());
        assertEquals(View.VISIBLE, list.getVisibility());

        // the row menu renames it; the row and its info show the renamed file
        Ui.click(Ui.row(list, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvRename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etName)).setText("meeting");
        rename.findViewById(R.id.tvConfirm).performClick();
        // Only the base name is typed, so the row must show "meeting.mp3", keeping the original
        // extension.
        Ui.idleUntil(() -> ((TextView) Ui.row(list, 0).findViewById(R.id.tvName)).getText().toString().equals("meeting.mp3"));
        Ui.click(Ui.row(list, 0));
        ShadowDialog.getLatestDialog().findViewById(R.id.tvInfo).performClick();
        String meeting = new File(song.getParent(), "meeting.mp3").getPath();
        // The info dialog must show the full renamed path in song's folder, not the old path.
        assertEquals(meeting, ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvFileInformationLocation)).getText().toString());
    }

    @Test
    public void editModeRenameDropsTheOldPickAndARangeStartsAfreshAfterCancel() throws Exception {
        MediaStoreStandIn media = MediaStoreStandIn.install();
        for (String name : new String[]{"a.mp3", "b.mp3", "c.mp3"}) media.add(Ui.file("Music/" + name, "audio"));
        AudioManagerActivity activity = Robolectric.buildActivity(AudioManagerActivity.class).setup().get();
        RecyclerView list = activity.mDataBinding.rvAudioList;
        AudioAdapter adapter = (AudioAdapter) list.getAdapter();
        Ui.idleUntil(() -> adapter.getItemCount() == 3);

        Ui.click(activity.mDataBinding.ivEdit);
        Ui.click(Ui.row(list, 0));
        Ui.click(activity.mDataBinding.tvRename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etName)).setText("memo");
        rename.findViewById(R.id.tvConfirm).performClick();
        // Renaming the single picked row in edit mode must report success through a toast.
        assertEquals("重命名成功", Ui.toast());
        // the old path is no longer picked, so info has nothing to show
        assertFalse(activity.mDataBinding.tvInfo.isEnabled());

        // a range begun before cancelling does not carry over
        Ui.click(activity.mDataBinding.tvInterval);
        Ui.click(Ui.row(list, 2));
        Ui.click(activity.mDataBinding.tvCancel);
        Ui.click(activity.mDataBinding.ivEdit);
        Ui.click(activity.mDataBinding.tvInterval);
        Ui.click(Ui.row(list, 0));
        int picked = 0;
        for (AudioBean audio : adapter.getData()) if (audio.isSelected()) picked++;
        // After the anchor is dropped, one tap on row 0 starts a new range and picks one row; a
        // surviving anchor at row 2 would have picked rows 0 to 2, giving 3.
        assertEquals(1, picked);
    }
}
