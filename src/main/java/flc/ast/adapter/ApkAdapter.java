/*
 * Shows one row per AlbumItemBean whose path field holds an installed app's package name. The
 * icon, the label and the size of the install path all come from AppUtils lookups on that name,
 * and the selector mirrors the item's selected flag.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvAppStyleBinding;

import util.FileUtil;

import model.AlbumItemBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ApkAdapter extends BaseDBRVAdapter<AlbumItemBean, ItemRvAppStyleBinding> {
    public ApkAdapter() {
        super(R.layout.item_rv_app_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAppStyleBinding> holder, AlbumItemBean item) {
        super.convert(holder, item);
        ItemRvAppStyleBinding binding = holder.getDataBinding();
        binding.icon.setImageDrawable(AppUtils.getAppIcon(item.path));
        binding.titleLabel.setText(AppUtils.getAppName(item.path));
        binding.sizeLabel.setText(FileUtil.getSize(AppUtils.getAppPath(item.path)));
        binding.packageLabel.setText("包名：" + item.path);
        binding.selector.setSelected(item.selected);
        // Selecting the package label is what starts marquee scrolling when the layout ellipsizes
        // that TextView as a marquee.
        binding.packageLabel.setSelected(true);
    }
}
