package flc.ast.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import flc.ast.bean.SendBean;
import manager.ReceiveRecordManager;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

/**
 * The other phone is the transfer library's sender on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class FileReceiveActivityTest {

    @After
    public void tearDown() {
        TransferableSendManager.getInstance().clear();
    }

    private static File file(String name, int size) throws Exception {
        byte[] bytes = new byte[size];
        // Each byte is i * 7 plus the name's length, wrapping when cast to byte, so the three
        // files differ and a swapped or damaged copy fails assertArrayEquals.
        for (int i = 0; i < size; i++) bytes[i] = (byte) (i * 7 + name.length());
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name);
        Files.write(file.toPath(), bytes);
        return file;
    }

    private static ContactInfo contact(String name, String phone) {
        ContactInfo info = new ContactInfo();
        info.setName(name);
        info.setPhone(phone);
        return info;
    }

    @Test
    public void receivesFilesAndContactsThenRecordsAndOpensTheApps() throws Exception {
        // The sizes 20000, 3000 and 50000 are summed again in the size-total assert below.
        File pic = file("pic.jpg", 20000), song = file("song.mp3", 3000), apk = file("game.apk", 50000);
        List<Transferable> items = new ArrayList<>();
        items.add(new FileInfo(pic.getName(), Uri.fromFile(pic).toString(), FileType.IMAGE, pic.length()));
        // The song is sent as a plain path while the other two files go as file URI strings, so
        // both forms are exercised.
        items.add(new FileInfo(song.getName(), song.getPath(), FileType.AUDIO, song.length()));
        items.add(new FileInfo(apk.getName(), Uri.fromFile(apk).toString(), FileType.APK, apk.length()));
        items.add(new TfContactInfo(Arrays.asList(contact("Ann", "12345"), contact("Bob", "678"))));
        TransferableSendManager.getInstance().setTransferables(items);
        TransferableSendManager.getInstance().createServerSocket(null);
        // Deletes receive records left by earlier runs, so exactly four records can be expected.
        new ReceiveRecordManager().delAll();

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FileReceiveActivity.class).putExtra("content", "127.0.0.1");
        FileReceiveActivity activity = Robolectric.buildActivity(FileReceiveActivity.class, intent).setup().get();
        // Waits at most about 5 s, 500 rounds of 10 ms.
        for (int i = 0; i < 500 && activity.mDataBinding.llSuccess.getVisibility() != View.VISIBLE; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // "4/4" counts the contact list as one transferable alongside the three files.
        assertEquals("4/4", activity.mDataBinding.tvCount.getText().toString());
        File dir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "FileTransfer");
        for (File sent : new File[]{pic, song, apk}) {
            assertArrayEquals(Files.readAllBytes(sent.toPath()), Files.readAllBytes(new File(dir, sent.getName()).toPath()));
        }
        assertEquals(20000 + 3000 + 50000, activity.picSize + activity.audioSize + activity.apkSize);
        // contactSize is the sum of name and phone lengths: "Ann" 3, "12345" 5, "Bob" 3, "678" 3,
        // giving 14.
        assertEquals(3 + 5 + 3 + 3, activity.contactSize);

        // one record per category: apps 5, pictures 1, audio 4, contacts 3
        List<SendBean> records = new ReceiveRecordManager().getCollectList();
        assertEquals(4, records.size());
        assertEquals(Arrays.asList(5, 1, 4, 3), Arrays.asList(records.get(0).getType(), records.get(1).getType(), records.get(2).getType(), records.get(3).getType()));
        assertEquals("Ann", records.get(3).getBeans().get(0).getName());
        // The apps record must point at the received copy in the download folder, not at the
        // sender's file.
        assertEquals(new File(dir, "game.apk").getPath(), records.get(0).getBeans().get(0).getPath());

        // the apps row (first) opens the install list with the received APK
        activity.mDataBinding.rvList.measure(0, 0);
        activity.mDataBinding.rvList.layout(0, 0, 1000, 2000);
        activity.mDataBinding.rvList.getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(InstallAppActivity.class.getName(), next.getComponent().getClassName());
        // The install screen reads its list from the static selectFileBeanList, filled before the
        // start.
        assertEquals(new File(dir, "game.apk").getPath(), InstallAppActivity.selectFileBeanList.get(0).path);
    }
}
