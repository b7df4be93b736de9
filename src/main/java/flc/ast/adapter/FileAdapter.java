/*
 * Binds AlbumItemBean rows to the shared doc item layout, reading name, size, path and selection
 * straight from the bean's public fields. The info line holds only the formatted size, and the
 * icon comes from the same suffix table the doc adapters use. The editMode flag shows or hides the
 * selector for every row and is read on each bind, so callers set it and then refresh the list.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvDocStyleBinding;

import model.AlbumItemBean;

import util.FileSizeFormatUtil;

import stark.common.basic.adapter.BaseDBRVAdapter;

public class FileAdapter extends BaseDBRVAdapter<AlbumItemBean, ItemRvDocStyleBinding> {

    public boolean editMode;

    public FileAdapter() {
        super(R.layout.item_rv_doc_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvDocStyleBinding> helper, AlbumItemBean item) {
        super.convert(helper, item);
        ItemRvDocStyleBinding binding = helper.getDataBinding();
        binding.tvName.setText(item.name);
        // No date is shown and the file is not opened; the size is the one stored on the bean.
        binding.tvInfo.setText(FileSizeFormatUtil.formatSize(item.size));
        binding.ivSelector.setVisibility(editMode ? View.VISIBLE : View.GONE);
        binding.ivSelector.setSelected(item.selected);

        // Icon comes from the path suffix, dot included and case-sensitive, so ".PPT" or ".Docx"
        // gets the default icon, as does a path with no dot.
        String suffix = item.path.substring(Math.max(0, item.path.lastIndexOf(".")));
        int resId;
        // Example: "song.mp3" yields ".mp3", which no branch lists, so it shows
        // R.drawable.ayinptb1.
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
