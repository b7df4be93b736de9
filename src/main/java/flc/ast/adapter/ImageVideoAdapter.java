/*
 * Binds SelectMediaEntity items to a grid cell whose thumbnail Glide loads from the path, with a
 * duration label and a selector governed by two public flags. The flags apply to every row and are
 * read on each bind, so callers change them and then rebind.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemRvImageVideoStyleBinding;

import util.DateUtils;

import stark.common.basic.adapter.BaseDBRVAdapter;

/**
 * 照片和视频项适配器
 */
public class ImageVideoAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvImageVideoStyleBinding> {
    public boolean showDuration, showSelector, intervalSelect;

    public ImageVideoAdapter() {
        super(R.layout.item_rv_image_video_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvImageVideoStyleBinding> helper, SelectMediaEntity item) {
        super.convert(helper, item);
        ItemRvImageVideoStyleBinding binding = helper.getDataBinding();
        Glide.with(getContext()).load(item.getPath()).into(binding.ivImg);
        if (showDuration) {
            // getDuration is treated as milliseconds, e.g. 90,000 shows "01:30".
            binding.tvDuration.setText(DateUtils.formatMillis(item.getDuration(), "mm:ss")); // 显示媒体时长
        } else {
            binding.tvDuration.setVisibility(View.GONE); // 不显示媒体时长
        }
        if (showSelector) {
            binding.ivSelector.setVisibility(View.VISIBLE); // 显示选择器
            // The entity's checked state is the selection; the selector only mirrors it.
            binding.ivSelector.setSelected(item.isChecked()); // 设置选择状态
        } else {
            binding.ivSelector.setVisibility(View.GONE); // 不显示选择器
        }
    }
}
