/*
 * Renders ChildBean rows in the same doc item layout as DocAdapter, but the icon comes only from
 * the path suffix, with no thumbnail or MIME check. The name is the file name cut from the path,
 * and the date and size are read from the file each time a row is bound. The public showSelector
 * flag applies to all rows at once and takes effect on the next rebind.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvDocStyleBinding;

import util.DateUtils;
import util.FileUtil;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class DocChildAdapter extends BaseDBRVAdapter<ChildBean, ItemRvDocStyleBinding> {
    public boolean showSelector;

    public DocChildAdapter() {
        super(R.layout.item_rv_doc_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvDocStyleBinding> helper, ChildBean item) {
        super.convert(helper, item);
        ItemRvDocStyleBinding binding = helper.getDataBinding();
        binding.tvName.setText(FileUtil.getFileName(item.getPath()));
        binding.tvInfo.setText(DateUtils.formatMillis(FileUtil.getLastModified(item.getPath()), "yyyy/MM/dd") + "  " + FileUtil.getSize(item.getPath()));
        binding.ivSelector.setVisibility(showSelector ? View.VISIBLE : View.GONE);
        // Selection lives on the ChildBean, so it survives recycling; the selector view only
        // mirrors it.
        binding.ivSelector.setSelected(item.isSelected());
        // Same suffix table as DocAdapter: the dot is kept and case must match exactly, so
        // unlisted spellings and paths with no dot get the default icon.
        String suffix = item.getPath().substring(Math.max(0, item.getPath().lastIndexOf(".")));
        int resId;
        // Example: "x/sheet.xlsx" yields ".xlsx" and R.drawable.axcl, while "x/archive.7z" matches
        // no branch and gets R.drawable.ayinptb1.
        if (suffix.equals(".pdf") || suffix.equals(".PDF")) {
            resId = R.drawable.apdf;
        } else if (suffix.equals(".ppt") || suffix.equals(".pptx")) {
            resId = R.drawable.appt;
        } else if (suffix.equals(".txt") || suffix.equals(".TXT")) {
            resId = R.drawable.atxt;
        } else if (suffix.equals(".doc") || suffix.equals(".docx")) {
            resId = R.drawable.adoc;
        } else if (suffix.equals(".xls") || suffix.equals(".xlsx")) {
            resId = R.drawable.axcl;
        } else if (suffix.equals(".doc") || suffix.equals(".docx")) {
            resId = R.drawable.adoc;
        } else if (suffix.equals(".zip") || suffix.equals(".rar")) {
            resId = R.drawable.ayasuobao;
        } else {
            resId = R.drawable.ayinptb1;
        }
        binding.ivImg.setImageResource(resId);
    }
}
