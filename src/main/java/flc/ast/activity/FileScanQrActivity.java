/*
 * Adapts the library's QR scan screen for receiving: it supplies its own layout and passes a
 * decoded result straight to FileReceiveActivity. initUI styles the status bar and wires a back
 * label. A failed scan gets no handling here.
 */
package flc.ast.activity;

import android.view.View;
import android.widget.TextView;

import buch.jjhey.mnge.R;

import com.stark.file.transfer.base.BaseReceiveScanQrActivity1;

import stark.common.basic.utils.StatusBarUtils;

public class FileScanQrActivity extends BaseReceiveScanQrActivity1 {
    @Override
    public int getLayoutId() {
        return R.layout.activity_file_scan_qr;
    }

    @Override
    public void goFileReceiveActivity(String result) {
        // The decoded text becomes the connection content that FileReceiveActivity hands to
        // connectSender.
        FileReceiveActivity.start(this, result);
    }

    @Override
    public void onScanResultFailure() {

    }

    @Override
    public void initUI() {
        // The base setup runs first, so the status bar settings and view lookups below apply on
        // top of it.
        super.initUI();
        StatusBarUtils.with(this).init();
        StatusBarUtils.setSystemStatusTextColor(true, this);
        // The view is stored in the base class field. Its label is blanked so no prompt text is
        // drawn over the viewfinder.
        mViewfinderView = findViewById(getViewfinderViewId());
        if (mViewfinderView != null) {
            mViewfinderView.setLabelText("");
        }
        TextView tvBack = findViewById(R.id.tvBack);
        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
