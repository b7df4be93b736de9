/*
 * Checks that tapping complete on the send page asks through a disconnect dialog before anything
 * stops, and that confirming the dialog closes the host and broadcasts backHome.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import buch.jjhey.mnge.R;

import flc.ast.dialog.DialogDisconnect;
import flc.ast.fragment.MyFileSendFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyFileSendActivityTest {

    @Test
    public void stoppingASendAsksFirst() {
        MyFileSendActivity host = Robolectric.buildActivity(MyFileSendActivity.class).setup().get();
        // The host's first fragment is the send page; getDialogDisconnect reads the dialog the
        // page opened.
        MyFileSendFragment page = (MyFileSendFragment) host.getSupportFragmentManager().getFragments().get(0);
        page.mDataBinding.completeTv.performClick();
        DialogDisconnect dialog = MyFileSendFragment.getDialogDisconnect(page);
        assertTrue(dialog.isShowing());
        assertFalse(host.isFinishing());

        dialog.findViewById(R.id.id_7f0901b9).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(host.isFinishing());
        // getBroadcastIntents().get(0) is the first broadcast sent during this test.
        assertEquals("backHome", shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents().get(0).getAction());
    }
}
