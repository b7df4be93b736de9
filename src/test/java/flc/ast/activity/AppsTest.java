/*
 * Drives the app manager, export record and app folder screens against one package that installApp
 * registers before each test. The package's source APK is a real file, so the share stream, the
 * exported copy and the install intent all point at bytes the test can read back or locate. The
 * private helpers tap a row and then an item of the dialog it opens, set the all-files-access app
 * op, and take the next intent the application started. assertDetails and assertShare check the
 * settings-page and share-chooser intents that several menu items produce. Each test finds the
 * package's row, walks its menu and checks the resulting intent or file.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AppOpsManager;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.apkextract.lib.model.AeExporter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;

import flc.ast.bean.AppBean;
import flc.ast.testing.Ui;

@RunWith(RobolectricTestRunner.class)
public class AppsTest {
    /**
     * Serves as the package name in both info objects, as the "package:" data of the details and
     * delete intents, and as the exported file's name, PKG + ".apk".
     */
    private static final String PKG = "com.example.demo";
    /**
     * Robolectric's application for the running test; the package manager, app ops and
     * started-activity queue used below are all reached through its shadows.
     */
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Written in installApp and rewritten in the first test, so a second export can be told apart
     * from the first by its contents.
     */
    private File apk;

    /** Installs a user app whose APK is a real file. */
    @Before
    public void installApp() throws Exception {
        Utils.init(app); // UtilCode keeps the first test's Application and preferences in statics
        // Runs after Utils.init so that the preferences cleared belong to this test's Application,
        // giving each test empty UtilCode preferences.
        SPUtils.getInstance().clear();
        ShadowEnvironment.addExternalDir("sdcard"); // the volume Environment.isExternalStorageManager() asks about
        apk = new File(app.getFilesDir(), "base.apk");
        // The text "apk v1" is what the first export must reproduce byte for byte.
        Files.write(apk.toPath(), "apk v1".getBytes());
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        // sourceDir points at the real file, which is why assertShare can expect a stream path
        // ending in base.apk.
        info.applicationInfo.sourceDir = apk.getPath();
        // Gives the row the label "Demo" that the first test reads from tvName.
        info.applicationInfo.nonLocalizedLabel = "Demo";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Taps a row, then an item of the row menu that pops up. */
    private static void menu(RecyclerView list, int position, int item) {
        // performClick returns true only when a click listener ran, so both asserts fail if the
        // row or the menu item has no listener.
        assertTrue(Ui.row(list, position).performClick());
        assertTrue(ShadowDialog.getLatestDialog().findViewById(item).performClick());
    }

    private static void dialogButton(int id) {
        assertTrue(ShadowDialog.getLatestDialog().findViewById(id).performClick());
    }

    /**
     * Sets the MANAGE_EXTERNAL_STORAGE app op for this app's own uid and package; the first test
     * flips it from MODE_IGNORED to MODE_ALLOWED to reach both export branches.
     */
    private void allFilesAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), mode);
    }

    /**
     * Each call removes one intent from the started-activity queue, so calls must follow the order
     * in which the taps started activities.
     */
    private Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /**
     * Both the details menu item and the app folder screen must open the system app-details page
     * for PKG, identified by a "package:" URI.
     */
    private static void assertDetails(Intent intent) {
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        assertEquals("package:" + PKG, intent.getDataString());
    }

    /**
     * The chooser carries the real ACTION_SEND intent in EXTRA_INTENT; its stream URI must name
     * the installed base.apk file.
     */
    private static void assertShare(Intent chooser) {
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath().endsWith("base.apk"));
    }

    @Test
    public void appManagerSharesShowsDetailsExportsWithOverwritePromptAndOpensRecords() throws Exception {
        AppManagerActivity activity = Robolectric.buildActivity(AppManagerActivity.class).setup().get();
        Ui.idleUntil(() -> !activity.mApkAdapter.getData().isEmpty());
        int pos = 0;
        while (!PKG.equals(activity.mApkAdapter.getItem(pos).getPackageName())) pos++;
        RecyclerView list = activity.mDataBinding.rvList;
        assertEquals("Demo", ((TextView) Ui.row(list, pos).findViewById(R.id.tvName)).getText().toString());

        menu(list, pos, R.id.tvShare);
        assertShare(nextStarted());
        menu(list, pos, R.id.tvInfo);
        assertDetails(nextStarted());

        // without all-files access only its settings page opens
        allFilesAccess(AppOpsManager.MODE_IGNORED);
        menu(list, pos, R.id.tvOutPut);
        // The export item only opens the all-files-access settings page here; no export dialog is
        // expected.
        assertEquals(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, nextStarted().getAction());
        allFilesAccess(AppOpsManager.MODE_ALLOWED);
        menu(list, pos, R.id.tvOutPut);
        // button1 is the positive button of the export confirmation dialog.
        dialogButton(android.R.id.button1);
        // The export lands in the exporter's root folder as com.example.demo.apk.
        File exported = new File(AeExporter.getExportRootDir(), PKG + ".apk");
        Ui.idleUntil(() -> "导出成功".equals(Ui.toast()));
        assertEquals("apk v1", new String(Files.readAllBytes(exported.toPath())));

        // a second export asks first; the left button overwrites
        Files.write(apk.toPath(), "apk v2".getBytes());
        // Clears the first export's toast, so the wait below cannot be satisfied by the earlier
        // success message.
        ShadowToast.reset();
        menu(list, pos, R.id.tvOutPut);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        // This time the dialog text must contain the overwrite question, which appears only
        // because the exported file already exists.
        assertTrue(message.getText().toString().contains("是否覆盖"));
        dialogButton(android.R.id.button2);
        Ui.idleUntil(() -> "导出成功".equals(Ui.toast()));
        assertEquals("apk v2", new String(Files.readAllBytes(exported.toPath())));

        // The record icon must start OutPutRecordActivity, checked by the component's class name.
        Ui.click(activity.mDataBinding.ivRecord);
        assertEquals(OutPutRecordActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void outPutRecordSharesInstallsShowsDetailsAndDeletes() throws Exception {
        // Exports through AeExporter directly, bypassing the manager screen and its permission
        // flow, so the record screen finds exactly one file.
        assertTrue(AeExporter.getInstance().export(PKG));
        File exported = new File(AeExporter.getExportRootDir(), PKG + ".apk");
        OutPutRecordActivity activity = Robolectric.buildActivity(OutPutRecordActivity.class).setup().get();
        Ui.idleUntil(() -> activity.appAdapter2.getData().size() == 1);
        RecyclerView list = activity.mDataBinding.rvApk;

        menu(list, 0, R.id.tvShare);
        assertShare(nextStarted());
        menu(list, 0, R.id.tvInstall);
        Intent install = nextStarted();
        // Install must view the exported file with the APK MIME type, letting the system package
        // installer handle it.
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(install.getData().getPath().endsWith(PKG + ".apk"));
        menu(list, 0, R.id.tvInfo);
        assertDetails(nextStarted());

        menu(list, 0, R.id.tvDelete);
        // After the delete is confirmed, the file must be gone, the empty layout llDefault visible
        // and the list hidden with GONE.
        dialogButton(android.R.id.button1);
        Ui.idleUntil(() -> activity.mDataBinding.llDefault.getVisibility() == View.VISIBLE);
        assertFalse(exported.exists());
        assertEquals(View.GONE, list.getVisibility());
    }

    @Test
    public void appFolderUninstallsAfterConfirmingAndShowsDetails() throws Exception {
        AppFolderActivity activity = Robolectric.buildActivity(AppFolderActivity.class).setup().get();
        Ui.idleUntil(() -> !activity.appFolderAdapter.getData().isEmpty());
        int pos = 0;
        while (!PKG.equals(((AppBean) activity.appFolderAdapter.getItem(pos)).getPackageName())) pos++;
        RecyclerView list = activity.mDataBinding.rvList;

        menu(list, pos, R.id.tvInfo);
        assertDetails(nextStarted());
        menu(list, pos, R.id.tvUninstall);
        // Confirming uninstall must start ACTION_DELETE for PKG; the test only checks the intent,
        // because nothing is actually removed.
        dialogButton(android.R.id.button1);
        Intent delete = nextStarted();
        assertEquals(Intent.ACTION_DELETE, delete.getAction());
        assertEquals("package:" + PKG, delete.getDataString());
    }
}
