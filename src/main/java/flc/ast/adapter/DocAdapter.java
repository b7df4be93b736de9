/*
 * Binds each MediaInfo row to the shared doc item layout. Each row shows the name, a date-and-size
 * line read from the file on disk at bind time, a selector, and a preview chosen by type. Images
 * and videos get a Glide-loaded thumbnail, audio gets a fixed play_selector drawable, and every
 * other path gets an icon picked from a suffix table. The selector's visibility follows the public
 * showSelector flag, which is read on each bind, so a caller changes it and then refreshes the
 * list.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvDocStyleBinding;

import util.DateUtils;
import util.FileUtil;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.MimeUtils;

// 文档适配器
public class DocAdapter extends BaseDBRVAdapter<MediaInfo, ItemRvDocStyleBinding> {
    /**
     * Read only inside convert, so a new showSelector value appears on screen once rows are
     * rebound.
     */
    public boolean showSelector, intervalSelect;

    public DocAdapter() {
        super(R.layout.item_rv_doc_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvDocStyleBinding> helper, MediaInfo item) {
        super.convert(helper, item);
        // Every view is set on each bind because holders are recycled and would otherwise keep the
        // previous row's content.
        ItemRvDocStyleBinding binding = helper.getDataBinding();
        binding.tvName.setText(item.getName()); // 将MediaInfo的名称字段设置为文档名称TextView的文本
        binding.tvInfo.setText(DateUtils.formatMillis(FileUtil.getLastModified(item.getPath()), "yyyy/MM/dd") + "  " + FileUtil.getSize(item.getPath())); // 将MediaInfo的路径字段转换为日期，并将其设置为日期TextView的文本；同时将其转换为可读性较好的文件大小文本
        binding.ivSelector.setVisibility(showSelector ? View.VISIBLE : View.GONE); // 将showSelector变量的值映射到选择器ImageView的可见性
        binding.ivSelector.setSelected(item.isSelected()); // 将MediaInfo的selected字段映射到选择器ImageView的isSelected属性
        if (MimeUtils.isVideoMimeType(item.getPath()) || MimeUtils.isImgMimeType(item.getPath())) { // 如果MediaInfo的路径字段是视频或图片的MIME类型，则使用Glide库将该文件加载到预览ImageView中
            Glide.with(getContext()).load(item.getPath()).into(binding.ivImg);
        } else if (MimeUtils.isAudioMimeType(item.getPath())) { // 如果MediaInfo的路径字段是音频的MIME类型，则将其预览Image View设置为音频预览图片
            binding.ivImg.setImageResource(R.drawable.play_selector);
        } else {
            // The suffix keeps its dot and matching is case-sensitive: ".pdf" and ".PDF" match,
            // while ".Pdf" or ".DOCX" falls to the default icon, as does a path with no dot.
            String suffix = item.getPath().substring(Math.max(0, item.getPath().lastIndexOf(".")));
            int resId; // 根据MediaInfo的路径字段的后缀名，将其预览ImageView设置为相应的资源图片
            // Example: "/a/Report.PDF" gives ".PDF" and R.drawable.apdf. "/a/notes" has no dot, so
            // lastIndexOf returns -1, Math.max turns it into 0, and the whole path becomes the
            // suffix, which matches nothing.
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
}
