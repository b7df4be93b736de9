/*
 * Shows the user's collected articles from CollectManager in a list and opens one in
 * ArticleDetailActivity when it is tapped. The list is read again on every resume, so an article
 * uncollected on the detail page is gone when the user returns. An empty list swaps in the empty
 * label.
 */
package flc.ast.activity;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.ArticleAdapter;
import flc.ast.databinding.ActivityArticleCollectBinding;

import java.util.List;

import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.StatusBarUtils;
import stark.common.bean.StkResBean;

import collect.CollectManager;

import collection.CollectionUtil;

/**
 * 资源收藏页面
 */
public class ArticleCollectActivity extends BaseAc<ActivityArticleCollectBinding> {

    private ArticleAdapter articleAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_article_collect;
    }

    @Override
    public void initView() {
        // Pads the top bar by the status bar height so the back label sits below the status bar.
        mDataBinding.topLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);
        mDataBinding.tvBack.setOnClickListener(this);
        articleAdapter = new ArticleAdapter();
        mDataBinding.articleList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.articleList.setAdapter(articleAdapter);
        articleAdapter.setOnItemClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // Taps that come too soon after the previous one are dropped. The back label is handled
        // here, and other views go to the base class.
        if (!FastClickUtil.isFastClick()) {
            if (view.getId() == R.id.tvBack) {
                onBackPressed();
            } else {
                super.onClick(view);
            }
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ArticleAdapter) {
            // The item is passed to the detail page through ArticleDetailActivity.start, which
            // stores it statically and also puts it in the Intent as JSON.
            ArticleDetailActivity.start(mContext, articleAdapter.getItem(position));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {
        // The list is read on the main thread each time. If it is empty, the list view is hidden
        // but the adapter keeps its previous items; this is what happens after the last article is
        // uncollected.
        List<StkResBean> list = CollectManager.getInstance().getCollectList();
        if (!CollectionUtil.isEmpty(list)) {
            mDataBinding.articleList.setVisibility(View.VISIBLE);
            mDataBinding.tvEmpty.setVisibility(View.GONE);
            articleAdapter.setList(list);
        } else {
            mDataBinding.tvEmpty.setVisibility(View.VISIBLE);
            mDataBinding.articleList.setVisibility(View.GONE);
        }
    }
}
