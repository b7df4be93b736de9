/*
 * Receives files and contacts from a sender through the shared TransferableReceiveManager
 * singleton. initView registers this activity as its listener and connects with the "content"
 * extra given to start. Each onReceivedTransferable call sorts an item into per-category lists,
 * counts and size totals. onCompleteCount drives the progress bar; once the completed count
 * reaches the total, it turns those tallies into summary rows and saves one receive record per
 * non-empty category. Until then, back asks for confirmation, and onDestroy detaches the listener.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableReceiveManager;
import com.stark.file.transfer.core.TransferableType;

import flc.ast.BaseAc;
import flc.ast.adapter.TransferFileAdapter;
import flc.ast.bean.ChildBean;
import flc.ast.bean.SendBean;
import flc.ast.bean.TransferBean;
import flc.ast.databinding.ActivityFileReceiveBinding;

import util.DateUtils;
import util.FileSizeFormatUtil;
import util.FileUtil;
import utils.PathTextFormatter;

import java.util.ArrayList;
import java.util.List;

import model.AlbumItemBean;

import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;
import stark.common.basic.utils.IntentUtil;

import manager.ReceiveRecordManager;

public class FileReceiveActivity extends BaseAc<ActivityFileReceiveBinding> implements TransferableReceiveManager.IReceiveListener {
    /**
     * The string is stored as the "content" extra, which initView hands unchanged to
     * connectSender; FileScanQrActivity passes its scan result here.
     */
    public static void start(Context context, String content) {
        Intent intent = IntentUtil.getIntent(context, FileReceiveActivity.class);
        intent.putExtra("content", content);
        context.startActivity(intent);
    }

    /**
     * Per-category item lists filled by onReceivedTransferable and stored with each receive record
     * in onCompleteCount.
     */
    private List<ChildBean> contactList, fileList, videoList, audioList, picList, appList;
    private int picCount = 0;
    private int videoCount = 0;
    private int audioCount = 0;
    private int appCount = 0;
    private int contactCount = 0;
    private int fileCount = 0;
    /**
     * Byte totals read from the received files on disk, except contactSize, which counts
     * characters of names and phones.
     */
    public long picSize = 0;
    public long videoSize = 0;
    public long contactSize = 0;
    public long audioSize = 0;
    public long apkSize = 0;
    public long fileSize = 0;
    /**
     * Summary rows shown after completion, one per category with a nonzero count.
     */
    private List<TransferBean> mTransferBeans;
    /**
     * Received APKs kept as AlbumItemBean with type 5 so the install screen can list them.
     */
    private List<AlbumItemBean> mApkBeans;
    private TransferFileAdapter mTransferFileAdapter;
    /**
     * Set once every item is received; until then the back icon shows a confirmation instead of
     * leaving.
     */
    private boolean hasSuccess;

    @Override
    public void initView() {
        picList = new ArrayList<>();
        videoList = new ArrayList<>();
        audioList = new ArrayList<>();
        appList = new ArrayList<>();
        contactList = new ArrayList<>();
        fileList = new ArrayList<>();
        mTransferBeans = new ArrayList<>();
        mApkBeans = new ArrayList<>();
        hasSuccess = false;
        String content = getIntent().getStringExtra("content");
        // The listener is set before connecting so callbacks caused by the connection reach this
        // activity.
        TransferableReceiveManager receiveManager = TransferableReceiveManager.getInstance();
        receiveManager.setListener(this);
        receiveManager.connectSender(content);
        mDataBinding.ivBack.setOnClickListener(v -> {
            if (hasSuccess) {
                onBackPressed();
            } else {
                showBackTipsPopup();
            }
        });
        // The progress bar only shows progress; swallow touches so it cannot be dragged
        mDataBinding.sbProgress.setOnTouchListener((v, event) -> true);
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mTransferFileAdapter = new TransferFileAdapter();
        mTransferFileAdapter.activePosition = -1;
        mDataBinding.rvList.setAdapter(mTransferFileAdapter);
        // Row taps arrive in onItemClickCallback, which only reacts to the apps row.
        mTransferFileAdapter.setOnItemClickListener(this);
    }

    @Override
    public void initData() {

    }

    @Override
    public int onCreate() {
        return R.layout.activity_file_receive;
    }

    @Override
    public void onGetTotalReceiveCount(int totalCount) {
        // Resets the counter to zero received out of the announced total.
        mDataBinding.tvCount.setText("0/" + totalCount);
    }

    @Override
    public void onCompleteCount(int totalCount, int completeCount) {
        // The float division avoids integer truncation: 3 of 4 gives 0.75 * 100 = 75, where int
        // division would give 0.
        mDataBinding.sbProgress.setProgress((int) (completeCount * 1f / totalCount * 100));
        mDataBinding.tvCount.setText(completeCount + "/" + totalCount);
        // Completion builds every summary row and record in one pass from the tallies collected so
        // far.
        if (totalCount == completeCount) {
            hasSuccess = true;
            mDataBinding.llReceiving.setVisibility(View.GONE);
            mDataBinding.tvTips.setText(R.string.receiver_success_tips);
            mDataBinding.llSuccess.setVisibility(View.VISIBLE);
            // Array indices 0 to 5 are paired with record type codes 5, 1, 2, 4, 3, 6, the same
            // codes FileSearchActivity uses for apps, images, videos, audio and contacts.
            String[] categoryArray = getResources().getStringArray(R.array.send_category_arr);
            if (appCount != 0) {
                mTransferBeans.add(new TransferBean(categoryArray[0], appCount + "", FileSizeFormatUtil.formatSize(apkSize)));
                addRecord(5, appCount, apkSize, appList);
            }
            if (picCount != 0) {
                mTransferBeans.add(new TransferBean(categoryArray[1], picCount + "", FileSizeFormatUtil.formatSize(picSize)));
                addRecord(1, picCount, picSize, picList);
            }
            if (videoCount != 0) {
                mTransferBeans.add(new TransferBean(categoryArray[2], videoCount + "", FileSizeFormatUtil.formatSize(videoSize)));
                addRecord(2, videoCount, videoSize, videoList);
            }
            if (audioCount != 0) {
                mTransferBeans.add(new TransferBean(categoryArray[3], audioCount + "", FileSizeFormatUtil.formatSize(audioSize)));
                addRecord(4, audioCount, audioSize, audioList);
            }
            if (contactCount != 0) {
                mTransferBeans.add(new TransferBean(categoryArray[4], contactCount + "", FileSizeFormatUtil.formatSize(contactSize)));
                addRecord(3, contactCount, contactSize, contactList);
            }
            if (fileCount != 0) {
                mTransferBeans.add(new TransferBean(categoryArray[5], fileCount + "", FileSizeFormatUtil.formatSize(fileSize)));
                addRecord(6, fileCount, fileSize, fileList);
            }
            mTransferFileAdapter.setList(mTransferBeans);
        }
    }

    @Override
    public void onReceivedTransferable(@NonNull Transferable transferable) {
        // Each file branch picks the target list and bean, and the single add below appends it.
        List<ChildBean> data;
        ChildBean childBean;
        if (transferable.getTransferType() == TransferableType.FILE) {
            FileInfo fileInfo = (FileInfo) transferable;
            if (fileInfo.getFileType() == FileType.IMAGE) {
                picCount++;
                // The URI string is parsed and converted to a file path by PathTextFormatter; the
                // file size at that path is added to the running total.
                picSize = picSize + FileUtil.getFileSize(PathTextFormatter.fromUri(Uri.parse(fileInfo.getUriStr())).getPath());
                data = picList;
                childBean = new ChildBean(PathTextFormatter.fromUri(Uri.parse(fileInfo.getUriStr())).getPath());
            } else if (fileInfo.getFileType() == FileType.VIDEO) {
                videoCount++;
                videoSize = videoSize + FileUtil.getFileSize(PathTextFormatter.fromUri(Uri.parse(fileInfo.getUriStr())).getPath());
                data = videoList;
                childBean = new ChildBean(PathTextFormatter.fromUri(Uri.parse(fileInfo.getUriStr())).getPath());
            } else if (fileInfo.getFileType() == FileType.AUDIO) {
                audioCount++;
                audioSize = audioSize + FileUtil.getFileSize(PathTextFormatter.fromUri(Uri.parse(fileInfo.getUriStr())).getPath());
                data = audioList;
                childBean = new ChildBean(PathTextFormatter.fromUri(Uri.parse(fileInfo.getUriStr())).getPath());
            } else if (fileInfo.getFileType() == FileType.APK) {
                appCount++;
                // APKs are also stored as AlbumItemBean with their path, size and type 5 for
                // InstallAppActivity.
                mApkBeans.add(new AlbumItemBean(PathTextFormatter.fromUri(Uri.parse(fileInfo.getUriStr())).getPath(), FileUtil.getFileSize(PathTextFormatter.fromUri(Uri.parse(fileInfo.getUriStr())).getPath()), 5, false));
                apkSize = apkSize + FileUtil.getFileSize(PathTextFormatter.fromUri(Uri.parse(fileInfo.getUriStr())).getPath());
                data = appList;
                childBean = new ChildBean(PathTextFormatter.fromUri(Uri.parse(fileInfo.getUriStr())).getPath());
            } else if (fileInfo.getFileType() == FileType.OTHER) {
                fileCount++;
                fileSize = fileSize + FileUtil.getFileSize(PathTextFormatter.fromUri(Uri.parse(fileInfo.getUriStr())).getPath());
                data = fileList;
                childBean = new ChildBean(PathTextFormatter.fromUri(Uri.parse(fileInfo.getUriStr())).getPath());
            } else {
                // File types other than these five are not counted or listed.
                return;
            }
            data.add(childBean);
        } else if (transferable.getTransferType() == TransferableType.CONTACT) {
            // One contact transferable can carry several contacts; each one adds one to the count.
            List<ContactInfo> contactInfoList = ((TfContactInfo) transferable).getContactInfoList();
            for (ContactInfo contactInfo : contactInfoList) {
                contactCount++;
                // Size here is text length: name "Ann" with phone "12345" adds 3 + 5 = 8.
                contactSize = contactSize + contactInfo.getPhone().length()
                        + contactInfo.getName().length();
                contactList.add(new ChildBean(contactInfo.getName(), contactInfo.getPhone()));
            }
        }
    }

    @Override
    public void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        if (adapter instanceof TransferFileAdapter) {
            // Only the row whose name equals the app_soft_text string opens the installer; other
            // rows do nothing.
            if (getString(R.string.app_soft_text).equals(mTransferFileAdapter.getItem(position).getName())) {
                InstallAppActivity.start(mContext, mApkBeans);
            }
        }
    }

    /**
     * Saves one history entry: the type code, the current time as yyyy/MM/dd HH:mm, a description
     * of count plus size with zero decimals, and the item list, through a new
     * ReceiveRecordManager.
     */
    private void addRecord(int type, int itemCount, long itemSize, List<ChildBean> list) {
        SendBean sendBean = new SendBean();
        sendBean.setType(type);
        sendBean.setCreateTime(DateUtils.formatMillis(System.currentTimeMillis(), "yyyy/MM/dd HH:mm"));
        sendBean.setDesc(itemCount + getString(R.string.file_size_text1) + FileSizeFormatUtil.formatSizeWithPrecision(itemSize, 0));
        sendBean.setBeans(list);
        new ReceiveRecordManager().add(sendBean);
    }

    /**
     * Leaving mid-transfer needs confirmation; the screen finishes only on confirm.
     */
    private void showBackTipsPopup() {
        new XPopup.Builder(mContext).asConfirm(getString(R.string.prompt_tips), getString(R.string.exit_tips), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                finish();
            }
        }).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The shared manager outlives this screen, so it stops reporting to it.
        TransferableReceiveManager.getInstance().setListener(null);
    }
}
