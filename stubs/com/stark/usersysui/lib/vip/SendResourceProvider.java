// Stands in for the item provider of the maker's UI library (com.stark.usersysui.lib.vip.k, not to be had) that
// SendResourcesAdapter registers: draws a picture or video of the send picker (item_send_resources) with its
// selection mark and play time; the int is the item view type it serves.
package com.stark.usersysui.lib.vip;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import buch.jjhey.mnge.R;

import model.ResourceItem;

public class SendResourceProvider extends BaseItemProvider<ResourceItem> {
    private final int itemViewType;

    public SendResourceProvider(int itemViewType) {
        this.itemViewType = itemViewType;
    }

    @Override
    public int getItemViewType() {
        return itemViewType;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_send_resources;
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, ResourceItem item) {
        Glide.with(getContext()).load(item.name).into((ImageView) holder.getView(R.id.id_7f0901ce));
        holder.getView(R.id.id_7f0901cf).setSelected(item.selected);
        holder.setText(R.id.id_7f09061e, item.duration);
    }
}
