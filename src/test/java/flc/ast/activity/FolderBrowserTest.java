/*
 * Runs the same browsing, sorting, new-folder and item-menu scenarios against two folder-browser
 * screens, chosen by the parameterized runner with each screen's class and the id of its list.
 * makeFiles lays down Docs/a.txt, b.txt and e.txt with known sizes and timestamps on emulated
 * external storage before building the screen. The helpers read the adapter's MediaInfo names, lay
 * out the list to reach a row and return the latest dialog's decor view; click first advances the
 * main looper clock so the screens' fast-click guard lets the click through.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import buch.jjhey.mnge.R;
import flc.ast.BaseAc;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.FastClickUtil;

/**
 * The jobs of the two folder browsers, run alike on both screens over files made on the emulated
 * external storage.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class FolderBrowserTest {

    /**
     * Each row gives the display name used by {0}, the screen class and the RecyclerView id that
     * screen uses for its list.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> screens() {
        return Arrays.asList(new Object[][]{
                {LocalFileActivity.class.getSimpleName(), LocalFileActivity.class, R.id.rvList},
                {AllFolderActivity.class.getSimpleName(), AllFolderActivity.class, R.id.rvFile}});
    }

    private final Class<? extends BaseAc<?>> screen;
    private final int listId;
    private File root;
    private BaseAc<?> activity;

    /**
     * The name argument only labels the run and is not stored.
     */
    public FolderBrowserTest(String name, Class<? extends BaseAc<?>> screen, int listId) {
        this.screen = screen;
        this.listId = listId;
    }

    @Before
    public void makeFiles() throws Exception {
        // FastClickUtil keeps the last click in a static field, which outlives a test while the
        // clock starts again with each one.
        Field lastClick = FastClickUtil.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
        // Files go straight under the emulated external storage root, which the first listing in
        // browseEntersFolderAndBackReturnsThenLeaves shows is where both screens start.
        root = Environment.getExternalStorageDirectory();
        write(new File(root, "Docs/a.txt"), 30);
        write(new File(root, "b.txt"), 20);
        write(new File(root, "e.txt"), 10);
        // b.txt gets the largest timestamp and e.txt the smallest, while Docs keeps the time it
        // was made, which the date order e.txt, Docs, b.txt relies on.
        new File(root, "b.txt").setLastModified(3_000_000_000_000L);
        new File(root, "e.txt").setLastModified(946_684_800_000L);
        activity = Robolectric.buildActivity(screen).setup().get();
    }

    @Test
    public void browseEntersFolderAndBackReturnsThenLeaves() {
        // Names are compared after the case-sensitive sorted(), where Docs comes before b.txt
        // because uppercase letters sort first, so the screen's own default order does not matter.
        assertEquals(Arrays.asList("Docs", "b.txt", "e.txt"), sorted(names()));
        row(indexOf("Docs")).performClick();
        assertEquals(Collections.singletonList("a.txt"), names());
        click(activity.findViewById(R.id.tvBack));
        assertEquals(Arrays.asList("Docs", "b.txt", "e.txt"), sorted(names()));
        // The second back, at the root, leaves the screen instead of going up.
        click(activity.findViewById(R.id.tvBack));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void sortByNameDateAndSizeReordersTheList() {
        // Ascending size: e.txt at 10 bytes, b.txt at 20, then Docs, whose only content is the
        // 30-byte a.txt.
        sortBy(R.id.rbSize);
        assertEquals(Arrays.asList("e.txt", "b.txt", "Docs"), names());
        sortBy(R.id.rbDate);
        assertEquals(Arrays.asList("e.txt", "Docs", "b.txt"), names());
        // Name order on the screen ignores case, giving b.txt, Docs, e.txt, unlike the
        // case-sensitive sorted() used elsewhere.
        sortBy(R.id.rbName);
        assertEquals(Arrays.asList("b.txt", "Docs", "e.txt"), names());
    }

    @Test
    public void newFolderNeedsANameAndAppearsInTheCurrentFolder() {
        click(activity.findViewById(R.id.ivMore));
        popup().findViewById(R.id.tvNewFolder).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Confirm with the name field still empty keeps the dialog open; after typing New it
        // closes and the folder exists under root.
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertTrue(dialog.isShowing());
        ((EditText) dialog.findViewById(R.id.etName)).setText("New");
        dialog.findViewById(R.id.tvConfirm).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(new File(root, "New").isDirectory());
        assertTrue(names().contains("New"));
    }

    @Test
    public void itemMenuCopiesPastesShowsInfoRenamesAndDeletes() {
        // Copy marks b.txt, then entering Docs and clicking the paste icon ivCopy writes
        // Docs/b.txt, and the icon is hidden once the paste is done.
        itemMenu("b.txt").findViewById(R.id.tvCopy).performClick();
        row(indexOf("Docs")).performClick();
        click(activity.findViewById(R.id.ivCopy));
        assertTrue(new File(root, "Docs/b.txt").isFile());
        assertEquals(Arrays.asList("a.txt", "b.txt"), sorted(names()));
        assertEquals(View.GONE, activity.findViewById(R.id.ivCopy).getVisibility());

        click(activity.findViewById(R.id.tvBack));
        // Docs now holds a.txt and the pasted b.txt, hence the count text 2文件 in the info popup.
        itemMenu("Docs").findViewById(R.id.tvInfo).performClick();
        View info = popup();
        assertEquals("文件夹", text(info, R.id.tvCategory));
        assertEquals(new File(root, "Docs").getPath(), text(info, R.id.tvFileInformationLocation));
        assertEquals("Docs", text(info, R.id.tvFileInformationSize2));
        assertEquals("2文件", text(info, R.id.tvInclude));
        ShadowDialog.getLatestDialog().dismiss();

        // Typing only f as the new name keeps the extension, so e.txt becomes f.txt.
        itemMenu("e.txt").findViewById(R.id.tvRename).performClick();
        Dialog rename = ShadowDialog.getLatestDialog();
        ((EditText) rename.findViewById(R.id.etName)).setText("f");
        rename.findViewById(R.id.tvConfirm).performClick();
        assertTrue(new File(root, "f.txt").isFile());
        assertEquals(Arrays.asList("Docs", "b.txt", "f.txt"), sorted(names()));

        itemMenu("b.txt").findViewById(R.id.tvDelete).performClick();
        // button1 is the positive button of the delete confirmation; the idle lets the deletion
        // and list refresh run before the file and names are checked.
        ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick();
        idle();
        assertFalse(new File(root, "b.txt").exists());
        assertEquals(Arrays.asList("Docs", "f.txt"), sorted(names()));
    }

    /**
     * Opens the more menu, then the sort dialog, picks the radio button and confirms; each popup()
     * call idles first so the newly opened dialog is the latest one.
     */
    private void sortBy(int radioId) {
        click(activity.findViewById(R.id.ivMore));
        popup().findViewById(R.id.tvSort).performClick();
        View sort = popup();
        sort.findViewById(radioId).performClick();
        sort.findViewById(R.id.tvConfirm).performClick();
        idle();
    }

    /**
     * Opens the per-row menu through the row's detail icon and returns the popup that shows.
     */
    private View itemMenu(String name) {
        row(indexOf(name)).findViewById(R.id.ivDocumentsDetails).performClick();
        return popup();
    }

    /**
     * Fails the test if the latest dialog is not showing; its decor view lets findViewById reach
     * any view in the dialog.
     */
    private View popup() {
        idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private RecyclerView list() {
        return activity.findViewById(listId);
    }

    @SuppressWarnings("unchecked")
    private List<String> names() {
        idle();
        List<String> names = new ArrayList<>();
        RecyclerView list = list();
        for (Object item : ((com.chad.library.adapter.base.BaseQuickAdapter<MediaInfo, ?>) list.getAdapter()).getData()) {
            names.add(((MediaInfo) item).getName());
        }
        return names;
    }

    private int indexOf(String name) {
        return names().indexOf(name);
    }

    /**
     * A RecyclerView creates and binds view holders only in a layout pass, so the list is measured
     * and laid out at a fixed 720 by 1280 before the holder at position is fetched; a position
     * outside that area would give null.
     */
    private View row(int position) {
        RecyclerView list = list();
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private void click(View view) {
        // The screens drop a click that follows another within the fast-click interval.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        // Idling after the click runs whatever the click posted before the caller checks the
        // screen.
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Copies before sorting so the list from names() is left in the screen's order.
     */
    private static List<String> sorted(List<String> names) {
        List<String> copy = new ArrayList<>(names);
        Collections.sort(copy);
        return copy;
    }

    /**
     * Creates missing parent folders, then writes the given number of zero bytes, which sets the
     * sizes the size sort checks.
     */
    private static void write(File file, int bytes) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[bytes]);
        }
    }
}
