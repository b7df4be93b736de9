/*
 * Extends ImageAdapter for videos. The parent binds the thumbnail and the selector, and this class
 * then adds each video's play time.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvImageVideoStyleBinding;

import util.DateUtils;

import stark.common.basic.utils.MediaUtil;

/**
 * The videos of a transfer record: like ImageAdapter, with each video's play time.
 */
public class VideoAdapter extends ImageAdapter {

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvImageVideoStyleBinding> holder, ChildBean item) {
        // The parent hides tvDuration, so it has to run first; this override fills the label and
        // shows it afterwards.
        super.convert(holder, item);
        ItemRvImageVideoStyleBinding binding = holder.getDataBinding();
        // The duration is read from the file at each bind and formatted with the pattern mm:ss.
        binding.tvDuration.setText(DateUtils.formatMillis(MediaUtil.getDuration(item.getPath()), "mm:ss"));
        binding.tvDuration.setVisibility(View.VISIBLE);
    }
}
