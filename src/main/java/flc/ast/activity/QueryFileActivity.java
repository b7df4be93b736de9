/*
 * Searches the device's media files by name. It loads every item from MediaLoader on a background
 * thread and keeps them in an in-memory list. The list shows only items whose name contains the
 * query, which comes from the "data" extra or is typed later. Loading starts from initData, and
 * the text watcher filters that cached list on each edit. Clearing the box instead runs a fresh
 * load that shows every item, and tapping a row opens its path as a document.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.adapter.DocAdapter;
import flc.ast.databinding.ActivityQueryFileBinding;

import util.DensityUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StatusBarUtils;

public class QueryFileActivity extends BaseAc<ActivityQueryFileBinding> {

    private DocAdapter mDocAdapter;

    /**
     * Full result of the first load. Every non-empty query is matched against this copy, so typed
     * filters never reload from storage. It stays empty until getAllData's callback fills it.
     */
    private final List<MediaInfo> mFileBeanList = new ArrayList<>();

    /**
     * Query passed in at start; getAllData uses it once to choose the first filtered view.
     */
    private String mCurrentContent;

    @Override
    public int onCreate() {
        return R.layout.activity_query_file;
    }

    @Override
    public void initView() {
        // The top padding equals the status bar height so the content sits below it; the bottom
        // gets 10dp.
        mDataBinding.bgLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, DensityUtil.dp2px(10));
        mDataBinding.backView.setOnClickListener(this);
        mCurrentContent = getIntent().getStringExtra("data");
        // The text is set before the watcher is attached, so it does not fire afterTextChanged;
        // the first filtering happens in getAllData instead.
        mDataBinding.queryEdit.setText(mCurrentContent);
        mDataBinding.recycleList.setLayoutManager(new LinearLayoutManager(mContext));
        mDocAdapter = new DocAdapter();
        mDataBinding.recycleList.setAdapter(mDocAdapter);
        mDocAdapter.setOnItemClickListener(this);
        mDataBinding.queryEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // An emptied box reloads and shows every item rather than filtering, since getData
                // bypasses the cached list.
                if (TextUtils.isEmpty(content)) {
                    getData();
                } else {
                    // Matching is a case-sensitive substring test: with items "Report.pdf" and
                    // "notes.txt", typing "Rep" keeps only the first, while "rep" keeps none and
                    // shows the empty text.
                    if (filterName(content) != null && filterName(content).size() != 0) {
                        mDocAdapter.setList(filterName(content));
                        mDataBinding.recycleList.setVisibility(View.VISIBLE);
                        mDataBinding.noDataText.setVisibility(View.GONE);
                    } else {
                        mDataBinding.recycleList.setVisibility(View.GONE);
                        mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    }
                }
                mDocAdapter.notifyDataSetChanged();
            }
        });
    }

    @Override
    public void initData() {
        getAllData();
    }

    /**
     * Entry point for callers; the query travels as the "data" extra that initView reads.
     */
    public static void start(Context context, String data) {
        Intent intent = IntentUtil.getIntent(context, QueryFileActivity.class);
        intent.putExtra("data", data);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        if (FastClickUtil.isFastClick()) {
            return;
        }
        if (v.getId() == R.id.ivBack) {
            onBackPressed();
        } else {
            super.onClick(v);
        }
    }

    /**
     * Returns a new list of cached items whose name contains query, in load order; it is never
     * null, and it is empty when nothing matches.
     */
    private List<MediaInfo> filterName(String query) {

        List<MediaInfo> fileBeanList = new ArrayList<>();
        for (MediaInfo mediaInfo : mFileBeanList) {
            if (mediaInfo.getName().contains(query)) {
                fileBeanList.add(mediaInfo);
            }
        }
        return fileBeanList;
    }

    private void getAllData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                List<MediaInfo> allDocsList = MediaLoader.loadAll();
                emitter.onNext(allDocsList);
            }

            @Override
            public void accept(Object o) {
                List<MediaInfo> fileBeanList = (List<MediaInfo>) o;
                hideDialog();
                // This first visibility choice reflects whether anything loaded; the query checks
                // below may override it.
                if (fileBeanList != null && fileBeanList.size() != 0) {
                    mDataBinding.recycleList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataText.setVisibility(View.GONE);
                } else {
                    mDataBinding.recycleList.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    mDataBinding.noDataText.setText(R.string.no_data);
                }
                mFileBeanList.addAll(fileBeanList);
                // With no initial query nothing is listed yet, even if items loaded; results
                // appear once the user types.
                if (TextUtils.isEmpty(mCurrentContent)) {
                    mDataBinding.recycleList.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                } else {
                    if (filterName(mCurrentContent) != null && filterName(mCurrentContent).size() != 0) {
                        mDocAdapter.setList(filterName(mCurrentContent));
                    } else {
                        mDataBinding.recycleList.setVisibility(View.GONE);
                        mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    }
                }
                mDocAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reloads from MediaLoader and puts the full result straight into the adapter; the cached list
     * keeps what the first load found.
     */
    private void getData() {
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback() {
            @Override
            public void doBackground(ObservableEmitter emitter) {
                List<MediaInfo> allDocsList = MediaLoader.loadAll();
                emitter.onNext(allDocsList);
            }

            @Override
            public void accept(Object o) {
                List<MediaInfo> fileBeanList = (List<MediaInfo>) o;
                hideDialog();
                if (fileBeanList != null && fileBeanList.size() != 0) {
                    mDocAdapter.setList(fileBeanList);
                    mDataBinding.recycleList.setVisibility(View.VISIBLE);
                    mDataBinding.noDataText.setVisibility(View.GONE);
                } else {
                    mDataBinding.recycleList.setVisibility(View.GONE);
                    mDataBinding.noDataText.setVisibility(View.VISIBLE);
                    mDataBinding.noDataText.setText(R.string.no_data);
                }
            }
        });
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The tapped row's path goes to IntentUtil.openDoc; only clicks from DocAdapter are
        // handled.
        if (adapter instanceof DocAdapter) {
            IntentUtil.openDoc(mContext, mDocAdapter.getItem(position).getPath());
        }
    }
}
