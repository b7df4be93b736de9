/*
 * Lists ChildBean entries either as installed packages or as apk files on disk, switched by the
 * isInstalled flag, which decides whether getPath() is read as a package name or as a file path.
 * Installed rows come from AppUtils lookups. File rows parse the archive through PackageManager
 * for the icon, and use FileUtil for the name, package and size. Two more flags, showSelector and
 * allSelected, shape the selection mark. All three flags are read at bind time, so callers set
 * them before refreshing.
 */
package flc.ast.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvAppStyleBinding;

import util.FileUtil;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class ApkChildAdapter extends BaseDBRVAdapter<ChildBean, ItemRvAppStyleBinding> {
    public ApkChildAdapter() {
        super(R.layout.item_rv_app_style, 0);
    }

    public boolean allSelected;

    public boolean showSelector;

    public boolean isInstalled;

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAppStyleBinding> holder, ChildBean item) {
        super.convert(holder, item);
        ItemRvAppStyleBinding binding = holder.getDataBinding();
        // In the installed case the title is the app name followed by its version name in
        // parentheses.
        if (isInstalled) {
            binding.icon.setImageDrawable(AppUtils.getAppIcon(item.getPath()));
            binding.titleLabel.setText(AppUtils.getAppName(item.getPath()) + "(" + AppUtils.getAppVersionName(item.getPath()) + ")");
            binding.packageLabel.setText(item.getPath());
            binding.sizeLabel.setText(FileUtil.getSize(AppUtils.getAppPath(item.getPath())));
        } else {
            // Load the icon from the apk archive file
            Context context = getContext();
            String path = item.getPath();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
            Drawable drawable = null;
            if (packageArchiveInfo != null) {
                ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
                // Pointing both source dirs at the archive lets loadIcon read the icon resources
                // from the apk file itself, since that package is not installed.
                applicationInfo.sourceDir = path;
                applicationInfo.publicSourceDir = path;
                try {
                    drawable = applicationInfo.loadIcon(packageManager);
                } catch (OutOfMemoryError e) {
                    Log.e("ApkIconLoader", e.toString());
                    drawable = null;
                }
            }
            // A null drawable clears the icon, whether the archive could not be parsed or memory
            // ran out. This way a recycled row never keeps the previous item's image.
            binding.icon.setImageDrawable(drawable);
            binding.titleLabel.setText(FileUtil.getFileName(item.getPath()));
            binding.packageLabel.setText(getContext().getString(R.string.package_name_text) + FileUtil.getPackageName(item.getPath()));
            binding.sizeLabel.setText(FileUtil.getSize(item.getPath()));
        }
        binding.selector.setSelected(item.isSelected());
        if (showSelector) {
            binding.selector.setVisibility(View.VISIBLE);
            binding.selector.setSelected(item.isSelected());
            // allSelected overrides each item's own flag, but only while the selector is visible.
            if (allSelected) {
                binding.selector.setSelected(true);
            }
        } else {
            binding.selector.setVisibility(View.GONE);
        }
        binding.titleLabel.setSelected(true);
        binding.packageLabel.setSelected(true);
    }
}
