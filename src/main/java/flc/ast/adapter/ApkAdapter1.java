/*
 * Shows one row per AlbumItemBean whose path is a package name, used for the icon and the install
 * size, while the title comes from the bean's own name field. A public showSelector flag decides
 * at bind time whether the selection mark appears at all.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvAppStyleBinding;

import util.FileUtil;

import model.AlbumItemBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ApkAdapter1 extends BaseDBRVAdapter<AlbumItemBean, ItemRvAppStyleBinding> {
    public ApkAdapter1() {
        super(R.layout.item_rv_app_style, 0);
    }

    /**
     * This flag is read only inside convert, so after changing it the adapter must be refreshed
     * before rows already on screen change.
     */
    public boolean showSelector;

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAppStyleBinding> holder, AlbumItemBean item) {
        super.convert(holder, item);
        ItemRvAppStyleBinding binding = holder.getDataBinding();
        binding.icon.setImageDrawable(AppUtils.getAppIcon(item.path));
        binding.titleLabel.setText(item.name);
        binding.sizeLabel.setText(FileUtil.getSize(AppUtils.getAppPath(item.path)));
        binding.packageLabel.setText("包名：" + item.path);
        if (showSelector) {
            binding.selector.setVisibility(View.VISIBLE);
            binding.selector.setSelected(item.selected);
        } else {
            binding.selector.setVisibility(View.GONE);
        }
        binding.packageLabel.setSelected(true);
    }
}
