/*
 * Shows apk files on disk, one AlbumItemBean per row with path holding the file path, and allows a
 * single chosen row tracked by position. Each bind parses the archive for its icon, then shows the
 * file name, size and path.
 */
package flc.ast.adapter;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.util.Log;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvAppStyle1Binding;

import util.FileUtil;

import model.AlbumItemBean;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class AppAdapter extends BaseDBRVAdapter<AlbumItemBean, ItemRvAppStyle1Binding> {

    /**
     * Index of the one highlighted row. It starts at 0, so the first row shows as chosen until a
     * caller changes it and refreshes both the old and the new row.
     */
    public int selectedPosition;

    public AppAdapter() {
        super(R.layout.item_rv_app_style1, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAppStyle1Binding> holder, AlbumItemBean item) {
        super.convert(holder, item);
        ItemRvAppStyle1Binding binding = holder.getDataBinding();

        // Load the icon from the apk archive file
        Context context = getContext();
        String path = item.path;
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageArchiveInfo = packageManager.getPackageArchiveInfo(path, PackageManager.GET_ACTIVITIES);
        Drawable drawable = null;
        // getPackageArchiveInfo returns null for a file it cannot parse, which leaves drawable
        // null and clears the icon of a reused row.
        if (packageArchiveInfo != null) {
            ApplicationInfo applicationInfo = packageArchiveInfo.applicationInfo;
            applicationInfo.sourceDir = path;
            applicationInfo.publicSourceDir = path;
            try {
                drawable = applicationInfo.loadIcon(packageManager);
            } catch (OutOfMemoryError e) {
                Log.e("ApkIconLoader", e.toString());
                drawable = null;
            }
        }
        binding.icon.setImageDrawable(drawable);
        binding.sizeLabel.setText(FileUtil.getSize(item.path));
        binding.titleLabel.setText(FileUtil.getFileName(item.path));
        binding.titleLabel.setSelected(true);
        binding.pathLabel.setSelected(true);
        binding.pathLabel.setText("路径：" + item.path);
        // The mark is compared against the holder's live adapter position rather than an index
        // stored on the item.
        binding.selector.setSelected(selectedPosition == holder.getAdapterPosition());
    }
}
