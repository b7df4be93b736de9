// Stands in for the maker's transfer library (com.stark.file.transfer.base), which can't be had:
// a page that shows what the receiver gets. While its view exists it is the receive listener; its
// host starts receiving with TransferableReceiveManager.connectSender(address).
package com.stark.file.transfer.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.stark.file.transfer.core.TransferableReceiveManager;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseReceiveFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB>
        implements TransferableReceiveManager.IReceiveListener {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TransferableReceiveManager.getInstance().setListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        TransferableReceiveManager.getInstance().setListener(null);
        super.onDestroyView();
    }
}
