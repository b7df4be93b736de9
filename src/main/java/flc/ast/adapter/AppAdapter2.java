/*
 * Uses the same row layout as AppAdapter1, but is fed by AeExportInfo entries from the apk extract
 * library. Their packageName field drives the icon, name and size lookups for the installed app.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;
import com.stark.apkextract.lib.model.AeExportInfo;

import flc.ast.databinding.ItemRvAppStyle2Binding;

import util.FileUtil;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AppAdapter2 extends BaseDBRVAdapter<AeExportInfo, ItemRvAppStyle2Binding> {
    public AppAdapter2() {
        super(R.layout.item_rv_app_style2, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAppStyle2Binding> holder, AeExportInfo item) {
        super.convert(holder, item);
        ItemRvAppStyle2Binding binding = holder.getDataBinding();
        binding.icon.setImageDrawable(AppUtils.getAppIcon(item.packageName));
        binding.titleLabel.setText(AppUtils.getAppName(item.packageName));
        binding.sizeLabel.setText(FileUtil.getSize(AppUtils.getAppPath(item.packageName)));
        binding.packageLabel.setText("包名：" + item.packageName);
        // As in the other app rows, selecting the package label enables marquee scrolling when the
        // layout asks for it.
        binding.packageLabel.setSelected(true);
    }
}
