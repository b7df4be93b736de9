/*
 * Shows each permission-style dialog on a bare Activity and checks which of its views close it.
 * For the five dialogs in the array, a click on R.id.secondImage dismisses the dialog. For
 * DialogChoosePhone and DialogPermissionContact, the clicked view has a handler and the dialog
 * stays open.
 */
package flc.ast.dialog;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import buch.jjhey.mnge.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    @Test
    public void eachDialogShowsAndItsSecondImageClosesIt() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Every dialog here is built on the same plain activity and driven one after another by
        // the loop below.
        Dialog[] dialogs = {new DialogCameraPermission(activity), new DialogPermissionContact(activity),
                new DialogNetworkPermission1(activity), new DialogNetworkPermission2(activity),
                new DialogNetworkPermission3(activity)};
        for (Dialog dialog : dialogs) {
            dialog.show();
            assertTrue(dialog.isShowing());
            dialog.findViewById(R.id.secondImage).performClick();
            assertFalse(dialog.isShowing());
        }
        DialogChoosePhone choose = new DialogChoosePhone(activity);
        choose.show();
        // performClick returns true only when the view has a click listener, so this proves the
        // view is handled; the next assertion shows that handling leaves the dialog open.
        assertTrue(choose.findViewById(R.id.id_7f090078).performClick());
        assertTrue(choose.isShowing());
    }

    @Test
    public void contactConfirmNoLongerThrows() {
        DialogPermissionContact dialog = new DialogPermissionContact(Robolectric.buildActivity(Activity.class).setup().get());
        dialog.show();
        // Any exception thrown by the click handler fails this test, and the dialog must still be
        // showing afterwards.
        assertTrue(dialog.findViewById(R.id.id_7f0901c2).performClick());
        assertTrue(dialog.isShowing());
    }
}
