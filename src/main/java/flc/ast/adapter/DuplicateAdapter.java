/*
 * Binds SelectMediaEntity rows to item_rv_duplicate_style with a Glide thumbnail of the path, the
 * media name, the full path and a size formatted by FileSizeFormatUtil. It keeps no state of its
 * own, so each row is rebuilt entirely from its entity on every bind.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ItemRvDuplicateStyleBinding;

import util.FileSizeFormatUtil;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class DuplicateAdapter extends BaseDBRVAdapter<SelectMediaEntity, ItemRvDuplicateStyleBinding> {
    public DuplicateAdapter() {
        super(R.layout.item_rv_duplicate_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvDuplicateStyleBinding> helper, SelectMediaEntity item) {
        super.convert(helper, item);
        ItemRvDuplicateStyleBinding binding = helper.getDataBinding();
        Glide.with(getContext()).load(item.getPath()).into(binding.ivImg);
        binding.tvName.setText(item.getMediaName());
        binding.tvPath.setText(item.getPath());
        binding.tvSize.setText(FileSizeFormatUtil.formatSize(item.getSize()));
    }
}
