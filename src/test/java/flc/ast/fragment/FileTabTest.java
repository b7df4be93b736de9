/*
 * Checks the file tab of HomeActivity against a storage fixture. The @Before method builds the
 * fixture, opens the home screen, switches to the tab, keeps the FileFragment's binding in tab and
 * waits for its six categories. One test reads the free and used space and each category's size.
 * The other shows that an entry leads to utilcode's UtilsTransActivity until the media permissions
 * and the manage-storage app-op are granted. After that, each entry and the search box start their
 * own screens.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.UtilsTransActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Map;

import flc.ast.HomeActivity;
import flc.ast.activity.AppManagerActivity;
import flc.ast.activity.AudioManagerActivity;
import flc.ast.activity.DocManagerActivity;
import flc.ast.activity.FileAnalyseActivity;
import flc.ast.activity.LocalFileActivity;
import flc.ast.activity.PicVideoManagerActivity;
import flc.ast.activity.QueryFileActivity;
import flc.ast.adapter.InnerAdapter;
import flc.ast.bean.InnerBean;
import flc.ast.databinding.FragmentFileBinding;
import flc.ast.testing.StorageFiles;
import flc.ast.testing.Ui;
import util.FileSizeFormatUtil;

@RunWith(RobolectricTestRunner.class)
public class FileTabTest {
    private HomeActivity home;
    /**
     * The binding of the visible FileFragment, set in openFileTab and read by every test.
     */
    private FragmentFileBinding tab;

    @Before
    public void openFileTab() throws Exception {
        // The instance is discarded, so only what its constructor does matters here.
        new StorageFiles();
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Ui.click(home.findViewById(R.id.tvFile));
        // tab stays null if no FileFragment is attached; the wait below would then fail on it.
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof FileFragment) {
                assertTrue(fragment.isVisible());
                tab = ((FileFragment) fragment).mDataBinding;
            }
        }
        // Six rows is the full category list, so the sizes read by the tests are in place.
        Ui.idleUntil(() -> tab.listView.getAdapter().getItemCount() == 6);
    }

    @Test
    public void showsUsedAndFreeSpaceAndTheSizeOfEachCategory() {
        // The free-space label shows 512 MiB after its label prefix, formatted by
        // FileSizeFormatUtil.
        assertEquals("剩余：" + FileSizeFormatUtil.formatSize(512 * StorageFiles.MIB), tab.residueText.getText().toString());
        // With 512 MiB of 1024 MiB free, the used share is 50, shown both on the bar and as the
        // text "50%".
        assertEquals(50, tab.progressBar.getProgress());
        assertEquals(FileSizeFormatUtil.formatSize(StorageFiles.USED) + "/" + FileSizeFormatUtil.formatSize(1024 * StorageFiles.MIB), tab.useText.getText().toString());
        assertEquals("50%", tab.progressText.getText().toString());

        // Sizes are keyed by each category's display name, and the assertions look them up under
        // those names.
        Map<String, Long> sizes = new HashMap<>();
        for (InnerBean bean : ((InnerAdapter) tab.listView.getAdapter()).getData()) {
            sizes.put(bean.getName(), bean.getSize());
        }
        // The picture category is the sum of the three picture files' lengths, read from the
        // fixture.
        assertEquals(StorageFiles.size("Pictures/a.png") + StorageFiles.size("Pictures/b.png") + StorageFiles.size("Pictures/c.png"), (long) sizes.get("图片"));
        assertEquals(14 * StorageFiles.MIB, (long) sizes.get("视频"));
        assertEquals(StorageFiles.MIB, (long) sizes.get("音频"));
        // the other files MediaStore lists: the archive, the documents and the text files
        assertEquals(12 * StorageFiles.MIB + 6500, (long) sizes.get("文件"));
        // the largest category fills the bottom bar
        assertEquals(Math.round(sizes.get("其他") * 100f / (1024 * StorageFiles.MIB)), tab.progressBar1.getProgress());
    }

    @Test
    public void entriesOpenTheirScreensOnceThePermissionIsGranted() {
        Ui.click(tab.picLayout);
        // Before any permission is granted, the pictures entry starts UtilsTransActivity instead
        // of its screen.
        assertEquals(UtilsTransActivity.class.getName(), next().getComponent().getClassName());

        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        // The manage-storage app-op is allowed for this app's uid and package, alongside the three
        // media read permissions above.
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        Ui.click(tab.picLayout);
        Intent pictures = next();
        assertEquals(PicVideoManagerActivity.class.getName(), pictures.getComponent().getClassName());
        Ui.click(tab.videoLayout);
        // The videos entry starts an activity carrying the boolean extra "type" set to true.
        assertTrue(next().getBooleanExtra("type", false));
        assertOpens(tab.ramLayout, LocalFileActivity.class);
        assertOpens(tab.audioLayout, AudioManagerActivity.class);
        assertOpens(tab.fileLayout, DocManagerActivity.class);
        assertOpens(tab.appLayout, AppManagerActivity.class);
        assertOpens(tab.fileAnalyserLayout, FileAnalyseActivity.class);

        // If the empty search had started an activity, next() would return that one first and the
        // checks below would fail.
        Ui.click(tab.searchImage);
        assertEquals("请输入搜索内容", Ui.toast());
        tab.searchEdit.setText("report");
        Ui.click(tab.searchImage);
        Intent search = next();
        assertEquals(QueryFileActivity.class.getName(), search.getComponent().getClassName());
        // The typed text reaches QueryFileActivity as the "data" extra.
        assertEquals("report", search.getStringExtra("data"));
    }

    private Intent next() {
        return shadowOf(home).getNextStartedActivity();
    }

    /**
     * next() consumes started Intents in order, so each entry's click is checked against the first
     * activity it started.
     */
    private void assertOpens(View entry, Class<?> screen) {
        Ui.click(entry);
        assertEquals(screen.getName(), next().getComponent().getClassName());
    }
}
