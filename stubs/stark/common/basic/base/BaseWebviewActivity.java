// Stands in for the maker's BaseWebviewActivity (stark.common.basic.base, not to be had): a screen showing one web
// page in a WebView. The terms, privacy and feedback pages are the app's assets terms.html, privacy.html and
// feedback.html.
package stark.common.basic.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class BaseWebviewActivity extends AppCompatActivity {
    private static final String EXTRA_URL = "url";

    private static void open(Context context, String asset) {
        Intent intent = new Intent(context, BaseWebviewActivity.class);
        intent.putExtra(EXTRA_URL, "file:///android_asset/" + asset);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public static void openAssetTerms(Context context) {
        open(context, "terms.html");
    }

    public static void openAssetPrivacy(Context context) {
        open(context, "privacy.html");
    }

    public static void openFeedback(Context context) {
        open(context, "feedback.html");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
