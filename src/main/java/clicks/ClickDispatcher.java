package clicks;

import android.app.Activity;
import android.view.View;

/**
 * Click listener that carries a kind code and acts on the screen it was built with. Kind 3 is the
 * back image of the sender's QR screen: it leaves the screen.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ClickDispatcher(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (kind == 3) {
            activity.onBackPressed();
        }
    }
}
