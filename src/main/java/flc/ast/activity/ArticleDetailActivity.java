/*
 * Shows one article's web page in a BrowserView, with an optional icon-and-title header and a
 * collect toggle. start() stores the article statically and in the Intent. initView restores the
 * article if needed and sets up the header and collect label. initData attaches the page and
 * chrome clients and loads the article URL, so the article must be in place before initData runs.
 * The collect button adds or removes the article through CollectManager, and onDestroy tears down
 * the web view.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.GsonUtils;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityArticleDetailBinding;
import flc.ast.view.BrowserView;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.bean.StkResBean;

import collect.CollectManager;

/**
 * 资源详情
 */
public class ArticleDetailActivity extends BaseAc<ActivityArticleDetailBinding> {

    /**
     * The article being shown. start() sets it before launch and also puts it in the Intent as
     * JSON, from which initView takes it back when the app was recreated without it.
     */
    private static StkResBean sCurrentResBean;

    /**
     * Drawable id taken from the "path" extra; it is 0 when the extra is missing.
     */
    private int icon;

    /**
     * Header text taken from the "title" extra; it is null when the page was opened through the
     * two-argument start.
     */
    private String title;


    @Override
    public void onDestroy() {
        // Stops the page and clears its history, then detaches both clients so page and title
        // callbacks no longer reach this activity, and finally removes child views and destroys
        // the web view to release it.
        super.onDestroy();
        mDataBinding.browserView.stopLoading();
        mDataBinding.browserView.clearHistory();
        mDataBinding.browserView.setBrowserChromeClient(null);
        mDataBinding.browserView.setBrowserViewClient(null);
        mDataBinding.browserView.removeAllViews();
        mDataBinding.browserView.destroy();
    }

    /**
     * Puts no "path" or "title" extra, so initView hides the header.
     */
    public static void start(Context context, StkResBean stkResBean) {
        Intent intent = IntentUtil.getIntent(context, ArticleDetailActivity.class);
        sCurrentResBean = stkResBean;
        intent.putExtra("bean", GsonUtils.toJson(stkResBean));
        context.startActivity(intent);
    }

    /**
     * iconId is a drawable resource id used as the header icon. title is the header text, and an
     * empty title hides the whole header.
     */
    public static void start(Context context, StkResBean stkResBean, int iconId, String title) {
        Intent intent = IntentUtil.getIntent(context, ArticleDetailActivity.class);
        sCurrentResBean = stkResBean;
        intent.putExtra("bean", GsonUtils.toJson(stkResBean));
        intent.putExtra("path", iconId);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_article_detail;
    }

    @Override
    public void initView() {
        // The Intent copy is read only when the static field is empty; otherwise the value left by
        // the last start() call is used.
        if (sCurrentResBean == null) {
            sCurrentResBean = GsonUtils.fromJson(getIntent().getStringExtra("bean"), StkResBean.class);
        }
        icon = getIntent().getIntExtra("path", 0);
        title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            mDataBinding.iconImage.setImageResource(icon);
            mDataBinding.titleText.setText(title);
        } else {
            mDataBinding.iconImage.setVisibility(View.GONE);
            mDataBinding.titleText.setVisibility(View.GONE);
        }

        boolean isCollect = CollectManager.getInstance().isCollect(sCurrentResBean);
        mDataBinding.tvCollect.setSelected(isCollect);
        // The label is the article id minus 499 when collected and minus 500 otherwise, so
        // collecting raises it by one. For id 600, it reads 100 when uncollected and 101 when
        // collected.
        mDataBinding.tvCollect.setText((isCollect ? sCurrentResBean.getId() - 499 : sCurrentResBean.getId() - 500) + "");

        // Hands this activity to the BrowserView as its lifecycle owner.
        mDataBinding.browserView.setLifecycleOwner(this);

        mDataBinding.tvCollect.setOnClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (!FastClickUtil.isFastClick()) {
            if (view.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(view);
            }
        }
    }

    @Override
    public void initData() {
        mDataBinding.browserView.setBrowserViewClient(new ArticleDetailPageClient());
        mDataBinding.browserView.setBrowserChromeClient(new ArticleDetailChromeClient(mDataBinding.browserView));
        mDataBinding.browserView.loadUrl(sCurrentResBean.getUrl());
    }

    @Override
    public void onClickCallback(View view) {
        if (view.getId() == R.id.tvCollect) {
            // Toggles the collection state. The label is then recomputed from CollectManager after
            // the change, not from the branch taken.
            if (CollectManager.getInstance().isCollect(sCurrentResBean)) {
                CollectManager.getInstance().del(sCurrentResBean);
                mDataBinding.tvCollect.setSelected(false);
            } else {
                CollectManager.getInstance().add(sCurrentResBean);
                mDataBinding.tvCollect.setSelected(true);
            }
            mDataBinding.tvCollect.setText((CollectManager.getInstance().isCollect(sCurrentResBean) ?
                    sCurrentResBean.getId() - 499 : sCurrentResBean.getId() - 500) + "");
        }
    }

    public class ArticleDetailPageClient extends BrowserView.BrowserViewClient {

        /**
         * A failed page is loaded once more; a second failure stays on the error page.
         */
        private boolean reloaded;

        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            // Each page start shows the loading dialog, and onPageFinished or onReceivedError
            // closes it.
            showDialog(getString(R.string.loading_text));
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            dismissDialog();
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
            if (!reloaded) {
                reloaded = true;
                mDataBinding.browserView.reload();
            }
            // The dialog is dismissed on every error, including the one that triggers the reload;
            // the reload's onPageStarted shows it again.
            dismissDialog();
        }
    }

    public class ArticleDetailChromeClient extends BrowserView.BrowserChromeClient {

        public ArticleDetailChromeClient(BrowserView browserView) {
            super(browserView);
        }

        /**
         * Load progress and favicons are ignored.
         */
        @Override
        public void onProgressChanged(WebView view, int newProgress) {
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Each page title becomes the activity title; a null title leaves the current one in
            // place.
            if (title == null) return;
            setTitle(title);
        }
    }
}
