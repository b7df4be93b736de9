/*
 * Tests the send screen that collects contacts, pictures and videos for transfer, along with its
 * picture sub-picker and its permission dialogs. givenPhoneData runs before each test: it grants
 * the needed permissions, installs two contacts and writes three files that are indexed and served
 * through the content resolver. loadedSendFile builds the screen and waits for loading to finish.
 * The tests then check counts and sizes, the picker round trip and the dialog chain. idleUntil is
 * also used by SendResourceActivityTest.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.Utils;

import flc.ast.testing.ContactsStandIn;
import flc.ast.testing.MediaStoreStandIn;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import manager.SendFileManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class SendFileActivityTest {

    /** Two contacts, two pictures (1000 and 2000 bytes) and a video (3000 bytes), all readable. */
    static void givenPhoneData() throws IOException {
        // The utilcode helpers need the application registered before the screen can use them.
        Utils.init(RuntimeEnvironment.getApplication());
        SendFileManager.getInstance().resultList.clear();  // a singleton: outlives a test's screens
        // With every permission granted up front, the screen loads without stopping at a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
                Manifest.permission.MANAGE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.CAMERA);
        // Arguments come in name and number pairs: Ann with 111 and Bob with 222.
        ContactsStandIn.install("Ann", "111", "Bob", "222");
        MediaStoreStandIn media = MediaStoreStandIn.install();
        File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM);
        dir.mkdirs();
        String[] names = {"a.jpg", "b.jpg", "c.mp4"};
        for (int i = 0; i < names.length; i++) {
            File file = new File(dir, names[i]);
            try (FileOutputStream out = new FileOutputStream(file)) {
                // For i = 0, 1, 2 this writes 1000, 2000 and 3000 bytes.
                out.write(new byte[1000 * (i + 1)]);
            }
            // what the system's media provider serves for the item (the stand-in has no file access)
            shadowOf(RuntimeEnvironment.getApplication().getContentResolver()).registerInputStreamSupplier(media.add(file), () -> {
                try {
                    return new FileInputStream(file);
                } catch (FileNotFoundException e) {
                    // The supplier cannot throw checked exceptions, so a missing file is rethrown
                    // as UncheckedIOException.
                    throw new UncheckedIOException(e);
                }
            });
        }
    }

    /**
     * Polls up to 1000 rounds, each advancing the looper 10 ms and sleeping 10 ms, then fails with
     * "timed out". The real sleep gives background threads time to post their results.
     */
    static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; !condition.getAsBoolean(); i++) {
            assertTrue("timed out", i < 1000);
            // lets frames run too (a list lays out its rows after a change)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            Thread.sleep(10);
        }
    }

    private static SendFileActivity loadedSendFile() throws InterruptedException {
        SendFileActivity activity = Robolectric.buildActivity(SendFileActivity.class).setup().get();
        // A non-empty video count is taken as the sign that loading is done, and the tests read
        // the other counts directly after it.
        idleUntil(() -> activity.mDataBinding.videoCountText.length() > 0);
        return activity;
    }

    @Before
    public void setUp() throws IOException {
        givenPhoneData();
    }

    @Test
    public void loadsEverythingSelectedAndTogglesACategory() throws InterruptedException {
        SendFileActivity activity = loadedSendFile();
        // Every item starts selected, so each count reads selected over total.
        assertEquals("2/2项", activity.mDataBinding.contactCountText.getText().toString());
        assertEquals("2/2项", activity.mDataBinding.pictureCountText.getText().toString());
        assertEquals("1/1项", activity.mDataBinding.videoCountText.getText().toString());
        // The three files total 6000 bytes, which is about 5.86 KiB and is shown as 5.9KB.
        assertEquals("5.9KB", activity.mDataBinding.totalSizeText.getText().toString());
        assertEquals("1个文件", activity.mDataBinding.itemCountText.getText().toString());

        activity.mDataBinding.pictureSelectImage.performClick();
        // Deselecting the category drops its count to 0 of 2, shown without the unit suffix.
        assertEquals("0/2", activity.mDataBinding.pictureCountText.getText().toString());
        assertFalse(activity.mDataBinding.pictureSelectImage.isSelected());
        // Removing the pictures' 3000 bytes leaves the video's 3000 bytes, about 2.93 KiB, shown
        // as 2.9KB.
        assertEquals("2.9KB", activity.mDataBinding.totalSizeText.getText().toString());
    }

    @Test
    public void finerPicturePickComesBack() throws InterruptedException {
        SendFileActivity activity = loadedSendFile();
        // Tapping the category row, not its checkbox, opens the finer picker for a result.
        activity.mDataBinding.pictureLayout.performClick();
        ShadowActivity.IntentForResult pick = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(SendResourceActivity.class.getName(), pick.intent.getComponent().getClassName());

        SendResourceActivity resource = Robolectric.buildActivity(SendResourceActivity.class, pick.intent).setup().get();
        idleUntil(() -> resource.mDataBinding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        // The pictures start selected, so tapping the first one unpicks it, and the count comes
        // back as one of two.
        resource.mDataBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        resource.mDataBinding.confirmButton.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(resource).getResultCode());

        // The result intent is empty, so the updated picks reach the send screen through shared
        // state rather than through extras.
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, new Intent());
        assertEquals("1/2", activity.mDataBinding.pictureCountText.getText().toString());
        // At least one picture is still picked, so the category stays marked as selected.
        assertTrue(activity.mDataBinding.pictureSelectImage.isSelected());
    }

    @Test
    public void permissionDialogsFollowEachOtherToTheSettings() throws InterruptedException {
        SendFileActivity activity = loadedSendFile();
        // Starts a chain of three dialogs, where tapping the image in each one opens the next. The
        // third dialog's button opens the system settings and finishes the screen.
        activity.mDataBinding.createQrImage.performClick();
        assertTrue(SendFileActivity.getDialogPermission1(activity).isShowing());
        SendFileActivity.getDialogPermission1(activity).findViewById(R.id.image).performClick();
        assertFalse(SendFileActivity.getDialogPermission1(activity).isShowing());
        assertTrue(SendFileActivity.getDialogPermission2(activity).isShowing());
        SendFileActivity.getDialogPermission2(activity).findViewById(R.id.image).performClick();
        assertTrue(SendFileActivity.getDialogPermission3(activity).isShowing());
        SendFileActivity.getDialogPermission3(activity).findViewById(R.id.id_7f0901c2).performClick();
        assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
        assertTrue(activity.isFinishing());
    }
}
