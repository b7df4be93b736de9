/*
 * Shows the device's images as a grouped list and lets the user mark images for sending. The marks
 * are kept in the selectedList of the SendFileManager singleton, which the video tab also writes
 * to. getPhotoData loads image paths through RxUtil and groups them with MediaBeanBuilder. It then
 * re-marks items whose paths are already selected and hands the groups to both the adapter and
 * mPicAllList. Single items change through the adapter listener's onSelect, and whole groups
 * through taps in edit mode; both update selectedList and push its size to the parent
 * SendFragment. searchBeansByName filters mPicAllList, while clickEdit and clickCancelEdit switch
 * edit mode from outside.
 */
package flc.ast.fragment.transfer;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.activity.PicPreviewActivity;
import flc.ast.adapter.AlbumAdapter;
import flc.ast.bean.MyImgAndVideoBean;
import flc.ast.bean.MyImgAndVideoItemBean;
import flc.ast.databinding.FragmentPicBinding;
import flc.ast.fragment.SendFragment;

import utils.PathTextFormatter;
import util.FileUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import mediabean.MediaBeanBuilder;

import media.MediaLoader2;

import search.MediaSearchHelper;

import model.AlbumItemBean;

import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.utils.RxUtil;
import stark.common.basic.utils.StkPermissionHelper;

import manager.SendFileManager;

import collection.CollectionUtil;

public class PicFragment extends BaseNoModelFragment<FragmentPicBinding> {
    /**
     * Holds the MyImgAndVideoBean groups, each carrying its MyImgAndVideoItemBean entries;
     * onItemClickCallback acts only while its isEditMode flag is true.
     */
    private AlbumAdapter albumAdapter;
    /**
     * Unfiltered copy of the last load. searchBeansByName always searches this rather than the
     * adapter's data, so one search never narrows the next.
     */
    private List<MyImgAndVideoBean> mPicAllList;
    /**
     * Edit mode as last requested from outside; accept and searchBeansByName copy it into
     * albumAdapter.isEditMode so new data keeps the mode the user was in.
     */
    public boolean hasEdit;
    /**
     * Shared singleton whose selectedList mixes beans of type 1 made here with beans of type 2
     * made by the video tab.
     */
    private SendFileManager mSendFileManager;

    /**
     * Reloads on the "changed" broadcast, which the video tab sends once it obtains the media
     * permission, so both tabs fill after either one is granted.
     */
    public BroadcastReceiver myReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getPhotoData();
        }
    };

    @Override
    public void initView() {
        // Created here because accept and searchBeansByName use this list without null checks.
        mPicAllList = new ArrayList<>();
        hasEdit = false;
        mSendFileManager = SendFileManager.getInstance();
        mDataBinding.recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        albumAdapter = new AlbumAdapter();
        mDataBinding.recyclerView.setAdapter(albumAdapter);
        albumAdapter.setOnItemClickListener(this);
        // Per-item callbacks: onSelect toggles one path in the shared selection, onPreview opens
        // PicPreviewActivity for that path.
        albumAdapter.listener = new AlbumAdapter.OnAlbumItemListener() {
            @Override
            public void onSelect(int selected, String path) {
                // A fresh bean is built on each tap, and contains and remove find the stored one
                // only through AlbumItemBean's equals. These arguments (type 1, uri, name, path,
                // size) must therefore stay in step with the ones built in onItemClickCallback.
                AlbumItemBean albumItemBean = new AlbumItemBean(
                        PathTextFormatter.toUri(FileUtil.getFileByPath(path)).toString(),
                        FileUtil.getFileName(path), "", path, 1, FileUtil.getFileSize(path), false);
                // Toggle: a path already in the list is removed, otherwise it is added, so two
                // taps on the same image leave the list as it was.
                if (SendFileManager.getInstance().selectedList.contains(albumItemBean)) {
                    mSendFileManager.remove(albumItemBean);
                } else {
                    if (!mSendFileManager.selectedList.contains(albumItemBean)) {
                        mSendFileManager.selectedList.add(albumItemBean);
                    }
                }
                changeSendCount();
            }

            @Override
            public void onPreview(String path) {
                PicPreviewActivity.start(mContext, path);
            }
        };
        mDataBinding.tvOpenReq.setOnClickListener(this);
        // Registered on the Activity and removed in onDestroyView. The two calls must stay paired,
        // since unregistering a receiver that is not registered throws IllegalArgumentException.
        IntentFilter intentFilter = new IntentFilter("changed");
        getActivity().registerReceiver(myReceiver, intentFilter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        getActivity().unregisterReceiver(myReceiver);
    }

    @Override
    public void initData() {
        // Without the permission nothing is loaded: the list is hidden, the tip explains why and
        // tvOpenReq offers the request that onClickCallback handles.
        if (StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
            mDataBinding.tvOpenReq.setVisibility(View.GONE);
            getPhotoData();
        } else {
            mDataBinding.recyclerView.setVisibility(View.GONE);
            mDataBinding.tipsView.setVisibility(View.VISIBLE);
            mDataBinding.tipsView.setText(R.string.pic_req_tips);
            mDataBinding.tvOpenReq.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClickCallback(View view) {
        // Only tvOpenReq is wired to this callback; if the permission is already granted, the tap
        // does nothing.
        if (view.getId() == R.id.tvOpenReq) {
            if (!StkPermissionHelper.hasGrantMediaImgVideoPermission()) {
                StkPermissionHelper.permission("stark.permission.ACCESS_IMAGE_VIDEO")
                        .reqPermissionDesc(getString(R.string.req_pic_video_tips))
                        .callback(new StkPermissionHelper.ACallback() {
                            @Override
                            public void onGranted() {
                                getPhotoData();
                                // lets the video tab reload once permission is granted
                                getActivity().sendBroadcast(new Intent("code"));
                            }
                        })
                        .request();
            }
        }
    }

    /**
     * The parent must be a SendFragment, or the cast throws. selectedList is shared, so the count
     * covers both tabs.
     */
    private void changeSendCount() {
        ((SendFragment) getParentFragment()).setSendCount(mSendFileManager.selectedList.size());
    }

    @Override
    public int onCreate() {
        // Layout resource for this fragment's FragmentPicBinding.
        return R.layout.fragment_pic;
    }


    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // Group taps do nothing unless the adapter is in edit mode.
        if (adapter instanceof AlbumAdapter) {
            if (albumAdapter.isEditMode) {
                // The group flag is flipped and every item in the group is forced to the new
                // value. A group of 3 with 1 item marked but the group flag off becomes fully
                // marked on one tap.
                if (albumAdapter.getItem(position).isSelect()) {
                    albumAdapter.getItem(position).setSelect(false);
                    for (MyImgAndVideoItemBean myImgAndVideoItemBean : albumAdapter.getItem(position).getList()) {
                        myImgAndVideoItemBean.setSelect(false);
                    }
                } else {
                    albumAdapter.getItem(position).setSelect(true);
                    for (MyImgAndVideoItemBean myImgAndVideoItemBean : albumAdapter.getItem(position).getList()) {
                        myImgAndVideoItemBean.setSelect(true);
                    }
                }
                // Walks all groups, not just the tapped one: selected items are added (contains
                // keeps them from being added twice), unselected ones removed.
                List<MyImgAndVideoBean> list = albumAdapter.getData();
                for (MyImgAndVideoBean myImgAndVideoBean : list) {
                    List<MyImgAndVideoItemBean> items = myImgAndVideoBean.getList();
                    for (MyImgAndVideoItemBean myImgAndVideoItemBean : items) {
                        // Built with the same shape as in onSelect, so the equals-based contains
                        // and remove match beans added by either path.
                        AlbumItemBean albumItemBean = new AlbumItemBean(
                                PathTextFormatter.toUri(FileUtil.getFileByPath(myImgAndVideoItemBean.getPath())).toString(),
                                FileUtil.getFileName(myImgAndVideoItemBean.getPath()), "" , myImgAndVideoItemBean.getPath(), 1, FileUtil.getFileSize(myImgAndVideoItemBean.getPath()), false);
                        if (myImgAndVideoItemBean.isSelect()) {
                            if (!mSendFileManager.selectedList.contains(albumItemBean)) {
                                mSendFileManager.selectedList.add(albumItemBean);
                            }
                        } else {
                            mSendFileManager.remove(albumItemBean);
                        }
                    }
                }
                // Every row is redrawn because the loop may have changed items in any group; then
                // the new shared total goes to the parent.
                albumAdapter.notifyDataSetChanged();
                changeSendCount();
            }
        }
    }

    private void getPhotoData() {
        // Hidden here as well because onGranted and the broadcast receiver call this method
        // directly, without going through initData.
        mDataBinding.tvOpenReq.setVisibility(View.GONE);
        // Closed again at the start of accept.
        showDialog(getString(R.string.load_ing_text));
        RxUtil.create(new RxUtil.Callback<List<MyImgAndVideoBean>>() {

            @Override
            public void doBackground(ObservableEmitter<List<MyImgAndVideoBean>> emitter) {
                List<SelectMediaEntity> allImageInfo;
                allImageInfo = MediaLoader2.loadMedia(mContext, 1);
                ArrayList<String> imagePaths = new ArrayList<>();
                for (SelectMediaEntity entity : allImageInfo) {
                    imagePaths.add(entity.getPath());
                }
                // Paths are grouped by MediaBeanBuilder; marks are then restored from selectedList
                // so images chosen earlier still show as marked after a reload.
                List<MyImgAndVideoBean> list = MediaBeanBuilder.build(imagePaths);
                List<AlbumItemBean> albumItemBeanList = new ArrayList<>();
                // Only type 1 beans, the type this tab creates, feed the set of selected paths.
                if (!CollectionUtil.isEmpty(SendFileManager.getInstance().selectedList)) {
                    for (AlbumItemBean albumItemBean : SendFileManager.getInstance().selectedList) {
                        if (albumItemBean.type == 1) {
                            albumItemBeanList.add(albumItemBean);
                        }
                    }
                }
                if (!CollectionUtil.isEmpty(albumItemBeanList) && !CollectionUtil.isEmpty(list)) {
                    // A HashSet turns each item check into one lookup instead of a scan of
                    // selectedList; null or empty paths are left out.
                    Set<String> selectedPaths = new HashSet<>();
                    for (AlbumItemBean item : albumItemBeanList) {
                        if (!TextUtils.isEmpty(item.path)) selectedPaths.add(item.path);
                    }
                    for (MyImgAndVideoBean monthBean : list) {
                        // Null groups, empty groups and items without a path are skipped rather
                        // than failing the whole load.
                        if (monthBean == null || CollectionUtil.isEmpty(monthBean.getList())) continue;
                        for (MyImgAndVideoItemBean dayItem : monthBean.getList()) {
                            if (dayItem == null || dayItem.getPath() == null) continue;
                            if (selectedPaths.contains(dayItem.getPath())) {
                                dayItem.setSelect(true);
                                Log.e("test", "select(): true");
                            }
                        }
                    }
                }
                // A single list is emitted and received by accept.
                emitter.onNext(list);
            }

            @Override
            public void accept(List<MyImgAndVideoBean> albumItemBeans) {
                dismissDialog();
                // mPicAllList is rebuilt on every load so searches see the latest scan.
                if (!CollectionUtil.isEmpty(mPicAllList)) {
                    mPicAllList.clear();
                }
                if (!CollectionUtil.isEmpty(albumItemBeans)) {
                    mDataBinding.tipsView.setVisibility(View.GONE);
                    mDataBinding.recyclerView.setVisibility(View.VISIBLE);
                    // Edit mode is applied before setList so the new rows are drawn in the current
                    // mode.
                    albumAdapter.isEditMode = hasEdit;
                    albumAdapter.setList(albumItemBeans);
                    mPicAllList.addAll(albumItemBeans);
                } else {
                    mDataBinding.tipsView.setVisibility(View.VISIBLE);
                    mDataBinding.recyclerView.setVisibility(View.GONE);
                    mDataBinding.tipsView.setText(R.string.phone_not_data_tips);
                    // With no images the tip replaces the list, and the adapter's backing list is
                    // emptied in place.
                    if (!CollectionUtil.isEmpty(albumAdapter.getData())) {
                        albumAdapter.getData().clear();
                    }
                }

            }
        });
    }


    public void refreshData() {
        // Goes through initData so the permission check runs again before any reload.
        initData();
    }

    /**
     * Clears every group and item checkmark and leaves edit mode. The shared selectedList is
     * left as it is.
     */
    public void clickCancelEdit() {
        if (!CollectionUtil.isEmpty(albumAdapter.getData())) {
            albumAdapter.isEditMode = false;
            if (!CollectionUtil.isEmpty(albumAdapter.getData())) {
                for (MyImgAndVideoBean monthBean : albumAdapter.getData()) {
                    monthBean.setSelect(false);
                    for (MyImgAndVideoItemBean dayItem : monthBean.getList()) {
                        dayItem.setSelect(false);
                    }
                }
            }
            albumAdapter.notifyDataSetChanged();
        }
        // Reset even when nothing is listed, so a later load or search does not come back in edit
        // mode.
        hasEdit = false;
    }

    public void clickEdit() {
        // The adapter only changes when something is listed, but hasEdit is set regardless, so the
        // next load or search opens in edit mode.
        if (!CollectionUtil.isEmpty(albumAdapter.getData())) {
            albumAdapter.isEditMode = true;
            albumAdapter.notifyDataSetChanged();
        }
        hasEdit = true;
    }

    public void searchBeansByName(String searchName) {
        // Nothing can be searched before a load fills mPicAllList; the shown list then stays
        // unchanged.
        if (CollectionUtil.isEmpty(mPicAllList)) return;
        List<MyImgAndVideoBean> results = MediaSearchHelper.search(searchName, mPicAllList);
        if (!CollectionUtil.isEmpty(results)) {
            mDataBinding.tipsView.setVisibility(View.GONE);
            mDataBinding.recyclerView.setVisibility(View.VISIBLE);
            albumAdapter.isEditMode = hasEdit;
            // Newest first: comparing t1 to t0 reverses getDate's natural order, so groups whose
            // dates compare as A before B come out as B, A.
            Collections.sort(results, new Comparator<MyImgAndVideoBean>() {
                @Override
                public int compare(MyImgAndVideoBean t0, MyImgAndVideoBean t1) {
                    return t1.getDate().compareTo(t0.getDate());
                }
            });
            List<AlbumItemBean> albumItemBeanList = new ArrayList<>();
            // Same restoration as in getPhotoData, so images selected before the search appear
            // marked among the results.
            if (!CollectionUtil.isEmpty(SendFileManager.getInstance().selectedList)) {
                for (AlbumItemBean albumItemBean : SendFileManager.getInstance().selectedList) {
                    if (albumItemBean.type == 1) {
                        albumItemBeanList.add(albumItemBean);
                    }
                }
            }
            if (!CollectionUtil.isEmpty(albumItemBeanList) && !CollectionUtil.isEmpty(results)) {
                Set<String> selectedPaths = new HashSet<>();
                for (AlbumItemBean item : albumItemBeanList) {
                    if (!TextUtils.isEmpty(item.path)) selectedPaths.add(item.path);
                }
                for (MyImgAndVideoBean monthBean : results) {
                    if (monthBean == null || CollectionUtil.isEmpty(monthBean.getList())) continue;
                    for (MyImgAndVideoItemBean dayItem : monthBean.getList()) {
                        if (dayItem == null || dayItem.getPath() == null) continue;
                        if (selectedPaths.contains(dayItem.getPath())) {
                            dayItem.setSelect(true);
                        }
                    }
                }
            }

            // Only the adapter receives the results; mPicAllList keeps the full set for the next
            // search.
            albumAdapter.setList(results);
        } else {
            mDataBinding.tipsView.setVisibility(View.VISIBLE);
            mDataBinding.recyclerView.setVisibility(View.GONE);
            mDataBinding.tipsView.setText(getString(R.string.not_search_about_data_tips));
            if (!CollectionUtil.isEmpty(albumAdapter.getData())) {
                // No match: the tip is shown, the list hidden and its backing data emptied in
                // place.
                albumAdapter.getData().clear();
            }
        }
    }
}
