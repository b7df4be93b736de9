/*
 * Draws a row of tab names. The row whose adapter position equals selectedIndex is styled as
 * current: 18 sp, opaque white, indicator shown. Every other row gets 15 sp, translucent white and
 * no indicator.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemSendTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class SendTabAdapter extends BaseDBRVAdapter<String, ItemSendTabStyleBinding> {

    /**
     * Starts at 0, so the first tab is current until callers change it. Rows only reread it when
     * they are rebound, so a change shows after the adapter is notified.
     */
    public int selectedIndex;

    public SendTabAdapter() {
        super(R.layout.item_send_tab_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemSendTabStyleBinding> holder, String name) {
        super.convert(holder, name);
        ItemSendTabStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvName.setText(name);
        // Each branch sets size, color and indicator, so a recycled row never carries the other
        // style over.
        if (selectedIndex == holder.getAdapterPosition()) {
            dataBinding.tvName.setTextSize(18);
            dataBinding.tvName.setTextColor(Color.parseColor("#FFFFFFFF"));
            dataBinding.viewIndicator.setVisibility(View.VISIBLE);
        } else {
            dataBinding.tvName.setTextSize(15);
            dataBinding.tvName.setTextColor(Color.parseColor("#88FFFFFF"));
            dataBinding.viewIndicator.setVisibility(View.GONE);
        }
    }

}
