/*
 * Searches device media by name and collects picks for sending. The shared
 * SendFileManager.selectedList is cleared when the screen opens and when it is destroyed.
 * getAllFileData loads media in the background, keeps image, video and audio entries whose name
 * contains the keyword, and marks those already picked. Item taps toggle a pick in both the
 * adapter item and the shared list. Send calls showQr, which gives TransferableSendManager the
 * transferables, writes one send record per category and opens FileSendShowQrActivity with the
 * summary rows in its static sCountList.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.stark.apkextract.lib.model.AeUtil;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.adapter.FileSearchAdapter;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.bean.TransferBean;
import flc.ast.databinding.ActivityFileSearchBinding;

import util.DateUtils;
import util.FileSizeFormatUtil;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.io.File;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import model.AlbumItemBean;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.media.MediaLoader;
import stark.common.basic.utils.FastClickUtil;
import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.RxUtil;

import manager.SendFileManager;
import manager.SendRecordManager;

import collection.CollectionUtil;

public class FileSearchActivity extends BaseAc<ActivityFileSearchBinding> {
    public static void start(Context context, String keyword) {
        Intent intent = IntentUtil.getIntent(context, FileSearchActivity.class);
        // The keyword travels under the "path" extra, which initView reads back.
        intent.putExtra("path", keyword);
        context.startActivity(intent);
    }

    private String searchContent;
    private FileSearchAdapter fileSearchAdapter;

    @Override
    public void initView() {
        searchContent = getIntent().getStringExtra("path");
        // Clears picks made on other screens so the send count and list reflect only this screen.
        if (!CollectionUtil.isEmpty(SendFileManager.getInstance().selectedList)) {
            SendFileManager.getInstance().selectedList.clear();
        }
        fileSearchAdapter = new FileSearchAdapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(fileSearchAdapter);
        fileSearchAdapter.setOnItemClickListener(this);
        mDataBinding.ivBack.setOnClickListener(this);
        mDataBinding.ivSearch.setOnClickListener(this);
        mDataBinding.tvSend.setOnClickListener(this);
    }

    @Override
    public void initData() {
        getAllFileData(searchContent);
    }

    @Override
    public void onClick(View v) {
        // FastClickUtil drops rapid repeated taps; back is handled here and other views go to the
        // base handler.
        if (!FastClickUtil.isFastClick()) {
            if (v.getId() == R.id.ivBack) {
                onBackPressed();
            } else {
                super.onClick(v);
            }
        }
    }

    @Override
    public void onClickCallback(View v) {
        switch (v.getId()) {
            case R.id.ivSearch:
                String keyWord = mDataBinding.etSearch.getText().toString().trim();
                // An empty or whitespace-only keyword is ignored and the previous results stay.
                if (!TextUtils.isEmpty(keyWord)) {
                    getAllFileData(keyWord);
                }
                break;
            case R.id.tvSend:
                // With nothing picked, a hint is shown instead of starting a send.
                if (SendFileManager.getInstance().selectedList.size() == 0) {
                    ToastUtils.showShort(R.string.choose_send_hint);
                } else {
                    showQr();
                }
                break;
        }
    }

    @Override
    public int onCreate() {
        return R.layout.activity_file_search;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared selection is cleared so picks do not carry over to the next screen.
        SendFileManager.getInstance().selectedList.clear();
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        // A tap toggles the pick: a selected item is removed from the shared list, an unselected
        // one is added.
        if (fileSearchAdapter.getItem(position).isSelected()) {
            fileSearchAdapter.getItem(position).setSelected(false);
            MediaInfo mediaInfo = fileSearchAdapter.getItem(position);
            String uri = mediaInfo.getUri();
            String time = "";
            // Non-image items get their duration as mm:ss, for example 125000 ms gives 02:05.
            if (!MimeUtils.isImgMimeType(fileSearchAdapter.getItem(position).getPath())) {
                long duration = MediaUtil.getDuration(mediaInfo.getPath());
                time = DateUtils.formatMillis(duration, "mm:ss");
            }
            int category = getType(mediaInfo.getPath());
            SendFileManager sendFileManager = SendFileManager.getInstance();
            if (!CollectionUtil.isEmpty(sendFileManager.selectedList)) {
                Iterator<AlbumItemBean> iterator = sendFileManager.selectedList.iterator();
                while (iterator.hasNext()) {
                    AlbumItemBean albumItemBean = iterator.next();
                    // Matches on both type code and uri, and removes through the iterator so every
                    // match can be dropped during the loop.
                    if (albumItemBean.type == category && albumItemBean.uri.equals(uri)) {
                        iterator.remove();
                    }
                }
            }
        } else {
            fileSearchAdapter.getItem(position).setSelected(true);
            MediaInfo mediaInfo = fileSearchAdapter.getItem(position);
            String time = "";
            if (!MimeUtils.isImgMimeType(fileSearchAdapter.getItem(position).getPath())) {
                long duration = MediaUtil.getDuration(mediaInfo.getPath());
                time = DateUtils.formatMillis(duration, "mm:ss");
            }
            AlbumItemBean albumItemBean = new AlbumItemBean(mediaInfo.getUri(), mediaInfo.getName(), time, mediaInfo.getPath(), getType(mediaInfo.getPath()), mediaInfo.getSize(), false);
            SendFileManager sendFileManager = SendFileManager.getInstance();
            // Added only if the list does not already contain an equal bean.
            if (!sendFileManager.selectedList.contains(albumItemBean)) {
                sendFileManager.selectedList.add(albumItemBean);
            }
        }
        fileSearchAdapter.notifyDataSetChanged();
        // The button label shows the pick count, for example the send_text_left_text prefix, then
        // 3, then ")".
        mDataBinding.tvSend.setText(getString(R.string.send_text_left_text) + SendFileManager.getInstance().selectedList.size() + ")");
    }

    /**
     * Walks the picks once and sorts them by type code: 1 image, 2 video, 3 contact, 4 audio, 5
     * app. Other codes, such as the 0 from getType, are skipped.
     */
    private void showQr() {
        long picSize = 0;
        long videoSize = 0;
        long contactSize = 0;
        long audioSize = 0;
        long appSize = 0;

        int picCount = 0;
        int videoCount = 0;
        int contactCount = 0;
        int audioCount = 0;
        int appCount = 0;

        List<Transferable> transferableList = new ArrayList<>();
        List<ContactInfo> contactInfoList = new ArrayList<>();
        List<ChildBean> picChildBeans = new ArrayList<>();
        List<ChildBean> videoChildBeans = new ArrayList<>();
        List<ChildBean> contactChildBeans = new ArrayList<>();
        List<ChildBean> audioChildBeans = new ArrayList<>();
        List<ChildBean> apkChildBeans = new ArrayList<>();
        List<AlbumItemBean> selectedList = SendFileManager.getInstance().selectedList;
        for (AlbumItemBean albumItemBean : selectedList) {
            int type = albumItemBean.type;
            if (type == 1) {
                ++picCount;
                picSize += albumItemBean.size;
                transferableList.add(new FileInfo(albumItemBean.name, albumItemBean.uri, FileType.IMAGE, albumItemBean.size));
                picChildBeans.add(new ChildBean(albumItemBean.path));
            } else if (type == 2) {
                ++videoCount;
                transferableList.add(new FileInfo(albumItemBean.name, albumItemBean.uri, FileType.VIDEO, albumItemBean.size));
                videoChildBeans.add(new ChildBean(albumItemBean.path));
                videoSize += albumItemBean.size;
            } else if (type == 3) {
                ++contactCount;
                contactSize += albumItemBean.size;
                ContactInfo contactInfo = new ContactInfo();
                contactInfo.setName(albumItemBean.name);
                // For contacts, the bean's name holds the contact name and its path holds the
                // phone number.
                contactInfo.setPhone(albumItemBean.path);
                contactInfoList.add(contactInfo);
                transferableList.add(new TfContactInfo(contactInfoList));
                contactChildBeans.add(new ChildBean(albumItemBean.name, albumItemBean.path));
            } else if (type == 4) {
                ++audioCount;
                audioSize += albumItemBean.size;
                transferableList.add(new FileInfo(albumItemBean.name, albumItemBean.uri, FileType.AUDIO, albumItemBean.size));
                audioChildBeans.add(new ChildBean(albumItemBean.path));
            } else if (type == 5) {
                ++appCount;
                appSize += albumItemBean.size;
                // For app entries the uri field holds a package name; the installed package file
                // is sent under the app name plus ".apk", with its size taken from the file
                // length.
                AppUtils.AppInfo apkInfo = AppUtils.getAppInfo(albumItemBean.uri);
                File file = new File(apkInfo.getPackagePath());
                transferableList.add(new FileInfo(apkInfo.getName() + ".apk", AeUtil.file2Uri(file).toString(), FileType.APK, file.length()));
                apkChildBeans.add(new ChildBean(albumItemBean.uri));
            }
        }
        // The sender gets the full transferable list before the QR screen opens.
        TransferableSendManager.getInstance().setTransferables(transferableList);
        List<TransferBean> transferBeanList = new ArrayList<>();
        // Indices 0 to 4 line up with type codes 5, 1, 2, 4, 3 as in FileReceiveActivity; no
        // "other files" row is built here.
        String[] categoryArray = getResources().getStringArray(R.array.send_category_arr);
        if (appCount != 0) {
            transferBeanList.add(new TransferBean(categoryArray[0], appCount + "", FileSizeFormatUtil.formatSize(appSize)));
            addRecord(5, appCount, appSize, apkChildBeans);
        }
        if (picCount != 0) {
            transferBeanList.add(new TransferBean(categoryArray[1], picCount + "", FileSizeFormatUtil.formatSize(picSize)));
            addRecord(1, picCount, picSize, picChildBeans);
        }
        if (videoCount != 0) {
            transferBeanList.add(new TransferBean(categoryArray[2], videoCount + "", FileSizeFormatUtil.formatSize(videoSize)));
            addRecord(2, videoCount, videoSize, videoChildBeans);
        }
        if (audioCount != 0) {
            transferBeanList.add(new TransferBean(categoryArray[3], audioCount + "", FileSizeFormatUtil.formatSize(audioSize)));
            addRecord(4, audioCount, audioSize, audioChildBeans);
        }
        if (contactCount != 0) {
            transferBeanList.add(new TransferBean(categoryArray[4], contactCount + "", FileSizeFormatUtil.formatSize(contactSize)));
            addRecord(3, contactCount, contactSize, contactChildBeans);
        }
        // The static field is set before the start call so the QR screen can read the rows when it
        // opens.
        FileSendShowQrActivity.sCountList = transferBeanList;
        startActivity(FileSendShowQrActivity.class);
    }

    private void getAllFileData(String keyword) {
        // The loading dialog stays up until accept runs on the result.
        showDialog(getString(R.string.loading));
        RxUtil.create(new RxUtil.Callback<List<MediaInfo>>() {

            public void accept(List<MediaInfo> datas) {
                hideDialog();
                // An empty or missing result hides the list and shows the not-found message.
                if (!CollectionUtil.isEmpty(datas)) {
                    mDataBinding.rvList.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setVisibility(View.GONE);
                    fileSearchAdapter.setList(datas);
                } else {
                    mDataBinding.rvList.setVisibility(View.GONE);
                    mDataBinding.tvNoData.setVisibility(View.VISIBLE);
                    mDataBinding.tvNoData.setText(R.string.not_search_data_tips);
                }
            }

            @Override
            public void doBackground(ObservableEmitter<List<MediaInfo>> emitter) {
                List<MediaInfo> allResources = MediaLoader.loadAll();
                List<MediaInfo> fileList = new ArrayList<>();
                if (!CollectionUtil.isEmpty(allResources)) {
                    for (MediaInfo resource : allResources) {
                        // Matching uses String.contains, so it is case-sensitive: "Trip" does not
                        // match "trip.jpg". Only media that MimeUtils classifies as image, video
                        // or audio is kept.
                        if (resource.getName().contains(keyword)) {
                            if (MimeUtils.isImgMimeType(resource.getPath())
                                    || MimeUtils.isVideoMimeType(resource.getPath())
                                    || MimeUtils.isAudioMimeType(resource.getPath())) {

                                fileList.add(resource);
                            }
                        }
                    }
                    // Collects the uris already picked so re-running a search shows those items as
                    // selected.
                    Set<String> selectedSet = new HashSet<>();
                    if (!CollectionUtil.isEmpty(SendFileManager.getInstance().selectedList)) {
                        for (AlbumItemBean albumItemBean : SendFileManager.getInstance().selectedList) {
                            selectedSet.add(albumItemBean.uri);
                        }
                        if (!CollectionUtil.isEmpty(fileList)) {
                            for (MediaInfo mediaInfo : fileList) {
                                if (selectedSet.contains(mediaInfo.getUri())) {
                                    mediaInfo.setSelected(true);
                                }
                            }
                        }
                    }
                    emitter.onNext(fileList);
                } else {
                    emitter.onNext(null);
                }
            }
        });
    }

    /**
     * Builds the same kind of entry as the receive side but stores it through a new
     * SendRecordManager.
     */
    private void addRecord(int type, int itemCount, long itemSize, List<ChildBean> list) {
        SendBean sendBean = new SendBean();
        sendBean.setType(type);
        sendBean.setCreateTime(DateUtils.formatMillis(System.currentTimeMillis(), "yyyy/MM/dd HH:mm"));
        sendBean.setDesc(itemCount + getString(R.string.file_size_text1) + FileSizeFormatUtil.formatSizeWithPrecision(itemSize, 0));
        sendBean.setBeans(list);
        new SendRecordManager().add(sendBean);
    }

    /**
     * Video is checked before image and audio; a path matching none of the three returns 0, which
     * showQr ignores.
     */
    private int getType(String path) {
        if (MimeUtils.isVideoMimeType(path)) {
            return 2;
        }
        if (MimeUtils.isImgMimeType(path)) {
            return 1;
        }
        if (MimeUtils.isAudioMimeType(path)) {
            return 4;
        }
        return 0;
    }
}
