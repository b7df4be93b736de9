/*
 * Draws tag tabs from StkTagResBean names and highlights one of them by position.
 */
package flc.ast.adapter;

import android.graphics.Color;
import android.view.View;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvDataTabStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkTagResBean;

public class DataTabAdapter extends BaseDBRVAdapter<StkTagResBean, ItemRvDataTabStyleBinding> {
    public DataTabAdapter() {
        super(R.layout.item_rv_data_tab_style, 0);
    }

    /**
     * Starts at 0, so the first tab is highlighted until a caller changes this value and refreshes
     * the affected rows.
     */
    public int selectedPosition = 0;

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvDataTabStyleBinding> holder, StkTagResBean tagBean) {
        super.convert(holder, tagBean);
        ItemRvDataTabStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.nameLabel.setText(tagBean.getName());
        // Both branches set the indicator, the size and the color, so a recycled tab never keeps
        // the other state. The chosen tab uses 18 sp opaque black; the others use 15 sp and
        // #88000000, which is black at alpha 0x88 (136 of 255).
        if (selectedPosition == holder.getAdapterPosition()) {
            dataBinding.indicator.setVisibility(View.VISIBLE);
            dataBinding.nameLabel.setTextSize(18);
            dataBinding.nameLabel.setTextColor(Color.parseColor("#FF000000"));
        } else {
            dataBinding.nameLabel.setTextSize(15);
            dataBinding.indicator.setVisibility(View.GONE);
            dataBinding.nameLabel.setTextColor(Color.parseColor("#88000000"));
        }
    }
}
