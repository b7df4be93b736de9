/*
 * Shows installed apps from AppBean entries. The package name drives the AppUtils lookups for the
 * icon, the label and the size of the installed app's path, and it is shown again after a fixed
 * prefix.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.AppBean;
import flc.ast.databinding.ItemRvAppStyle2Binding;

import util.FileUtil;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AppAdapter1 extends BaseDBRVAdapter<AppBean, ItemRvAppStyle2Binding> {
    public AppAdapter1() {
        super(R.layout.item_rv_app_style2, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAppStyle2Binding> holder, AppBean item) {
        super.convert(holder, item);
        ItemRvAppStyle2Binding binding = holder.getDataBinding();
        binding.icon.setImageDrawable(AppUtils.getAppIcon(item.getPackageName()));
        binding.titleLabel.setText(AppUtils.getAppName(item.getPackageName()));
        // Size is measured on the path AppUtils reports for the installed package, not on any file
        // the bean holds.
        binding.sizeLabel.setText(FileUtil.getSize(AppUtils.getAppPath(item.getPackageName())));
        binding.packageLabel.setText("包名：" + item.getPackageName());
        binding.packageLabel.setSelected(true);
    }
}
