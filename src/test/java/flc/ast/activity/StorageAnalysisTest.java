/*
 * Tests the storage scan screen and the analysis screen it leads to. The data is the files created
 * by StorageFiles plus one installed user app with a 4096-byte APK, and native graphics mode is on
 * so bitmap work runs real code. The first test runs the scan until it starts the analysis. The
 * second builds the analysis directly, waits for its loaders, then checks space, categories,
 * recent, big and similar files, app size and the rows that open detail screens.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.HashSet;
import java.util.Set;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.adapter.DuplicateAdapter;
import flc.ast.adapter.InnerAdapter;
import flc.ast.databinding.ActivityInnerStorageAnalyseBinding;
import flc.ast.testing.StorageFiles;
import flc.ast.testing.Ui;
import util.FileSizeFormatUtil;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StorageAnalysisTest {
    @Before
    public void makeFiles() throws Exception {
        // Built only for its side effects, since the instance is not kept. Its static USED, MIB
        // and size are read later.
        new StorageFiles();
        // a user app whose APK is a real file of 4096 bytes
        Application app = RuntimeEnvironment.getApplication();
        File apk = new File(app.getFilesDir(), "demo.apk");
        Files.write(apk.toPath(), new byte[4096]);
        PackageInfo info = new PackageInfo();
        info.packageName = "com.example.demo";
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = info.packageName;
        // sourceDir points at a real file, so the APK can be measured by its length.
        info.applicationInfo.sourceDir = apk.getPath();
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    @Test
    public void scanAnimationEndsInTheAnalysis() throws Exception {
        FileAnalyseActivity scan = Robolectric.buildActivity(FileAnalyseActivity.class).setup().get();
        // Advances the main looper 100 ms at a time, for up to 10 s, until the scan starts its
        // next screen. peek leaves the intent in place for the assertion below.
        for (int i = 0; i < 100 && shadowOf(scan).peekNextStartedActivity() == null; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        assertEquals(InnerStorageAnalyseActivity.class.getName(), shadowOf(scan).getNextStartedActivity().getComponent().getClassName());
        assertEquals(View.GONE, scan.mDataBinding.ivFile8.getVisibility());
        assertEquals(View.VISIBLE, scan.mDataBinding.fwFile8.getVisibility());
    }

    @Test
    public void analysisShowsSpaceCategoriesAndRowsThatOpenTheirScreens() throws Exception {
        // Only created, not set up, so this scan activity exists to be checked as finishing when
        // the analysis is closed.
        FileAnalyseActivity scan = Robolectric.buildActivity(FileAnalyseActivity.class).create().get();
        InnerStorageAnalyseActivity activity = Robolectric.buildActivity(InnerStorageAnalyseActivity.class).setup().get();
        ActivityInnerStorageAnalyseBinding b = activity.mDataBinding;
        // The loaders finish at different times, and these four signals together mean every
        // section has been filled.
        Ui.idleUntil(() -> b.llDuplicateFile.getVisibility() == View.VISIBLE && b.rvInternalStorage.getAdapter().getItemCount() == 6
                && b.tvBigFileSize.length() > 0 && b.tvNewFileSize.length() > 0);

        assertEquals(FileSizeFormatUtil.formatSize(StorageFiles.USED) + "/" + FileSizeFormatUtil.formatSize(1024 * StorageFiles.MIB), b.tvStorageData.getText().toString());
        assertEquals("50%", b.tvStoragePro.getText().toString());
        assertEquals("其他", ((InnerAdapter) b.rvInternalStorage.getAdapter()).getItem(0).getName());
        assertEquals(View.VISIBLE, b.llAllFolder.getVisibility());
        assertEquals(2, b.rvDocuments.getAdapter().getItemCount());
        // The recent files add up to 6500 bytes.
        assertEquals(FileSizeFormatUtil.formatSize(6500), b.tvNewFileSize.getText().toString());
        assertEquals(FileSizeFormatUtil.formatSize(22 * StorageFiles.MIB), b.tvBigFileSize.getText().toString());
        // the two identical pictures and the two identical videos
        Set<String> similar = new HashSet<>();
        for (SelectMediaEntity entity : ((DuplicateAdapter) b.rvDuplicateFile.getAdapter()).getData()) {
            similar.add(entity.getMediaName());
        }
        assertEquals(Set.of("a.png", "b.png"), similar);
        // The size counts the two pictures at their file sizes plus 4 MiB for the videos, although
        // only the pictures appear in the list checked above.
        long similarBytes = StorageFiles.size("Pictures/a.png") + StorageFiles.size("Pictures/b.png") + 4 * StorageFiles.MIB;
        assertEquals(FileSizeFormatUtil.formatSize(similarBytes), b.tvDuplicateFileSize.getText().toString());

        // the user apps: this app and the demo app
        Ui.idleUntil(() -> b.llAppFolder.getVisibility() == View.VISIBLE);
        // This app's own APK length plus the demo app's 4096 bytes.
        long apks = new File(activity.getApplicationInfo().sourceDir).length() + 4096;
        assertEquals(FileSizeFormatUtil.formatSize(apks), b.tvAppFolderSize.getText().toString());

        // Rows and screens are paired by index, and each click must start the screen at the same
        // position.
        View[] rows = {b.llRubbishClear, b.llAllFolder, b.llNewFile, b.llDuplicateFile, b.llBigFile, b.llRedundancy, b.llAppFolder};
        Class<?>[] screens = {ClearRubbishActivity.class, AllFolderActivity.class, NewFileActivity.class,
                DuplicateFileActivity.class, BigFileActivity.class, SurplusFileActivity.class, AppFolderActivity.class};
        for (int i = 0; i < rows.length; i++) {
            Ui.click(rows[i]);
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }

        // Going back finishes the analysis and also the scan activity created earlier.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
        assertTrue(scan.isFinishing());
    }
}
