/*
 * Opens the side drawer from the home screen and checks each of its rows. Settings starts
 * SettingActivity; the terms, privacy and feedback rows start BaseWebviewActivity on a page
 * packaged in the app's assets; contact-us ends with a dialog holding the contact address. The
 * helpers share the home field, which the test sets before any of them runs.
 */
package flc.ast.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import buch.jjhey.mnge.R;

import flc.ast.HomeActivity;
import flc.ast.activity.SettingActivity;
import flc.ast.testing.Ui;

import java.io.InputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stark.common.basic.base.BaseWebviewActivity;

@RunWith(RobolectricTestRunner.class)
public class MinePopupTest {
    private HomeActivity home;

    /** Opens the drawer from the shown tab's ivMine and taps one of its rows. */
    private Dialog tapRow(int row) {
        // Ui.click is used rather than performClick so the app's fast-click guard lets this tap
        // through on every call.
        Ui.click(home.findViewById(R.id.ivMine));
        Dialog drawer = ShadowDialog.getLatestDialog();
        assertTrue(drawer.isShowing());
        // no user system in this build: the user-centre row is hidden
        assertEquals(View.GONE, drawer.findViewById(R.id.rlUserCenter).getVisibility());
        assertTrue(drawer.findViewById(row).performClick());
        assertFalse(drawer.isShowing());
        return drawer;
    }

    /** The row opens the web page screen on an asset page that the app ships. */
    private String openedPage(int row) throws Exception {
        tapRow(row);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BaseWebviewActivity.class.getName(), intent.getComponent().getClassName());
        String url = intent.getStringExtra("url");
        try (InputStream page = home.getAssets().open(url.substring("file:///android_asset/".length()))) {
            // read() gives -1 on an empty stream, so an empty page fails here.
            assertTrue(page.read() > 0);
        }
        return url;
    }

    private static String message(Dialog dialog) {
        TextView view = dialog.findViewById(android.R.id.message);
        // An empty string instead of null lets idleUntil keep polling while the latest dialog has
        // no message view.
        return view == null ? "" : view.getText().toString();
    }

    @Test
    public void drawerRowsFromTheHomeTabOpenTheirScreens() throws Exception {
        home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Ui.click(home.findViewById(R.id.tvData));

        tapRow(R.id.rlSetting);
        // This is read right after the tap because getNextStartedActivity takes the intent off the
        // queue, and the next tapRow call starts another activity.
        assertEquals(SettingActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        assertEquals("file:///android_asset/terms.html", openedPage(R.id.rlUserDeal));
        assertEquals("file:///android_asset/privacy.html", openedPage(R.id.rlPolicy));
        assertEquals("file:///android_asset/feedback.html", openedPage(R.id.rlFeedback));

        // contact us: the loading dialog, then the user system's contact details
        tapRow(R.id.rlContactUs);
        Ui.idleUntil(() -> message(ShadowDialog.getLatestDialog()).contains("service@example.com"));
    }
}
