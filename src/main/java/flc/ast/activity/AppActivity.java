/*
 * Shows a list of selectable AlbumItemBean items, lets the user toggle single items or all of
 * them, and hands the result back on confirm. initView takes the source list, reloading it from
 * ResourceStore when saved resources exist. initData works on a serialized copy, so toggles leave
 * the source list alone. Confirm puts the copy into ResourceStore.INSTANCE.sendResourcesList and
 * sets RESULT_OK; leaving any other way discards the edits. The confirm label shows how many items
 * are selected, and the select-all button follows whether every item is selected.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.manager.ResourceStore;
import flc.ast.adapter.ApkAdapter;
import flc.ast.databinding.ActivityAppBinding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import model.AlbumItemBean;

import stark.common.basic.utils.FastClickUtil;

public class AppActivity extends BaseAc<ActivityAppBinding> {

    /**
     * Source list handed in from outside. It is read here but never changed.
     */
    public static List<AlbumItemBean> sSendResourcesList;
    /**
     * Working copy that the adapter shows and that toggles change. It is static, so it keeps its
     * value between openings of this screen.
     */
    public static List<AlbumItemBean> mSendResourcesList;
    private ApkAdapter mApkAdapter;
    /**
     * Whether the select-all button is in its "cancel" state; the next tap on it flips every item.
     */
    private boolean isSelectAll;

    /**
     * Syncs the select-all button with the working list after a single toggle. For example, with 3
     * items all selected the button shows the cancel text.
     */
    private void hasSelectAll() {
        // hasUnselected becomes true as soon as one item is unselected. An empty list therefore
        // counts as fully selected.
        boolean hasUnselected = false;
        for (AlbumItemBean item : mSendResourcesList) {
            if (!item.selected) {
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
     * Counts selected items into the confirm label: 2 of 3 selected gives the confirm text
     * followed by "2)".
     */
    private void selCount() {
        int count = 0;
        for (AlbumItemBean item : mSendResourcesList) {
            if (item.selected) {
                count++;
            }
        }
        mDataBinding.tvConfirm.setText(getString(R.string.confirm_left_text) + count + ")");
    }

    @Override
    public void initView() {
        // Saved resources replace the static list when present. Otherwise whatever list was
        // assigned before opening is used, and it must not be null, since it is iterated next.
        if (ResourceStore.hasResources()) {
            sSendResourcesList = ResourceStore.loadResources();
        }
        boolean hasUnselected = false;
        isSelectAll = false;
        for (AlbumItemBean item : sSendResourcesList) {
            if (!item.selected) {
                hasUnselected = true;
                break;
            }
        }
        // Only the fully selected case changes the button here, so a list with any unselected item
        // keeps the layout's default state.
        if (!hasUnselected) {
            isSelectAll = true;
            mDataBinding.tvSelectAll.setSelected(true);
            mDataBinding.tvSelectAll.setText(R.string.cancel_select_all);
            mDataBinding.tvConfirm.setText(getString(R.string.confirm_left_text) + sSendResourcesList.size() + ")");
        }
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mApkAdapter = new ApkAdapter();
        mDataBinding.rvList.setAdapter(mApkAdapter);
        mApkAdapter.setOnItemClickListener(this);
        mDataBinding.tvBack.setOnClickListener(this);
        mDataBinding.tvConfirm.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.tvConfirm:
                Intent intent = new Intent();
                // Publishes the edited copy, not the source list, as the result.
                ResourceStore.INSTANCE.sendResourcesList = mSendResourcesList;
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
            case R.id.tvSelectAll:
                // Flips every item at once, then redraws all rows with a single notify.
                if (isSelectAll) {
                    isSelectAll = false;
                    for (AlbumItemBean item : mSendResourcesList) {
                        item.selected = false;
                    }
                    mDataBinding.tvSelectAll.setSelected(false);
                    mDataBinding.tvSelectAll.setText(R.string.all_select);
                    mDataBinding.tvConfirm.setText(getString(R.string.confirm_zero));
                } else {
                    isSelectAll = true;
                    for (AlbumItemBean item : mSendResourcesList) {
                        item.selected = true;
                    }
                    mDataBinding.tvSelectAll.setSelected(true);
                    mDataBinding.tvSelectAll.setText(R.string.cancel_select_all);
                    mDataBinding.tvConfirm.setText(getString(R.string.confirm_left_text) + mSendResourcesList.size() + ")");
                }
                mApkAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Toggles the tapped item. selCount runs after hasSelectAll so that the exact count
        // overwrites the zero label hasSelectAll sets when some item is unselected.
        mSendResourcesList.get(position).selected = !mSendResourcesList.get(position).selected;
        mApkAdapter.notifyDataSetChanged();
        hasSelectAll();
        selCount();
    }

    // copies the list through Java serialization so edits don't touch the original
    public static <T> List<T> deepCopy(List<T> listToCopy) throws IOException, ClassNotFoundException {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        ObjectOutputStream objectOutputStream = new ObjectOutputStream(byteArrayOutputStream);
        objectOutputStream.writeObject(listToCopy);

        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(byteArrayOutputStream.toByteArray());
        ObjectInputStream objectInputStream = new ObjectInputStream(byteArrayInputStream);
        List<T> copiedList = (List<T>) objectInputStream.readObject();
        return copiedList;
    }

    @Override
    public void initData() {
        // If copying fails, the trace is printed and mSendResourcesList keeps its earlier value.
        // This relies on initView having already created mApkAdapter.
        try {
            mSendResourcesList = deepCopy(sSendResourcesList);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        mApkAdapter.setList(mSendResourcesList);
        // The confirm label counts what the list already has selected.
        selCount();
    }

    @Override
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.tvBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_app;
    }
}
