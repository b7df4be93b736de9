/*
 * WebView subclass that turns on JavaScript and DOM storage as soon as it is built. After
 * setLifecycleOwner registers it as an observer, the owner's ON_RESUME and ON_PAUSE call
 * WebView.onResume and onPause, and ON_DESTROY unregisters it. The nested client types are
 * installed through setBrowserViewClient and setBrowserChromeClient.
 */
package flc.ast.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * WebView that shows an article page; it pauses and resumes with its lifecycle owner.
 */
public class BrowserView extends WebView implements LifecycleEventObserver {

    @SuppressLint("SetJavaScriptEnabled")
    public BrowserView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Settings are applied in the constructor, so they hold before any page is loaded.
        getSettings().setJavaScriptEnabled(true);
        getSettings().setDomStorageEnabled(true);
    }

    public void setLifecycleOwner(LifecycleOwner owner) {
        // Without this call the view never pauses or resumes with its owner.
        owner.getLifecycle().addObserver(this);
    }

    @Override
    public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_RESUME) {
            onResume();
        } else if (event == Lifecycle.Event.ON_PAUSE) {
            onPause();
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            // Removing the observer drops the owner's reference to this view; the WebView itself
            // is not destroyed here.
            source.getLifecycle().removeObserver(this);
        }
    }

    public void setBrowserViewClient(BrowserViewClient client) {
        // A null argument installs a plain WebViewClient, which keeps page navigation inside this
        // view rather than handing it to another app.
        setWebViewClient(client != null ? client : new WebViewClient());
    }

    public void setBrowserChromeClient(BrowserChromeClient client) {
        // Unlike the view client, a null here is passed through unchanged.
        setWebChromeClient(client);
    }

    /**
     * Adds no overrides, so it behaves as a plain WebViewClient.
     */
    public static class BrowserViewClient extends WebViewClient {
    }

    /** Chrome client of the given view. */
    public static class BrowserChromeClient extends WebChromeClient {

        public BrowserChromeClient(BrowserView browserView) {
        }
    }
}
