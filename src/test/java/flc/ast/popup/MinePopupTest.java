package flc.ast.popup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import buch.jjhey.mnge.R;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupPosition;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MinePopupTest {

    /** Shows the drawer as the tab fragments do and taps each row on a fresh drawer. */
    @Test
    public void eachRowClosesTheDrawerAndCallsItsListenerMethod() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        int[] rows = {R.id.rlSetting, R.id.rlUserDeal, R.id.rlPolicy, R.id.rlFeedback, R.id.rlContactUs};
        String[] expected = {"setting", "userDeal", "policy", "feedback", "contactUs"};
        List<String> calls = new ArrayList<>();
        for (int row : rows) {
            MinePopup popup = new MinePopup(activity);
            popup.setListener(new MinePopup.Listener() {
                public void onUserCenter() { calls.add("userCenter"); }
                public void onSetting() { calls.add("setting"); }
                public void onUserDeal() { calls.add("userDeal"); }
                public void onPolicy() { calls.add("policy"); }
                public void onFeedback() { calls.add("feedback"); }
                public void onContactUs() { calls.add("contactUs"); }
            });
            new XPopup.Builder(activity).hasShadowBg(true).dismissOnTouchOutside(true)
                    .popupPosition(PopupPosition.Right).isDestroyOnDismiss(true).asCustom(popup).show();
            assertTrue(popup.isShow());
            // no user system in this build: the user-centre row is hidden
            assertEquals(View.GONE, popup.findViewById(R.id.rlUserCenter).getVisibility());
            assertTrue(popup.findViewById(row).performClick());
            assertFalse(popup.isShow());
        }
        assertEquals(List.of(expected), calls);
    }
}
