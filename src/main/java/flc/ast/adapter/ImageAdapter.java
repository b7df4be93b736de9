/*
 * Data-binding grid adapter for the pictures of a record. It loads each ChildBean path into the
 * image with Glide and always hides the duration label. It shows the selector, marked from the
 * bean's selected flag, only while showSelector is set.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvImageVideoStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * The pictures of a transfer record, in a grid; the selector shows in edit mode.
 */
public class ImageAdapter extends BaseDBRVAdapter<ChildBean, ItemRvImageVideoStyleBinding> {
    public boolean showSelector;

    public ImageAdapter() {
        super(R.layout.item_rv_image_video_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvImageVideoStyleBinding> holder, ChildBean item) {
        super.convert(holder, item);
        ItemRvImageVideoStyleBinding binding = holder.getDataBinding();
        Glide.with(getContext()).load(item.getPath()).into(binding.ivImg);
        // The label is hidden here so that VideoAdapter can show it again after calling this
        // method.
        binding.tvDuration.setVisibility(View.GONE);
        binding.ivSelector.setVisibility(showSelector ? View.VISIBLE : View.GONE);
        binding.ivSelector.setSelected(item.isSelected());
    }
}
