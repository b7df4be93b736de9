/*
 * Exercises the send tab of HomeActivity and the screens reached from it. device() clears stored
 * preferences and the SendFileManager selection. It then registers two pictures, a video, a song
 * and a PDF with the media index, grants media and manage-storage access, and installs an app
 * whose sourceDir is a small APK file. Tests pick items across the PicFragment, VideoFragment,
 * AudioFragment, AppFragment and OtherFragment children. They then check the send label,
 * TransferableSendManager's private queue read by reflection, the records in SendRecordManager and
 * ReceiveRecordManager, and TransferRecordActivity.
 */
package flc.ast.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Application;
import android.content.ClipboardManager;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.provider.Settings;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.TransferableSendManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.HomeActivity;
import flc.ast.activity.FileScanQrActivity;
import flc.ast.activity.FileSearchActivity;
import flc.ast.activity.FileSendShowQrActivity;
import flc.ast.activity.PicPreviewActivity;
import flc.ast.activity.TransferRecordActivity;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.fragment.transfer.AppFragment;
import flc.ast.fragment.transfer.AudioFragment;
import flc.ast.fragment.transfer.OtherFragment;
import flc.ast.fragment.transfer.PicFragment;
import flc.ast.fragment.transfer.VideoFragment;
import flc.ast.testing.MediaStoreStandIn;
import flc.ast.testing.Ui;
import manager.ReceiveRecordManager;
import manager.SendFileManager;
import manager.SendRecordManager;
import model.AlbumItemBean;

@RunWith(RobolectricTestRunner.class)
public class SendTabTest {
    /**
     * The package name of the app installed in device(); the app-details record and its settings
     * Intent also use it.
     */
    private static final String PKG = "com.example.demo";
    private final Application app = RuntimeEnvironment.getApplication();
    private File apk, song, pictureA, pictureB;
    /**
     * Set by showSendTab; child(), tab() and sendText() all read it.
     */
    private SendFragment send;

    /** Two pictures, a video, a song, a document and an installed app; every permission granted. */
    @Before
    public void device() throws Exception {
        // Utils.init runs first so the SPUtils call below has an application to work with.
        Utils.init(app);
        // Empties utilcode's default preferences so values saved by an earlier test are gone.
        SPUtils.getInstance().clear();
        // The selection lives in a singleton, so picks from an earlier test would otherwise carry
        // into this one.
        SendFileManager.getInstance().selectedList.clear();
        MediaStoreStandIn media = MediaStoreStandIn.install();
        pictureA = Ui.file("DCIM/a.png", "");
        pictureB = Ui.file("DCIM/b.png", "");
        // b.png is the newer picture of the same day, whatever the clock did between the two writes
        pictureB.setLastModified(pictureA.lastModified() + 1000);
        media.add(pictureA);
        media.add(pictureB);
        media.add(Ui.file("Movies/clip.mp4", "video bytes"));
        song = Ui.file("Music/song.mp3", "audio bytes");
        media.add(song);
        media.add(Ui.file("Documents/notes.pdf", "pdf bytes"));
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_MEDIA_AUDIO);
        // Adds an external directory named sdcard to the shadow environment.
        ShadowEnvironment.addExternalDir("sdcard");
        shadowOf(app.getSystemService(AppOpsManager.class)).setMode("android:manage_external_storage",
                app.getApplicationInfo().uid, app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        apk = new File(app.getFilesDir(), "base.apk");
        // "apk bytes" is 9 bytes long, the size the app's send record and the QR page show.
        Files.write(apk.toPath(), "apk bytes".getBytes());
        PackageInfo info = new PackageInfo();
        info.packageName = PKG;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = PKG;
        info.applicationInfo.sourceDir = apk.getPath();
        // The label the app row shows and searches match; the queued APK file is named after it,
        // as Demo.apk.
        info.applicationInfo.nonLocalizedLabel = "Demo";
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** Opens the home screen's Send tab and waits until every picker has listed its items. */
    private void openSendTab() throws Exception {
        showSendTab();
        assertTrue(send.isVisible());
        // Pictures and videos are grouped by date, so a count of 1 is one group; for pictures,
        // that group holds both files. Other installed packages may be listed too, so apps only
        // need to be present.
        Ui.idleUntil(() -> count(child(PicFragment.class).mDataBinding.recyclerView) == 1
                && count(child(VideoFragment.class).mDataBinding.recyclerView) == 1
                && count(child(AudioFragment.class).mDataBinding.listView) == 1
                && count(child(AppFragment.class).mDataBinding.rvApkList) > 0
                && count(child(OtherFragment.class).mDataBinding.listView) == 1);
    }

    /** Opens the home screen's Send tab. */
    private void showSendTab() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Ui.click(home.mDataBinding.tvSend);
        for (Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            // The last SendFragment found wins; send stays null if there is none, and later
            // helpers then fail.
            if (fragment instanceof SendFragment) send = (SendFragment) fragment;
        }
    }

    private static int count(RecyclerView list) {
        return list.getAdapter().getItemCount();
    }

    private <T> T child(Class<T> type) {
        for (Fragment fragment : send.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        // Names the missing child type in the failure.
        throw new AssertionError(type);
    }

    private void tab(int position) {
        // Tab positions, as the tests use them: 0 pictures, 1 video, 2 audio, 3 apps, 4 other.
        Ui.click(Ui.row(send.mDataBinding.rvTab, position));
    }

    /** An item of a date group of the picture or video list. */
    private static View groupItem(RecyclerView groups, int item) {
        return Ui.row(Ui.row(groups, 0).findViewById(R.id.rvChild), item);
    }

    private String sendText() {
        return send.mDataBinding.tvSend.getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static List<FileInfo> transferList() throws Exception {
        // mTransferables is private, so reflection is the only way to read what the send button
        // queued.
        java.lang.reflect.Field field = TransferableSendManager.class.getDeclaredField("mTransferables");
        field.setAccessible(true);
        return (List<FileInfo>) field.get(TransferableSendManager.getInstance());
    }

    @Test
    public void picksOfEveryTabAreSentWithRecordsAndTheQrPage() throws Exception {
        openSendTab();
        // ivTransfer turns on picking mode; without it, row clicks preview or play instead of
        // selecting.
        Ui.click(send.mDataBinding.ivTransfer);
        // A click on a date group's own row selects every item in it, which is both pictures.
        Ui.click(Ui.row(child(PicFragment.class).mDataBinding.recyclerView, 0));
        assertEquals("发送(2)", sendText());
        tab(1);
        assertTrue(child(VideoFragment.class).isVisible());
        Ui.click(groupItem(child(VideoFragment.class).mDataBinding.recyclerView, 0));
        tab(2);
        Ui.click(Ui.row(child(AudioFragment.class).mDataBinding.listView, 0));
        tab(3);
        RecyclerView apps = child(AppFragment.class).mDataBinding.rvApkList;
        int pos = 0;
        while (!"Demo".contentEquals(((TextView) Ui.row(apps, pos).findViewById(R.id.tvTitle)).getText())) pos++;
        Ui.click(Ui.row(apps, pos));
        tab(4);
        Ui.click(Ui.row(child(OtherFragment.class).mDataBinding.listView, 0));
        // The count is 2 pictures, 1 video, 1 song, 1 app and 1 document, which makes 6.
        assertEquals("发送(6)", sendText());

        Ui.click(send.mDataBinding.tvSend);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(FileSendShowQrActivity.class.getName(), next.getComponent().getClassName());
        List<String> sent = new ArrayList<>();
        for (FileInfo info : transferList()) sent.add(info.getFileType() + " " + info.getName());
        // The queue follows tab order, and within the picture group the newer b.png comes before
        // a.png.
        assertEquals("[IMAGE b.png, IMAGE a.png, VIDEO clip.mp4, AUDIO song.mp3, APK Demo.apk, OTHER notes.pdf]", sent.toString());
        List<String> records = new ArrayList<>();
        for (SendBean bean : new SendRecordManager().getCollectList()) records.add(bean.getType() + " " + bean.getDesc());
        long pictures = pictureA.length() + pictureB.length();
        // In each record, the type code is followed by its description. The sizes are the file
        // contents: "apk bytes" and "pdf bytes" are 9 bytes, "video bytes" and "audio bytes" are
        // 11. The picture record adds up the lengths of both picture files.
        assertEquals("[5 1项，9B, 1 2项，" + pictures + "B, 2 1项，11B, 4 1项，11B, 6 1项，9B]", records.toString());
        // The first count entry on the QR page shows 9 bytes with three decimals.
        assertEquals("9.000B", FileSendShowQrActivity.sCountList.get(0).getSize());
    }

    @Test
    public void pictureGroupTogglesItsItemsAndPicturesPreviewAndSearchByName() throws Exception {
        openSendTab();
        RecyclerView pictures = child(PicFragment.class).mDataBinding.recyclerView;
        Ui.click(send.mDataBinding.ivTransfer);
        Ui.click(Ui.row(pictures, 0));
        assertEquals(2, SendFileManager.getInstance().selectedList.size());
        // A second click on the group row deselects both pictures, leaving the label at zero and
        // the selection empty.
        Ui.click(Ui.row(pictures, 0));
        assertEquals("发送(0)", sendText());
        assertTrue(SendFileManager.getInstance().selectedList.isEmpty());

        Ui.click(send.mDataBinding.ivClose);
        // With picking mode closed, a tap previews instead. Item 1 of the group is a.png, because
        // the newer b.png comes first.
        Ui.click(groupItem(pictures, 1));
        Intent preview = shadowOf(app).getNextStartedActivity();
        assertEquals(PicPreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(pictureA.getPath(), preview.getStringExtra("path"));
        send.mDataBinding.etSearch.setText("b.p");
        // The typed filter leaves one match inside the first date group.
        RecyclerView found = Ui.row(pictures, 0).findViewById(R.id.rvChild);
        assertEquals(1, found.getAdapter().getItemCount());
        // apps are found by the name their rows show
        tab(3);
        send.mDataBinding.etSearch.setText("Dem");
        RecyclerView apps = child(AppFragment.class).mDataBinding.rvApkList;
        assertEquals(1, count(apps));
        assertEquals("Demo", ((TextView) Ui.row(apps, 0).findViewById(R.id.tvTitle)).getText().toString());
    }

    @Test
    public void audioPlaysFromItsRowOutsideEditMode() throws Exception {
        // The song is given a 60-second duration so the shadow MediaPlayer can prepare and play
        // it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        openSendTab();
        tab(2);
        RecyclerView audios = child(AudioFragment.class).mDataBinding.listView;
        Ui.click(Ui.row(audios, 0).findViewById(R.id.ivPlay));
        assertTrue(Ui.row(audios, 0).findViewById(R.id.ivPlay).isSelected());
        // Outside picking mode, the play button plays the song without adding it to the selection.
        assertTrue(SendFileManager.getInstance().selectedList.isEmpty());

        // With the camera permission already granted, the receive button goes straight to the QR
        // scanner.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        Ui.click(send.mDataBinding.ivReceiver1);
        assertEquals(FileScanQrActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void contactsPickedForSendingTravelAsOneTransferable() throws Exception {
        openSendTab();
        // Two contact entries are added straight to the selection, bypassing any picker.
        SendFileManager.getInstance().add(new AlbumItemBean("", "Ann", "", "5550101", 3, 0, true));
        SendFileManager.getInstance().add(new AlbumItemBean("", "Bob", "", "5550102", 3, 0, true));
        Ui.click(send.mDataBinding.ivSend);
        List<?> sent = transferList();
        // Both contacts travel in a single TfContactInfo transferable rather than one per contact.
        assertEquals(1, sent.size());
        assertEquals(2, ((TfContactInfo) sent.get(0)).getContactInfoList().size());
    }

    @Test
    public void fileSearchFindsByNameAndSendsThePick() throws Exception {
        openSendTab();
        Ui.click(send.mDataBinding.ivSearch);
        FileSearchActivity search = Robolectric.buildActivity(FileSearchActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // Four entries are listed before any query; the query narrows that to the single video.
        Ui.idleUntil(() -> count(search.mDataBinding.rvList) == 4);
        search.mDataBinding.etSearch.setText("clip");
        Ui.click(search.mDataBinding.ivSearch);
        Ui.idleUntil(() -> count(search.mDataBinding.rvList) == 1);
        Ui.click(Ui.row(search.mDataBinding.rvList, 0));
        assertEquals("发送(1)", search.mDataBinding.tvSend.getText().toString());
        Ui.click(search.mDataBinding.tvSend);
        assertEquals(FileSendShowQrActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertEquals("clip.mp4", transferList().get(0).getName());
        // The newest record has type 2, the code the send test also gives the video record.
        assertEquals(2, new SendRecordManager().getCollectList().get(0).getType());
    }

    /**
     * The records built below pair type codes with content: 1 a picture, 3 a contact, 4 a song and
     * 5 an app. The beans are copied into a mutable ArrayList.
     */
    private static SendBean record(int type, String time, ChildBean... beans) {
        SendBean bean = new SendBean();
        bean.setType(type);
        bean.setCreateTime(time);
        bean.setDesc(beans.length + " items");
        bean.setBeans(new ArrayList<>(Arrays.asList(beans)));
        return bean;
    }

    /**
     * The controller is returned so a test can also drive the screen's lifecycle.
     */
    private ActivityController<TransferRecordActivity> openRecords() throws Exception {
        openSendTab();
        Ui.click(send.mDataBinding.ivRecord);
        return Robolectric.buildActivity(TransferRecordActivity.class, shadowOf(app).getNextStartedActivity()).setup();
    }

    /** The item view of a record's child list. */
    private static View recordItem(TransferRecordActivity records, int record) {
        // The first child row of the given record, in the list the screen shows.
        return Ui.row(Ui.row(records.mDataBinding.recycleList, record).findViewById(R.id.rvList), 0);
    }

    @Test
    public void recordsNewestFirstOpenTheirItemsOnBothTabs() throws Exception {
        new SendRecordManager().add(record(1, "2024/01/01 10:00", new ChildBean(pictureA.getPath())));
        new SendRecordManager().add(record(5, "2024/01/03 10:00", new ChildBean(PKG)));
        new SendRecordManager().add(record(3, "2024/01/02 10:00", new ChildBean("Ann", "5550101")));
        // Added out of time order. The screen lists them by creation time, newest first: the app,
        // the contact, the picture, then the song.
        new SendRecordManager().add(record(4, "2023/12/31 10:00", new ChildBean(song.getPath())));
        // A received record holding the APK path, shown on the second tab.
        new ReceiveRecordManager().add(record(5, "2024/01/04 10:00", new ChildBean(apk.getPath())));
        Intent details = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:" + PKG));
        // An activity is registered for the app-details Intent so it can be resolved.
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(details, new ResolveInfo());
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(song.getPath()), new ShadowMediaPlayer.MediaInfo(60_000, 0));
        List<MediaPlayer> players = new ArrayList<>();
        // Every MediaPlayer the code creates is collected, so the tests can check whether it is
        // playing.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        ActivityController<TransferRecordActivity> screen = openRecords();
        TransferRecordActivity records = screen.get();

        Ui.click(recordItem(records, 0));
        // The app record opens the system app-details settings.
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
        Ui.click(recordItem(records, 1));
        ClipboardManager clipboard = app.getSystemService(ClipboardManager.class);
        // The contact record copies its name and number to the clipboard.
        assertEquals("姓名：Ann  号码：5550101", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        Ui.click(recordItem(records, 2));
        // The picture record starts a chooser around an ACTION_VIEW Intent.
        Intent view = shadowOf(records).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        Ui.click(recordItem(records, 3).findViewById(R.id.ivPlay));
        assertTrue(players.get(0).isPlaying());

        // The second tab lists received records; the APK one starts an install view with the
        // package-archive MIME type.
        Ui.click(records.mDataBinding.rbTab2);
        Ui.click(recordItem(records, 0));
        Intent install = shadowOf(records).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // leaving the records stops the song still playing
        Ui.click(records.mDataBinding.rbTab1);
        Ui.click(recordItem(records, 3).findViewById(R.id.ivPlay));
        // The player created last is the one started by this second play click.
        MediaPlayer playing = players.get(players.size() - 1);
        assertTrue(playing.isPlaying());
        screen.pause().stop().destroy();
        assertFalse(playing.isPlaying());
    }

    @Test
    public void deletingWhileSearchingKeepsTheRecordsTheSearchHid() throws Exception {
        new SendRecordManager().add(record(1, "2024/01/01 10:00", new ChildBean(pictureA.getPath())));
        new SendRecordManager().add(record(4, "2024/01/02 10:00", new ChildBean(song.getPath())));
        new SendRecordManager().add(record(3, "2024/01/03 10:00", new ChildBean("Ann", "5550101")));
        TransferRecordActivity records = openRecords().get();
        records.mDataBinding.searchEdit.setText("song");
        Ui.click(records.mDataBinding.ivSearch);
        // The search leaves only the song's record on screen.
        assertEquals(1, count(records.mDataBinding.recycleList));

        Ui.click(records.mDataBinding.ivEdit);
        Ui.click(records.mDataBinding.tvSelectAll);
        Ui.click(records.mDataBinding.tvDelete);
        // android.R.id.button1 is the dialog's positive button, so this confirms the deletion.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(android.R.id.button1).performClick());
        List<Integer> kept = new ArrayList<>();
        for (SendBean bean : new SendRecordManager().getCollectList()) kept.add(bean.getType());
        // Select-all covered only the record the search showed, so the picture and contact records
        // survive.
        assertEquals("[1, 3]", kept.toString());
        assertEquals(2, count(records.mDataBinding.recycleList));
    }

    @Test
    public void tabsWithNothingOfTheirKindSaySo() throws Exception {
        assertTrue(song.delete());
        // The PDF was written under the external storage directory, so it is deleted by that path.
        assertTrue(new File(Environment.getExternalStorageDirectory(), "Documents/notes.pdf").delete());
        // openSendTab would wait for one song and one document; showSendTab only opens the tab.
        showSendTab();
        // Waits until the audio and other tabs show their empty-state text, while the pictures
        // still form one group.
        Ui.idleUntil(() -> count(child(PicFragment.class).mDataBinding.recyclerView) == 1
                && "手机里暂无此类文件".contentEquals(child(AudioFragment.class).mDataBinding.notDataText.getText())
                && "手机里暂无此类文件".contentEquals(child(OtherFragment.class).mDataBinding.notDataText.getText()));
        assertEquals(View.VISIBLE, child(AudioFragment.class).mDataBinding.notDataText.getVisibility());
        assertEquals(View.VISIBLE, child(OtherFragment.class).mDataBinding.notDataText.getVisibility());
    }
}
