/*
 * Shows a selectable list of AlbumItemBean items and hands the chosen set back to the caller.
 * sSendResourcesList is the shared source, reloaded from ResourceStore when saved data exists. The
 * screen edits a deep copy in mSendResourcesList, so toggles stay off the source until confirm,
 * when the copy is stored in ResourceStore and RESULT_OK is set. The select-all button,
 * isSelectAll and the "confirm (n)" label are recomputed after each change.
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
import flc.ast.adapter.ContactsAdapter;
import flc.ast.databinding.ActivityContactBinding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import model.AlbumItemBean;

import stark.common.basic.utils.FastClickUtil;

public class ContactActivity extends BaseAc<ActivityContactBinding> {

    /**
     * The working copy shown by the adapter. All toggles change these items, not the ones in
     * sSendResourcesList.
     */
    public static List<AlbumItemBean> mSendResourcesList;

    /**
     * Shared source list set from outside or loaded from ResourceStore. It is read in initView to
     * set the select-all state and is deep-copied in initData.
     */
    public static List<AlbumItemBean> sSendResourcesList;

    private boolean isSelectAll;

    private ContactsAdapter mContactsAdapter;

    @Override
    public int onCreate() {
        return R.layout.activity_contact;
    }

    @Override
    public void initView() {
        isSelectAll = false;
        boolean hasSelectAll = true;
        // If every source item is already selected, the screen opens in the "cancel select all"
        // state with the full count. An empty list also counts as all selected.
        for (AlbumItemBean data : sSendResourcesList) {
            if (!data.selected) {
                hasSelectAll = false;
                break;
            }
        }

        if (hasSelectAll) {
            isSelectAll = true;
            mDataBinding.selectAllText.setSelected(true);
            mDataBinding.selectAllText.setText(R.string.cancel_select_all);
            mDataBinding.confirmText.setText(getString(R.string.confirm_left_text) + sSendResourcesList.size() + ")");
        }

        mDataBinding.listView.setLayoutManager(new LinearLayoutManager(mContext));
        mContactsAdapter = new ContactsAdapter();
        mDataBinding.listView.setAdapter(mContactsAdapter);
        mContactsAdapter.setOnItemClickListener(this);
        mDataBinding.backText.setOnClickListener(this);
        mDataBinding.confirmText.setOnClickListener(this);
        mDataBinding.selectAllText.setOnClickListener(this);
    }

    @Override
    public void onClickCallback(View view) {
        switch (view.getId()) {
            case R.id.tvConfirm:
                Intent intent = new Intent();
                // The whole list is handed over, unselected items included, so readers must check
                // each item's selected flag.
                ResourceStore.INSTANCE.resources = mSendResourcesList;
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
            case R.id.tvSelectAll:
                // Flips every item in the working copy and sets the label to match: zero after
                // clearing, and the list size after selecting all.
                if (isSelectAll) {
                    isSelectAll = false;
                    for (AlbumItemBean data : mSendResourcesList) {
                        data.selected = false;
                    }
                    mDataBinding.selectAllText.setText(R.string.all_select);
                    mDataBinding.selectAllText.setSelected(false);
                    mDataBinding.confirmText.setText(getString(R.string.confirm_zero));
                } else {
                    isSelectAll = true;
                    for (AlbumItemBean data : mSendResourcesList) {
                        data.selected = true;
                    }
                    mDataBinding.selectAllText.setText(R.string.cancel_select_all);
                    mDataBinding.selectAllText.setSelected(true);
                    mDataBinding.confirmText.setText(getString(R.string.confirm_left_text) + mSendResourcesList.size() + ")");
                }
                mContactsAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void initData() {
        // Saved resources replace the shared list before the copy is made, so the adapter shows
        // the stored data.
        if (ResourceStore.hasSavedResources()) {
            sSendResourcesList = ResourceStore.loadResources();
        }

        try {
            // If serialization fails, the exception is printed and mSendResourcesList keeps
            // whatever it held before.
            mSendResourcesList = deepCopy(sSendResourcesList);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }

        mContactsAdapter.setList(mSendResourcesList);
    }

    /**
     * Sets isSelectAll and the button from the working copy. The confirm text set here is replaced
     * by selCount when called from an item click.
     */
    private void hasSelectAll() {
        boolean hasUnselected = false;
        for (AlbumItemBean data : mSendResourcesList) {
            if (!data.selected) {
                hasUnselected = true;
                break;
            }
        }
        if (!hasUnselected) {
            this.isSelectAll = true;
            mDataBinding.selectAllText.setSelected(true);
            mDataBinding.selectAllText.setText(R.string.cancel_select_all);
            mDataBinding.confirmText.setText(getString(R.string.confirm_left_text) + mSendResourcesList.size() + ")");
        } else {
            this.isSelectAll = false;
            mDataBinding.selectAllText.setSelected(false);
            mDataBinding.selectAllText.setText(R.string.select_all_text);
            mDataBinding.confirmText.setText(getString(R.string.confirm_zero));
        }
    }


    private void selCount() {
        int selCount = 0;
        for (AlbumItemBean data : mSendResourcesList) {
            if (data.selected) {
                selCount++;
            }
        }
        mDataBinding.confirmText.setText(getString(R.string.confirm_left_text) + selCount + ")");
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Toggles the tapped item in the working copy, then refreshes the select-all state.
        // selCount runs last, so its count wins: for example, 2 of 5 selected shows
        // confirm_left_text followed by "2)".
        mSendResourcesList.get(position).selected = !mSendResourcesList.get(position).selected;
        mContactsAdapter.notifyDataSetChanged();
        hasSelectAll();
        selCount();
    }

    /**
     * Copies by serializing the list to bytes and reading it back, so every element must be
     * Serializable or an IOException is thrown. The result shares no objects with src.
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
    public void onClick(View v) {
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.tvBack) {
                onBackPressed();
                return;
            }
            super.onClick(v);
        }
    }

}
