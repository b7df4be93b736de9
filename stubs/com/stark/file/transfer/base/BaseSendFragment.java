// Stands in for the maker's transfer library (com.stark.file.transfer.base), which can't be had:
// a page that shows the sender's progress. While its view exists it is the send listener.
package com.stark.file.transfer.base;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.stark.file.transfer.core.TransferableSendManager;

import stark.common.basic.base.BaseNoModelFragment;

public abstract class BaseSendFragment<DB extends ViewDataBinding> extends BaseNoModelFragment<DB>
        implements TransferableSendManager.ISendListener {

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TransferableSendManager.getInstance().setSendListener(this);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void onDestroyView() {
        TransferableSendManager.getInstance().setSendListener(null);
        super.onDestroyView();
    }
}
