/*
 * Shows the send and receive transfer history in two tabs, each record a SendBean holding
 * ChildBean items, loaded from SendRecordManager or ReceiveRecordManager and sorted newest first
 * on API 24 and up. mHasSendType records which tab is shown and decides which manager the loaders,
 * the search, the text watcher and the delete use, so it must be set before any of them runs. Item
 * clicks arrive in onItemClickCallback, which opens, plays, installs or copies the item, or in
 * selector mode toggles its selection. Edit mode, select-all and delete all work on those
 * selection flags, and a confirmed delete rewrites the tab's whole store from mRecords before
 * reloading the tab.
 */
package flc.ast.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.interfaces.OnConfirmListener;

import flc.ast.BaseAc;
import flc.ast.adapter.ApkChildAdapter;
import flc.ast.adapter.AudioAdapter1;
import flc.ast.adapter.ContactsChildAdapter;
import flc.ast.adapter.ImageAdapter;
import flc.ast.adapter.TransferRecordAdapter;
import flc.ast.adapter.VideoAdapter;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.databinding.ActivityTransferRecordBinding;

import util.ApkInstallIntents;

import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import search.MediaSearchHelper;

import stark.common.basic.media.audio.AudioPlayerImpl;
import stark.common.basic.media.audio.IAudioPlayer;
import stark.common.basic.utils.DialogUtil;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;

import manager.ReceiveRecordManager;
import manager.SendRecordManager;

import collection.CollectionUtil;

public class TransferRecordActivity extends BaseAc<ActivityTransferRecordBinding> {

    private TransferRecordAdapter transferRecordAdapter;
    /**
     * Whether everything is selected: the first tap on tvSelectAll selects all, the second clears.
     */
    private boolean hasClickAll;
    /**
     * True while the send tab (rbTab1) is shown and false on the receive tab (rbTab2); initView
     * starts it at true.
     */
    private boolean mHasSendType;
    /**
     * The current tab's stored records, shown or hidden by a search; a delete writes these back.
     */
    private List<SendBean> mRecords;

    /**
     * One player serves every audio row; mCurrentPlayPath names the clip it was last told to play
     * and is emptied on pause, so the next tap on that row plays it again.
     */
    private AudioPlayerImpl mAudioPlayer;
    private String mCurrentPlayPath;
    /**
     * Play button of the audio row tapped last; its icon goes back to the paused image when
     * another row is tapped or when the player reports that playback stopped.
     */
    private ImageView ivPlay;


    /**
     * Loads the receive tab and keeps the same list in mRecords, so later searches and deletes
     * start from it; a non-empty list is shown newest first, an empty one is hidden behind the
     * no-data text.
     */
    private void getReceiverData() {
        ReceiveRecordManager receiveRecordManager = new ReceiveRecordManager();
        List<SendBean> collectList = mRecords = receiveRecordManager.getCollectList();
        if (!CollectionUtil.isEmpty(collectList)) {
            mDataBinding.recycleList.setVisibility(View.VISIBLE);
            mDataBinding.notDataText.setVisibility(View.GONE);
            // List.sort with a Comparator needs API 24; below that the records stay in the order
            // the manager returned them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                collectList.sort(Comparator.comparing(SendBean::getCreateTime).reversed());
            }
            // The receive tab sets isInstalled to false and the send tab sets it to true. The
            // adapter reads this per tab.
            transferRecordAdapter.isInstalled = false;
            transferRecordAdapter.setList(collectList);
        } else {
            // The adapter's data is cleared in place, so records from the tab shown before do not
            // stay in it.
            if (!CollectionUtil.isEmpty(transferRecordAdapter.getData())) {
                transferRecordAdapter.getData().clear();
            }
            mDataBinding.notDataText.setVisibility(View.VISIBLE);
            mDataBinding.recycleList.setVisibility(View.GONE);
            mDataBinding.notDataText.setText(R.string.not_data_tips2);
        }
    }

    /**
     * Same steps as getReceiverData, but it reads SendRecordManager and sets the adapter's
     * isInstalled to true.
     */
    private void getSendData() {
        SendRecordManager sendRecordManager = new SendRecordManager();
        List<SendBean> collectList = mRecords = sendRecordManager.getCollectList();
        if (!CollectionUtil.isEmpty(collectList)) {
            mDataBinding.recycleList.setVisibility(View.VISIBLE);
            mDataBinding.notDataText.setVisibility(View.GONE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                collectList.sort(Comparator.comparing(SendBean::getCreateTime).reversed());
            }
            transferRecordAdapter.isInstalled = true;
            transferRecordAdapter.setList(collectList);
        } else {
            if (!CollectionUtil.isEmpty(transferRecordAdapter.getData())) {
                transferRecordAdapter.getData().clear();
            }
            mDataBinding.notDataText.setVisibility(View.VISIBLE);
            mDataBinding.recycleList.setVisibility(View.GONE);
            mDataBinding.notDataText.setText(R.string.not_data_tips2);
        }
    }

    /**
     * Runs when ivSearch is tapped: the tab's records are read from its manager into mRecords
     * again each time, so every search filters the full stored list rather than an earlier result.
     * A blank key only shows a toast and leaves the list as it is.
     */
    private void searchBeansByName() {
        String searchKey = mDataBinding.searchEdit.getText().toString().trim();
        if (!TextUtils.isEmpty(searchKey)) {
            List<SendBean> listCollect;
            if (mHasSendType) {
                listCollect = MediaSearchHelper.searchByName(searchKey, mRecords = new SendRecordManager().getCollectList());
            } else {
                listCollect = MediaSearchHelper.searchByName(searchKey, mRecords = new ReceiveRecordManager().getCollectList());
            }
            if (!CollectionUtil.isEmpty(listCollect)) {
                mDataBinding.recycleList.setVisibility(View.VISIBLE);
                mDataBinding.notDataText.setVisibility(View.GONE);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // Only the matches are sorted; mRecords keeps the order the manager returned.
                    listCollect.sort(Comparator.comparing(SendBean::getCreateTime).reversed());
                }
                transferRecordAdapter.setList(listCollect);
            } else {
                mDataBinding.notDataText.setVisibility(View.VISIBLE);
                mDataBinding.recycleList.setVisibility(View.GONE);
                mDataBinding.notDataText.setText(R.string.not_search_about_data_tips);
                if (!CollectionUtil.isEmpty(transferRecordAdapter.getData())) {
                    transferRecordAdapter.getData().clear();
                }
            }
        } else {
            ToastUtils.showShort(R.string.please_input_search_key_tips);
        }
    }

    /**
     * Outside selector mode, each of the five child adapter types runs its own action and returns;
     * in selector mode its branch falls through to the selection toggle at the end. Clicks from
     * any other adapter are ignored.
     */
    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof ImageAdapter) {
            if (!((ImageAdapter) adapter).showSelector) {
                IntentUtil.openDoc(mContext, ((ChildBean) adapter.getItem(position)).getPath());
                return;
            }
        } else if (adapter instanceof VideoAdapter) {
            if (!((VideoAdapter) adapter).showSelector) {
                IntentUtil.openDoc(mContext, ((ChildBean) adapter.getItem(position)).getPath());
                return;
            }
        } else if (adapter instanceof AudioAdapter1) {
            if (!((AudioAdapter1) adapter).showSelector) {
                // Only the play button acts; outside selector mode a tap elsewhere on an audio row
                // does nothing.
                if (view.getId() == R.id.ivPlay) {
                    if (null != ivPlay) {
                        ivPlay.setImageResource(R.drawable.azantingz);
                    }
                    ivPlay = (ImageView) view;

                    if (!TextUtils.isEmpty(mCurrentPlayPath)) {
                        // A tap on the row that is playing pauses it; any other case, including
                        // that same row while it is paused, goes on to play the tapped path.
                        if (mCurrentPlayPath.equals(((ChildBean) adapter.getItem(position)).getPath())) {
                            if (mAudioPlayer.isPlaying()) {
                                Log.e("test", "onItemClickCallback: 我进来了3");
                                mAudioPlayer.pause();
                                ivPlay.setImageResource(R.drawable.azantingz);
                                mCurrentPlayPath = "";
                                return;
                            }
                        }
                    }

                    Log.e("test", "onItemClickCallback: 我进来了2");
                    mCurrentPlayPath = ((ChildBean) adapter.getItem(position)).getPath();
                    mAudioPlayer.play(mCurrentPlayPath);
                    ivPlay.setImageResource(R.drawable.abofnagz);
                }
                return;
            }
        } else if (adapter instanceof ApkChildAdapter) {
            if (!((ApkChildAdapter) adapter).showSelector) {
                // For an installed APK the item name is passed to AppUtils as a package name to
                // open its system details screen; otherwise the file at the item path is handed to
                // an install intent.
                if (((ApkChildAdapter) adapter).isInstalled) {
                    AppUtils.launchAppDetailsSettings((((ChildBean) adapter.getItem(position)).getName()));
                    return;
                }
                Intent installIntent = ApkInstallIntents.getInstallIntent(((ChildBean) adapter.getItem(position)).getPath());
                startActivity(installIntent);
                return;
            }
        } else if (adapter instanceof ContactsChildAdapter) {
            if (!((ContactsChildAdapter) adapter).showSelector) {
                //将联系人姓名和号码复制到剪贴板
                String content = getString(R.string.name_text) + ((ChildBean) adapter.getItem(position)).getName() + getString(R.string.tell_text) + ((ChildBean) adapter.getItem(position)).getTell();
                ClipboardManager clipboard = (ClipboardManager) Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData data = ClipData.newPlainText(Utils.getApp().getPackageName(), content);
                clipboard.setPrimaryClip(data);
                ToastUtils.showShort(R.string.name_tell_copy_success);
                return;
            }
        } else {
            return;
        }
        ((ChildBean) adapter.getItem(position)).setSelected(!((ChildBean) adapter.getItem(position)).isSelected());
        adapter.notifyItemChanged(position);
    }


    /**
     * Builds the shared audio player and the record list, wires the listeners, then loads the send
     * tab, which is the tab shown first.
     */
    @Override
    public void initView() {
        mAudioPlayer = new AudioPlayerImpl();
        mAudioPlayer.setListener(new IAudioPlayer.IListener() {
            @Override
            public void onUpdatePlayTime(int position, int duration) {

            }

            @Override
            public void onPlayChange(boolean isPlaying) {
                // Whenever playback stops, the current row's button goes back to the paused icon.
                if (!isPlaying) {
                    if (null != ivPlay) {
                        ivPlay.setImageResource(R.drawable.azantingz);
                    }
                }
            }
        });
        mHasSendType = true;

        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.recycleList.setLayoutManager(new LinearLayoutManager(mContext));
        transferRecordAdapter = new TransferRecordAdapter();
        transferRecordAdapter.isInstalled = true;
        mDataBinding.recycleList.setAdapter(transferRecordAdapter);
        transferRecordAdapter.setOnItemClickListener(this);
        transferRecordAdapter.setOnItemChildClickListener(this);

        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.tvSelectAll.setOnClickListener(this);
        mDataBinding.tvDelete.setOnClickListener(this);
        mDataBinding.ivEdit.setOnClickListener(this);
        mDataBinding.rbTab1.setSelected(true);
        mDataBinding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String input = s.toString().trim();
                if (TextUtils.isEmpty(input)) {
                    if (mHasSendType) {
                        getSendData();
                    } else {
                        getReceiverData();
                    }
                }
            }
        });
        // Runs only after the adapter exists, because getSendData writes its records into it.
        getSendData();
        mDataBinding.rbTab1.setOnClickListener(this);
        mDataBinding.rbTab2.setOnClickListener(this);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_transfer_record;
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClick(View v) {
        // FastClickUtil drops rapid repeat taps before any view is handled.
        if (FastClickUtil.isFastClick()) return;
        if (v.getId() == R.id.ivBack) {
            // While editing, the back button leaves edit mode instead of closing the screen.
            if (transferRecordAdapter.editMode) {
                cancelEdit();
            } else {
                onBackPressed();
            }
        } else {
            super.onClick(v);
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSearch:
                searchBeansByName();
                break;
            case R.id.ivEdit:
                // Edit mode opens only when the list has rows; an empty tab shows a toast instead.
                if (!CollectionUtil.isEmpty(transferRecordAdapter.getData())) {
                    clickEdit();
                } else {
                    ToastUtils.showShort(R.string.not_data_edit_tips);
                }
                break;
            case R.id.tvDelete:
                deleteRecord();
                break;
            case R.id.rbTab1:
                mDataBinding.rbTab1.setSelected(true);
                mDataBinding.rbTab2.setSelected(false);
                mDataBinding.rbTab1.setTextSize(18);
                mDataBinding.rbTab2.setTextSize(15);
                mDataBinding.tabOneView.setVisibility(View.VISIBLE);
                mDataBinding.tabTwoView.setVisibility(View.GONE);
                // Set before loading so that the search, the text watcher and delete use the send
                // manager from now on.
                mHasSendType = true;
                getSendData();
                break;
            case R.id.rbTab2:
                mDataBinding.rbTab1.setSelected(false);
                mDataBinding.rbTab2.setSelected(true);
                mDataBinding.rbTab2.setTextSize(18);
                mDataBinding.rbTab1.setTextSize(15);
                mDataBinding.tabOneView.setVisibility(View.GONE);
                mDataBinding.tabTwoView.setVisibility(View.VISIBLE);
                mHasSendType = false;
                getReceiverData();
                break;
            case R.id.tvSelectAll:
                // hasClickAll alternates: a tap while it is false selects every shown item and
                // highlights the button, and the next tap clears both.
                if (!hasClickAll) {
                    hasClickAll = true;
                    hasSelectAll(true);
                    mDataBinding.tvSelectAll.setSelected(true);
                } else {
                    hasClickAll = false;
                    hasSelectAll(false);
                    mDataBinding.tvSelectAll.setSelected(false);
                }
                break;
        }
    }

    /**
     * Clears both adapter flags and hasClickAll, unselects every item in the shown records and
     * hides modifyLayout; deleteRecord ends with it so the reloaded list has nothing selected.
     */
    private void cancelEdit() {
        transferRecordAdapter.editMode = false;
        transferRecordAdapter.selectMode = false;
        hasClickAll = false;
        mDataBinding.tvSelectAll.setSelected(false);
        transferRecordAdapter.notifyDataSetChanged();
        for (SendBean sendBean : transferRecordAdapter.getData()) {
            for (ChildBean childBean : sendBean.getBeans()) {
                if (childBean.isSelected()) {
                    childBean.setSelected(false);
                }
            }
        }
        transferRecordAdapter.notifyDataSetChanged();
        mDataBinding.modifyLayout.setVisibility(View.GONE);
    }

    /**
     * Only turns edit mode on and shows modifyLayout; the selection and the select-all state are
     * left as they are.
     */
    private void clickEdit() {
        transferRecordAdapter.editMode = true;
        transferRecordAdapter.notifyDataSetChanged();
        mDataBinding.modifyLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Checks that at least one shown item is selected, otherwise shows a toast. After the user
     * confirms, selected items are removed, the store is emptied with delAll, mRecords is added
     * back one record at a time and the tab is reloaded.
     */
    public void deleteRecord() {
        boolean isSelect = false;
        for (SendBean sendBean : transferRecordAdapter.getData()) {
            for (ChildBean childBean : sendBean.getBeans()) {
                if (childBean.isSelected()) {
                    isSelect = true;
                }
            }
        }
        if (isSelect) {
            DialogUtil.asConfirm(mContext, getString(R.string.prompt_title), getString(R.string.delete_tips), new OnConfirmListener() {
                @Override
                public void onConfirm() {
                    // Only the records in the adapter are scanned, so during a search the records
                    // it hides lose no items.
                    Iterator<SendBean> iterator = transferRecordAdapter.getData().iterator();
                    while (iterator.hasNext()) {
                        SendBean sendBean = iterator.next();
                        Iterator<ChildBean> childIterator = sendBean.getBeans().iterator();
                        while (childIterator.hasNext()) {
                            ChildBean childBean = childIterator.next();
                            if (childBean.isSelected()) {
                                childIterator.remove();
                            }
                        }
                    }
                    // 使用 Iterator 来安全地移除父数据项
                    Iterator<SendBean> recordIterator = mRecords.iterator();
                    // A record left with no children is dropped completely, shown or hidden by a
                    // search.
                    while (recordIterator.hasNext()) {
                        SendBean sendBean = recordIterator.next();
                        if (CollectionUtil.isEmpty(sendBean.getBeans())) {
                            recordIterator.remove();
                        }
                    }
                    transferRecordAdapter.notifyDataSetChanged();

                    // 删除内部数据
                    (mHasSendType ? new SendRecordManager() : new ReceiveRecordManager()).delAll();

                    // 重新添加当前列表的数据
                    if (!CollectionUtil.isEmpty(mRecords)) {
                        // With record A holding a1 and a2 and record B holding b1 on an unfiltered
                        // tab, deleting a1 and a2 empties A, which the loop above dropped, so only
                        // B is written back.
                        for (SendBean bean : mRecords) {
                            if (mHasSendType) {
                                new SendRecordManager().add(bean);
                            } else {
                                new ReceiveRecordManager().add(bean);
                            }
                        }
                    }
                    // 刷新数据
                    if (mHasSendType) {
                        getSendData();
                    } else {
                        getReceiverData();
                    }
                    // Runs after the reload, so the fresh rows come back out of edit mode with
                    // nothing selected.
                    cancelEdit();
                }
            }).show();
        } else {
            ToastUtils.showShort(getString(R.string.no_delete_hint));
        }
    }

    /**
     * Sets the adapter's selectMode to select and marks every item in the shown records to match;
     * records hidden by a search are not touched.
     */
    public void hasSelectAll(boolean select) {
        if (select) {
            transferRecordAdapter.selectMode = true;
            transferRecordAdapter.notifyDataSetChanged();
            if (!CollectionUtil.isEmpty(transferRecordAdapter.getData())) {
                for (SendBean sendBean : transferRecordAdapter.getData()) {
                    for (ChildBean childBean : sendBean.getBeans()) {
                        if (!childBean.isSelected()) {
                            childBean.setSelected(true);
                        }
                    }
                }
            }
        } else {
            transferRecordAdapter.selectMode = false;
            transferRecordAdapter.notifyDataSetChanged();
            if (!CollectionUtil.isEmpty(transferRecordAdapter.getData())) {
                for (SendBean sendBean : transferRecordAdapter.getData()) {
                    for (ChildBean childBean : sendBean.getBeans()) {
                        if (childBean.isSelected()) {
                            childBean.setSelected(false);
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A record still playing stops with the screen.
        mAudioPlayer.stop();
    }
}
