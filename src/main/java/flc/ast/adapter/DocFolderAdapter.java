/*
 * Shows one installed app per AppBean row using only its package name: AppUtils supplies the icon,
 * label and install path, and FileUtil formats the size of that path. Every lookup runs on each
 * bind, so a row reflects the app's state at that moment.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.AppBean;
import flc.ast.databinding.ItemRvAppFolderStyleBinding;

import util.FileUtil;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class DocFolderAdapter extends BaseDBRVAdapter<AppBean, ItemRvAppFolderStyleBinding> {
    public DocFolderAdapter() {
        super(R.layout.item_rv_app_folder_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAppFolderStyleBinding> helper, AppBean item) {
        super.convert(helper, item);
        ItemRvAppFolderStyleBinding binding = helper.getDataBinding();
        binding.ivIcon.setImageDrawable(AppUtils.getAppIcon(item.getPackageName()));
        binding.tvName.setText(AppUtils.getAppName(item.getPackageName()));
        // AppUtils.getAppPath gives the path of the installed package file, and that file's size
        // is what is shown.
        binding.tvSize.setText(FileUtil.getSize(AppUtils.getAppPath(item.getPackageName())));
        binding.tvPackageName.setText("包名：" + item.getPackageName());
        binding.tvPackageName.setSelected(true);
    }
}
