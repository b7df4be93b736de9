/*
 * Shows the progress of sending a batch of files to a connected receiver. FileSendShowQrActivity
 * fills sTransferBeans before starting this screen. The activity registers itself as the send
 * listener of the shared TransferableSendManager, so onCompleteCount drives the progress bar, the
 * counter and the highlighted row. hasSuccess is set once every file is done and lets the back
 * arrow leave without a prompt. On destroy the hotspot is closed and the manager is cleared.
 */
package flc.ast.activity;

import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.ActivityUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.BaseAc;
import flc.ast.adapter.TransferFileAdapter;
import flc.ast.bean.TransferBean;
import flc.ast.databinding.ActivityFileSendBinding;

import java.util.List;

import stark.common.basic.utils.WiFiUtil;

public class FileSendActivity extends BaseAc<ActivityFileSendBinding> implements TransferableSendManager.ISendListener {

    /**
     * Static hand-off from the QR screen; it must be set before this activity is created, as
     * initView and onCompleteCount read it.
     */
    public static List<TransferBean> sTransferBeans;

    private TransferFileAdapter transferFileAdapter;
    private boolean hasSuccess;

    @Override
    public int onCreate() {
        return R.layout.activity_file_send;
    }

    @Override
    public void initView() {
        transferFileAdapter = new TransferFileAdapter();
        mDataBinding.rvList.setLayoutManager(new LinearLayoutManager(mContext));
        mDataBinding.rvList.setAdapter(transferFileAdapter);
        // Row 0 stays highlighted until the transfer passes halfway.
        transferFileAdapter.activePosition = 0;
        transferFileAdapter.setList(sTransferBeans);

        TransferableSendManager.getInstance().setSendListener(this);

        // the progress bar only shows progress and must not react to touches
        mDataBinding.sbProgress.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                return true;
            }
        });

        mDataBinding.tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before success the back arrow asks first; afterwards it goes through
                // onBackPressed, which still asks while data is being sent.
                if (hasSuccess) onBackPressed();
                else showBackTipsPopup();
            }
        });
    }

    private void showBackTipsPopup() {
        new XPopup.Builder(mContext)
                .asConfirm(getString(R.string.prompt_tips), getString(R.string.exit_tips1), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        // finish ends only this screen, so unlike onBackPressed the QR and
                        // file-picking screens stay open.
                        finish();
                    }
                }).show();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onBackPressed() {
        // While files are still going out, leaving asks first, as the back button does.
        if (TransferableSendManager.getInstance().isSendingData()) {
            showBackTipsPopup();
            return;
        }
        super.onBackPressed();
        // Closing the QR and picker screens takes the user past the whole send flow; the QR screen
        // then skips clearing the manager, since it had handed it over.
        ActivityUtils.finishActivity(FileSendShowQrActivity.class);
        ActivityUtils.finishActivity(SendFileActivity.class);
    }

    @Override
    public void onCompleteCount(int totalCount, int completeCount) {
        // Percent done: with totalCount 10 and completeCount 6, 6 × 1.0 / 10 × 100 gives 60.
        int currentProgress = (int) (completeCount * 1.f / totalCount * 100);
        // Past halfway the highlight moves to a middle row picked by list size, e.g. row 2 of 4;
        // other sizes keep row 0 until the end.
        switch (sTransferBeans.size()) {
            case 4:
                if (currentProgress > 50) {
                    transferFileAdapter.activePosition = 2;
                    transferFileAdapter.notifyDataSetChanged();
                }
                break;
            case 5:
                if (currentProgress > 50) {
                    transferFileAdapter.activePosition = 3;
                    transferFileAdapter.notifyDataSetChanged();
                }
                break;
            case 3:
                if (currentProgress > 50) {
                    transferFileAdapter.activePosition = 1;
                    transferFileAdapter.notifyDataSetChanged();
                }
            default:
                break;
        }
        mDataBinding.sbProgress.setProgress(currentProgress);
        mDataBinding.tvProgress.setText(completeCount + "/" + totalCount);
        if (completeCount == totalCount) {
            hasSuccess = true;
            mDataBinding.tvState.setText(R.string.send_success_tips);
            // On completion the last row is highlighted.
            transferFileAdapter.activePosition = sTransferBeans.size() - 1;
            transferFileAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        WiFiUtil.closeHotSpot();
        TransferableSendManager.getInstance().clear();
    }
}
