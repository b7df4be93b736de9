/*
 * Covers four cleanup screens: new documents, big files, similar pictures and leftover cache
 * files. Before each test a new StorageFiles lays out the files these screens scan; its fields
 * bigVideo, archive, cacheFile and media are what several assertions use. The helpers build paths
 * under external storage, read the path an info dialog shows, confirm the latest dialog and open a
 * row-menu item. The big-file and similar-picture screens delete media through a MediaStore delete
 * request, which the test approves with confirmDeleteRequest and then answers by calling
 * onActivityResult with RESULT_OK; each of these screens, and the leftover-cache screen after its
 * own deletion, must then finish.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Environment;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

import com.stark.picselect.entity.SelectMediaEntity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import flc.ast.testing.StorageFiles;
import flc.ast.testing.Ui;
import media.MediaLoader2;

@RunWith(RobolectricTestRunner.class)
public class CleanUpScreensTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Recreated before every test, so each test starts from the same set of files.
     */
    private StorageFiles files;

    @Before
    public void makeFiles() throws Exception {
        files = new StorageFiles();
    }

    /**
     * Resolves a relative path against the external storage root; listed paths are compared with
     * File.getPath() of the result.
     */
    private static File file(String path) {
        return new File(Environment.getExternalStorageDirectory(), path);
    }

    /**
     * Reads the location field of the most recent dialog, so it must be called right after an info
     * dialog opens.
     */
    private static String infoPath() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tvFileInformationLocation)).getText().toString();
    }

    private static void confirm() {
        // button1 is the positive button, the one that confirms a delete.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick());
    }

    /** Taps a row of the list, then an item of the row menu that pops up. */
    private static void menu(RecyclerView list, int position, int item) {
        Ui.click(Ui.row(list, position));
        assertTrue(ShadowDialog.getLatestDialog().findViewById(item).performClick());
    }

    @Test
    public void newFilesRowMenuAndEditModeWorkOnTheDocuments() throws Exception {
        NewFileActivity activity = Robolectric.buildActivity(NewFileActivity.class).setup().get();
        RecyclerView list = activity.mDataBinding.rvDocList;
        Ui.idleUntil(() -> list.getAdapter().getItemCount() == 4);
        List<String> paths = new ArrayList<>();
        // Captures the four paths before anything changes, so the PDF's row index is known in the
        // adapter's own order.
        for (int i = 0; i < 4; i++) paths.add(((flc.ast.adapter.DocAdapter) list.getAdapter()).getItem(i).getPath());
        int pdf = paths.indexOf(file("Documents/report.pdf").getPath());

        menu(list, pdf, R.id.tvInfo);
        assertEquals(paths.get(pdf), infoPath());
        menu(list, pdf, R.id.tvShare);
        // The share item starts a chooser whose EXTRA_INTENT must be an ACTION_SEND intent.
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        menu(list, pdf, R.id.tvRename);
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etName)).setText("summary");
        rename.findViewById(R.id.tvConfirm).performClick();
        assertFalse(file("Documents/report.pdf").exists());
        // The typed base name keeps the ".pdf" extension, so "summary.pdf" must appear once the
        // list refreshes.
        Ui.idleUntil(() -> names(list).contains("summary.pdf"));

        menu(list, 0, R.id.tvDelete);
        // The path is read while the menu is open but before confirming, because row 0 holds a
        // different file after the delete.
        String deleted = ((flc.ast.adapter.DocAdapter) list.getAdapter()).getItem(0).getPath();
        confirm();
        assertFalse(new File(deleted).exists());
        assertEquals(3, list.getAdapter().getItemCount());

        // edit mode: one picked row is renamed and the list shows the new name
        Ui.click(activity.mDataBinding.ivEdit);
        Ui.click(Ui.row(list, 0));
        String picked = ((flc.ast.adapter.DocAdapter) list.getAdapter()).getItem(0).getName();
        Ui.click(activity.mDataBinding.tvRename);
        rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etName)).setText("memo");
        rename.findViewById(R.id.tvConfirm).performClick();
        // Keeps the picked file's extension, for example "notes.txt" would become "memo.txt".
        String renamed = "memo" + picked.substring(picked.lastIndexOf('.'));
        // Requires both the new name present and the old name gone, so a list that merely gained a
        // row does not pass.
        Ui.idleUntil(() -> names(list).contains(renamed) && !names(list).contains(picked));
        // the old path is no longer picked, so info has nothing to show
        assertFalse(activity.mDataBinding.tvInfo.isEnabled());

        // a range begun and cancelled leaves no anchor behind
        Ui.click(activity.mDataBinding.tvInterval);
        Ui.click(Ui.row(list, 2));
        Ui.click(activity.mDataBinding.tvCancel);
        Ui.click(activity.mDataBinding.ivEdit);

        // the first tap on "interval" turns range selection on; two taps select the three rows
        Ui.click(activity.mDataBinding.tvInterval);
        assertTrue(activity.mDataBinding.tvInterval.isSelected());
        Ui.click(Ui.row(list, 0));
        // Taps on rows 0 and 2 mark both ends of the range, selecting rows 0 to 2 and therefore
        // all three remaining documents.
        Ui.click(Ui.row(list, 2));
        Ui.click(activity.mDataBinding.tvDelete);
        confirm();
        // llDefault becoming visible signals that the list is empty after the confirmed delete.
        Ui.idleUntil(() -> activity.mDataBinding.llDefault.getVisibility() == View.VISIBLE);
        assertFalse(file("notes.txt").exists() || file("readme.txt").exists() || file("Documents/plan.docx").exists());
        // the emptied list has nothing to edit
        Ui.click(activity.mDataBinding.ivEdit);
        assertEquals("暂无可编辑的文件", Ui.toast());
        // With nothing to edit, the range-selection bar must stay hidden, not just show a toast.
        assertEquals(View.GONE, activity.mDataBinding.llIntervalSelect.getVisibility());
    }

    /** The names the rows of a document list show. */
    private static List<String> names(RecyclerView list) {
        // Collects the tvName text of every row in adapter order; the rename checks compare
        // against this instead of file paths.
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            names.add(((TextView) Ui.row(list, i).findViewById(R.id.tvName)).getText().toString());
        }
        return names;
    }

    @Test
    public void bigFilesAreSelectedAndDeletedAndTheScreenCloses() throws Exception {
        BigFileActivity activity = Robolectric.buildActivity(BigFileActivity.class).setup().get();
        RecyclerView list = activity.mDataBinding.rvBigFile;
        // Exactly two big files are expected, bigVideo and archive from StorageFiles.
        Ui.idleUntil(() -> list.getAdapter().getItemCount() == 2);

        // the first tap on "select all" selects both rows; with one left, info shows it
        Ui.click(activity.mDataBinding.tvSelectAll);
        assertTrue(activity.mDataBinding.tvSelectAll.isSelected());
        Ui.click(Ui.row(list, 0));
        assertTrue(activity.mDataBinding.tvInfo.isEnabled());
        Ui.click(activity.mDataBinding.tvInfo);
        String second = infoPath();
        // Either file may be the one left selected, since the test does not fix their order in the
        // list.
        assertTrue(second.equals(files.bigVideo.getPath()) || second.equals(files.archive.getPath()));

        Ui.click(activity.mDataBinding.tvSelectAll);
        // The checks below show both files are deleted after this second select-all tap, so it
        // leaves both rows selected.
        Ui.click(activity.mDataBinding.tvDelete);
        // the video goes through MediaStore's delete request, which the host answers
        files.media.confirmDeleteRequest();
        // Passes the screen's own REQUEST_CODE_DELETE_IMAGE with RESULT_OK, as if the system
        // delete dialog had returned approval.
        activity.onActivityResult(activity.REQUEST_CODE_DELETE_IMAGE, Activity.RESULT_OK, null);
        assertFalse(files.bigVideo.exists());
        assertFalse(files.archive.exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void similarPicturesAreSelectedAndDeleted() throws Exception {
        List<SelectMediaEntity> similar = new ArrayList<>();
        for (SelectMediaEntity entity : MediaLoader2.loadMedia(app, 1)) {
            // Leaves only a.png and b.png, so the screen receives two similar pictures and c.png
            // must survive.
            if (!entity.getMediaName().equals("c.png")) similar.add(entity);
        }
        // start only queues the intent on the application; the activity is then built from that
        // same intent, which carries the list.
        DuplicateFileActivity.start(app, similar);
        DuplicateFileActivity activity = Robolectric.buildActivity(DuplicateFileActivity.class,
                shadowOf(app).getNextStartedActivity()).setup().get();
        RecyclerView list = activity.mDataBinding.rv;
        assertEquals(2, list.getAdapter().getItemCount());

        Ui.click(Ui.row(list, 1));
        Ui.click(activity.mDataBinding.tvInfo);
        // Row 1 must show similar.get(1), so the screen keeps the order of the list it was given.
        assertEquals(similar.get(1).getPath(), infoPath());
        Ui.click(Ui.row(list, 0));
        // With rows 1 and 0 both picked, delete must remove a.png and b.png through the MediaStore
        // request.
        Ui.click(activity.mDataBinding.tvDelete);
        files.media.confirmDeleteRequest();
        activity.onActivityResult(activity.REQUEST_CODE_DELETE_IMAGE, Activity.RESULT_OK, null);
        assertFalse(file("Pictures/a.png").exists() || file("Pictures/b.png").exists());
        assertTrue(file("Pictures/c.png").exists());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leftoverCacheFilesAreListedAndDeleted() throws Exception {
        File thumb = new File(app.getExternalCacheDir(), "thumb_1.jpg");
        thumb.getParentFile().mkdirs();
        new FileOutputStream(thumb).close();
        // Backdates the thumbnail by 600,000 ms, ten minutes; fresh.tmp is written just now and
        // must be neither listed nor deleted.
        thumb.setLastModified(System.currentTimeMillis() - 600_000);
        new FileOutputStream(new File(app.getCacheDir(), "fresh.tmp")).close();
        SurplusFileActivity activity = Robolectric.buildActivity(SurplusFileActivity.class).setup().get();
        RecyclerView list = activity.mDataBinding.recycleList;
        // The two rows are the backdated thumbnail and files.cacheFile.
        Ui.idleUntil(() -> list.getAdapter().getItemCount() == 2);

        Ui.click(Ui.row(list, 0));
        Ui.click(activity.mDataBinding.infoView);
        String first = infoPath();
        // Either file may be first in the list, so both are accepted.
        assertTrue(first.equals(thumb.getPath()) || first.equals(files.cacheFile.getPath()));
        Ui.click(activity.mDataBinding.selectAllView);
        Ui.click(activity.mDataBinding.deleteView);
        confirm();
        assertFalse(thumb.exists() || files.cacheFile.exists());
        assertTrue(new File(app.getCacheDir(), "fresh.tmp").exists());
        assertTrue(activity.isFinishing());
    }
}
