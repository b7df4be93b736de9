/*
 * Shows one category, pictures or videos, in a four-column grid and lets the user tick items one
 * at a time or all at once. The caller passes the list through sSendResourcesList or ListHolder.
 * initData works on a serialized deep copy, so ticks do not touch the caller's objects. Confirm
 * puts the copy into ListHolder and sets RESULT_OK. initView uses sendResourcesType for the title
 * and takes the select-all state and selected count from the passed list.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.adapter.SendResourcesAdapter;
import flc.ast.databinding.ActivitySendResourceBinding;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;

import model.ResourceItem;

public class SendResourceActivity extends BaseAc<ActivitySendResourceBinding> {

    public static int sendResourcesType;//1=图片，2=视频

    private SendResourcesAdapter mSendResourcesAdapter;

    private boolean isSelectAll;

    /**
     * Working copy shown by the adapter and changed by taps; it is the list returned to the
     * caller.
     */
    public static List<ResourceItem> mSendResourcesList;

    /**
     * The caller's list; initView and initData only read it.
     */
    public static List<ResourceItem> sSendResourcesList;

    @Override
    public int onCreate() {
        return R.layout.activity_send_resource;
    }

    @Override
    public void initView() {
        // A list waiting in ListHolder replaces sSendResourcesList and is cleared so it is used
        // once.
        Object entries = ListHolder.INSTANCE.entries;
        if (entries != null) {
            ListHolder.INSTANCE.entries = null;
            sSendResourcesList = (List<ResourceItem>) entries;
        }
        getStartEvent1(mDataBinding.eventContainer);
        // Starts true and turns false at the first unticked item, so an empty list counts as all
        // selected.
        isSelectAll = true;
        for (ResourceItem bean : sSendResourcesList) {
            if (!bean.selected) {
                isSelectAll = false;
                break;
            }
        }
        // Only the all-selected label is set here; otherwise the layout's own text stays.
        if (isSelectAll) {
            mDataBinding.selectAllText.setText(R.string.all_sel);
        }

        int selNum = 0;
        for (ResourceItem item : sSendResourcesList) {
            if (item.selected) {
                selNum++;
            }
        }
        if (sendResourcesType == 1) {
            mDataBinding.titleText.setText(R.string.send_pic);
            mDataBinding.confirmButton.setText(getString(R.string.send_sel) + selNum + getString(R.string.source));
        } else if (sendResourcesType == 2) {
            mDataBinding.titleText.setText(R.string.send_video);
            mDataBinding.confirmButton.setText(getString(R.string.send_sel) + selNum + getString(R.string.source));
        }

        mDataBinding.recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mSendResourcesAdapter = new SendResourcesAdapter();
        mDataBinding.recyclerView.setAdapter(mSendResourcesAdapter);
        mSendResourcesAdapter.setOnItemClickListener(this);

        mDataBinding.backImage.setOnClickListener(this);
        mDataBinding.confirmButton.setOnClickListener(this);
        mDataBinding.selectAllText.setOnClickListener(this);
    }

    @Override
    public void initData() {
        try {
            // 使用深复制 生成list
            mSendResourcesList = deepCopy(sSendResourcesList);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        // If the copy throws, the error is only printed and the adapter gets whatever
        // mSendResourcesList already held.
        mSendResourcesAdapter.setList(mSendResourcesList);
    }

    /**
     * Copies by Java serialization: the list is written to an in-memory byte array and read back
     * as new objects. Every element must be Serializable, or writeObject throws
     * NotSerializableException, which is an IOException.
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
        switch (v.getId()) {
            case R.id.ivFinish:
                onBackPressed();
                break;
            case R.id.ivSelect:
                Intent intent = new Intent();
                // The copy goes back through ListHolder; SendFileActivity reads it under request
                // code 100 or 200.
                ListHolder.INSTANCE.entries = mSendResourcesList;
                setResult(RESULT_OK, intent);
                onBackPressed();
                break;
            case R.id.tvSelect:
                // Toggles every item at once; the button then shows the zero-selection text or the
                // full list size.
                if (isSelectAll) {
                    isSelectAll = false;
                    for (ResourceItem bean : mSendResourcesList) {
                        bean.selected = false;
                    }
                    mDataBinding.selectAllText.setText(R.string.nosel_all);
                    if (sendResourcesType == 1) {
                        mDataBinding.confirmButton.setText(R.string.send_sel0);
                    } else if (sendResourcesType == 2) {
                        mDataBinding.confirmButton.setText(R.string.send_sel0);
                    }
                } else {
                    isSelectAll = true;
                    for (ResourceItem bean : mSendResourcesList) {
                        bean.selected = true;
                    }
                    mDataBinding.selectAllText.setText(R.string.all_sel);
                    if (sendResourcesType == 1) {
                        mDataBinding.confirmButton.setText(getString(R.string.send_sel) + mSendResourcesList.size() + getString(R.string.source));
                    } else if (sendResourcesType == 2) {
                        mDataBinding.confirmButton.setText(getString(R.string.send_sel) + mSendResourcesList.size() + getString(R.string.source));
                    }
                }
                mSendResourcesAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Flips the tapped item, then rechecks the select-all state and recounts for the button.
        mSendResourcesList.get(position).selected = !mSendResourcesList.get(position).selected;
        mSendResourcesAdapter.notifyDataSetChanged();

        // isSelectAll is set true at each ticked item and set false, with a break, at the first
        // unticked one, so it ends true only when every item is ticked. Example: [ticked,
        // unticked] ends false, and an empty list leaves the state unchanged.
        for (ResourceItem bean : mSendResourcesAdapter.getValidData()) {
            if (!bean.selected) {
                isSelectAll = false;
                mDataBinding.selectAllText.setText(R.string.nosel_all);
                break;
            }
            isSelectAll = true;
            mDataBinding.selectAllText.setText(R.string.all_sel);
        }

        int selNum = 0;
        for (ResourceItem item : mSendResourcesList) {
            if (item.selected) {
                selNum++;
            }
        }
        if (sendResourcesType == 1) {
            mDataBinding.confirmButton.setText(getString(R.string.send_sel) + selNum + getString(R.string.source));
        } else if (sendResourcesType == 2) {
            mDataBinding.confirmButton.setText(getString(R.string.send_sel) + selNum + getString(R.string.source));
        }
    }
}
