/*
 * Tests the media list screen in picture and video mode against files indexed in
 * MediaStoreStandIn. open installs the index, adds the files, starts the screen through its start
 * helper and waits for the expected row count, so media, activity and adapter are set before any
 * test body uses them. The picture test covers preview, range selection, multi-share and a
 * system-confirmed delete. The video test covers the player, the info dialog and renaming one
 * file.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import buch.jjhey.mnge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import flc.ast.adapter.ImageVideoAdapter;
import flc.ast.testing.MediaStoreStandIn;
import flc.ast.testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class PicVideoManagerActivityTest {
    /**
     * Set by open, and each test calls open once before it touches these fields.
     */
    private MediaStoreStandIn media;
    private PicVideoManagerActivity activity;
    private ImageVideoAdapter adapter;

    /**
     * listed is the number of rows the chosen mode should show, not the number of files added.
     * Files of the other media type are filtered out, so four files with videos false give three
     * rows.
     */
    private void open(boolean videos, int listed, String... files) throws Exception {
        media = MediaStoreStandIn.install();
        for (String file : files) media.add(Ui.file(file, "media"));
        PicVideoManagerActivity.start(RuntimeEnvironment.getApplication(), videos);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        activity = Robolectric.buildActivity(PicVideoManagerActivity.class, intent).setup().get();
        adapter = (ImageVideoAdapter) activity.mDataBinding.rvList.getAdapter();
        // Loading is asynchronous, and waiting for the exact count also confirms that the filter
        // was applied.
        Ui.idleUntil(() -> adapter.getItemCount() == listed);
    }

    @Test
    public void picturesOpenPreviewAndARangeIsSharedAndDeleted() throws Exception {
        // Three pictures and one video, so only the pictures are listed.
        open(false, 3, "DCIM/a.png", "DCIM/b.png", "DCIM/c.png", "Movies/v.mp4");
        assertEquals("图片", activity.mDataBinding.tvTitle.getText().toString());
        Ui.click(Ui.row(activity.mDataBinding.rvList, 1));
        Intent preview = shadowOf(activity).getNextStartedActivity();
        assertEquals(PicPreviewActivity.class.getName(), preview.getComponent().getClassName());
        // The preview gets the tapped row's path through the "path" extra.
        assertEquals(adapter.getItem(1).getPath(), preview.getStringExtra("path"));

        // a range begun and cancelled leaves no anchor behind
        Ui.click(activity.mDataBinding.ivEdit);
        Ui.click(activity.mDataBinding.tvInterval);
        Ui.click(Ui.row(activity.mDataBinding.rvList, 1));
        // ivEdit is tapped again afterwards, so the next range starts in a fresh edit session.
        Ui.click(activity.mDataBinding.tvCancel);

        // edit mode, range selection: the first tap on "interval" turns it on
        Ui.click(activity.mDataBinding.ivEdit);
        assertEquals(View.VISIBLE, activity.mDataBinding.llModify.getVisibility());
        Ui.click(activity.mDataBinding.tvInterval);
        // The anchor is at row 2 and the end at row 0, so rows 0 to 2 are all checked. This shows
        // the taps can go in either direction and that the cancelled anchor at row 1 was dropped.
        Ui.click(Ui.row(activity.mDataBinding.rvList, 2));
        Ui.click(Ui.row(activity.mDataBinding.rvList, 0));
        assertTrue(adapter.getItem(0).isChecked() && adapter.getItem(1).isChecked() && adapter.getItem(2).isChecked());
        // With every row checked, the select-all control reports itself as selected.
        assertTrue(activity.mDataBinding.tvSelectAll.isSelected());

        Ui.click(activity.mDataBinding.tvShare);
        Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, send.getAction());
        // Each checked item becomes one stream URI in the multiple-send intent.
        assertEquals(3, send.getParcelableArrayListExtra(Intent.EXTRA_STREAM).size());

        // delete asks the system (MediaStore delete request); the user allows it
        Ui.click(activity.mDataBinding.tvDelete);
        // confirmDeleteRequest plays the user's consent. The result is then delivered by hand to
        // onActivityResult with the screen's own request code.
        media.confirmDeleteRequest();
        activity.onActivityResult(activity.REQUEST_CODE_DELETE_IMAGE, Activity.RESULT_OK, null);
        // The list refreshes asynchronously after the delete and ends empty, which shows the
        // no-data view.
        Ui.idleUntil(() -> activity.mDataBinding.tvNotData.getVisibility() == View.VISIBLE);
        for (String name : new String[]{"a", "b", "c"}) {
            assertFalse(new File(Environment.getExternalStorageDirectory(), "DCIM/" + name + ".png").exists());
        }
        // The video was never listed, so the picture delete leaves it in place.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Movies/v.mp4").exists());
        assertEquals(View.GONE, activity.mDataBinding.rlEdit.getVisibility());
        // the emptied list has nothing to edit
        Ui.click(activity.mDataBinding.ivEdit);
        assertEquals("暂无可编辑的文件", Ui.toast());
        assertEquals(View.GONE, activity.mDataBinding.rlEdit.getVisibility());
    }

    @Test
    public void videosOpenThePlayerAndOneIsRenamedAndShown() throws Exception {
        // One video and one picture are added, and video mode lists only the video.
        open(true, 1, "Movies/v.mp4", "DCIM/a.png");
        assertEquals("视频", activity.mDataBinding.tvTitle.getText().toString());
        Ui.click(Ui.row(activity.mDataBinding.rvList, 0));
        Intent player = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPreviewActivity.class.getName(), player.getComponent().getClassName());
        // Kept so it can be compared with the info dialog and used to build the renamed path.
        String path = player.getStringExtra("path");

        Ui.click(activity.mDataBinding.ivEdit);
        Ui.click(Ui.row(activity.mDataBinding.rvList, 0));
        // With exactly one item picked, both info and rename are enabled.
        assertTrue(activity.mDataBinding.tvInfo.isEnabled() && activity.mDataBinding.tvRename.isEnabled());
        Ui.click(activity.mDataBinding.tvInfo);
        Dialog info = ShadowDialog.getLatestDialog();
        assertEquals(path, ((TextView) info.findViewById(R.id.tvFileInformationLocation)).getText().toString());
        info.dismiss();

        Ui.click(activity.mDataBinding.tvRename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etName)).setText("trip");
        rename.findViewById(R.id.tvConfirm).performClick();
        assertFalse(new File(path).exists());
        // The rename keeps the folder and the extension, so typing "trip" for v.mp4 gives trip.mp4
        // in the same directory.
        String trip = new File(new File(path).getParent(), "trip.mp4").getPath();
        assertTrue(new File(trip).exists());
        // The list reloads asynchronously and still has one row, now at the new path.
        Ui.idleUntil(() -> adapter.getItemCount() == 1 && adapter.getItem(0).getPath().equals(trip));
        // the old path is no longer picked, so info has nothing to show
        assertEquals("重命名成功", Ui.toast());
        assertFalse(activity.mDataBinding.tvInfo.isEnabled());
    }
}
