/*
 * Lets the user pick audio items from a list and returns the picked set as the activity result.
 * initView loads the incoming list into the static sSendResourcesList, from ResourceStore when it
 * has saved resources, and sets the select-all state. initData then deep-copies that list into
 * mSendResourcesList, which the adapter shows and every toggle changes. Confirm stores the working
 * list in ResourceStore.INSTANCE.resources and finishes with RESULT_OK, while back leaves without
 * storing it. Both lists are static, so they outlive the activity.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.store.ResourceStore;
import flc.ast.adapter.SelAudioAdapter;
import flc.ast.databinding.ActivityAudioBinding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import model.AlbumItemBean;

import stark.common.basic.utils.FastClickUtil;

public class AudioActivity extends BaseAc<ActivityAudioBinding> {
    /**
     * Mirrors whether every item in the working list is selected, and decides which way the
     * select-all button flips.
     */
    private boolean isSelectAll;
    private SelAudioAdapter mSelAudioAdapter;


    public static List<AlbumItemBean> sSendResourcesList;
    /**
     * Working copy edited by the screen; because it is a separate copy, toggles leave
     * sSendResourcesList untouched.
     */
    public static List<AlbumItemBean> mSendResourcesList;


    @Override
    public int onCreate() {
        return R.layout.activity_audio;
    }

    /**
     * Sets the select-all flag and button from the working list; an empty list counts as all
     * selected. When any item is unselected it writes the zero confirm label, which selCount then
     * overwrites, so it must run before selCount.
     */
    private void hasSelectAll() {
        boolean hasUnselected = false;
        for (AlbumItemBean albumItemBean : mSendResourcesList) {
            if (!albumItemBean.selected) {
                hasUnselected = true;
                break;
            }
        }
        if (!hasUnselected) {
            isSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
            mDataBinding.tvSelectAll.setText(R.string.cancel_select_all);
            mDataBinding.tvConfirm.setText(getString(R.string.confirm_left_text) + mSendResourcesList.size() + ")");

        } else {
            isSelectAll = false;
            mDataBinding.tvSelectAll.setSelected(false);
            mDataBinding.tvSelectAll.setText(R.string.select_all_text);
            mDataBinding.tvConfirm.setText(getString(R.string.confirm_zero));
        }
    }

    /**
     * Counts the selected items into the confirm label; for example, 5 items with 3 selected gives
     * the confirm prefix followed by "3)".
     */
    private void selCount() {
        int count = 0;
        for (AlbumItemBean albumItemBean : mSendResourcesList) {
            if (albumItemBean.selected) {
                count++;
            }
        }
        mDataBinding.tvConfirm.setText(getString(R.string.confirm_left_text) + count + ")");

    }

    @Override
    public void initView() {
        // Saved resources replace whatever list was assigned to sSendResourcesList before the
        // activity started.
        if (ResourceStore.hasSavedResources()) {
            sSendResourcesList = ResourceStore.loadResources();
        }
        // 若传入的列表已全部选中，则显示为全选状态
        isSelectAll = false;

        // Reads sSendResourcesList because initData has not yet made the working copy; only the
        // all-selected case updates the views here.
        boolean hasUnselected = false;
        for (AlbumItemBean resource : sSendResourcesList) {
            if (!resource.selected) {
                hasUnselected = true;
                break;
            }
        }
        if (!hasUnselected) {
            isSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
            mDataBinding.tvSelectAll.setText(R.string.cancel_select_all);
            mDataBinding.tvConfirm.setText(getString(R.string.confirm_left_text) + sSendResourcesList.size() + ")");
        }

        // The adapter is filled later, in initData.
        mSelAudioAdapter = new SelAudioAdapter();
        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.listView.setAdapter(mSelAudioAdapter);
        mSelAudioAdapter.setOnItemClickListener(this);
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        int id = view.getId();
        if (id == R.id.tvConfirm) {


            Intent intent = new Intent();
            // The working list goes back through the shared store, not through the intent, which
            // carries no extras.
            ResourceStore.INSTANCE.resources = mSendResourcesList;
            setResult(RESULT_OK, intent);
            onBackPressed();

        } else if (id == R.id.tvSelectAll) {
            //全选
            if (isSelectAll) {
                isSelectAll = false;
                for (AlbumItemBean albumItemBean : mSendResourcesList) {
                    albumItemBean.selected = false;
                }
                mDataBinding.tvSelectAll.setText(R.string.all_select);
                mDataBinding.tvSelectAll.setSelected(false);
                mDataBinding.tvConfirm.setText(getString(R.string.confirm_zero));

            } else {
                isSelectAll = true;
                for (AlbumItemBean albumItemBean : mSendResourcesList) {
                    albumItemBean.selected = true;
                }
                mDataBinding.tvSelectAll.setText(R.string.cancel_select_all);
                mDataBinding.tvSelectAll.setSelected(true);
                mDataBinding.tvConfirm.setText(getString(R.string.confirm_left_text) + mSendResourcesList.size() + ")");

            }
            // Redraws all rows because every item's state changed.
            mSelAudioAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // The position indexes the working list because that same list was handed to the adapter.
        mSendResourcesList.get(position).selected = !mSendResourcesList.get(position).selected;
        mSelAudioAdapter.notifyDataSetChanged();

        hasSelectAll();
        selCount();
    }

    /**
     * Copies by serializing and reading back, so the list and its elements must be Serializable or
     * writeObject throws; the result shares no objects with src.
     */
    public static <T> List<T> deepCopy(List<T> src) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(byteOut);
        out.writeObject(src);

        ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
        ObjectInputStream in = new ObjectInputStream(byteIn);
        @SuppressWarnings("unchecked")
        List<T> dest = (List<T>) in.readObject();
        return dest;
    }

    @Override
    public void initData() {
        try {
            // On a failed copy the error is only printed, and mSendResourcesList keeps its
            // previous value.
            mSendResourcesList = deepCopy(sSendResourcesList);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        mSelAudioAdapter.setList(mSendResourcesList);

    }

    @Override
    public void onClick(View v) {
        // Clicks that come too soon after the previous one are dropped; back exits, and other
        // views go to the base class handler.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.tvBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }
}
