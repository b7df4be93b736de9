/*
 * Binds MediaInfo search results to a layout with two alternative blocks, llAudio for audio and
 * llImg for images and videos, chosen by the path's MIME type. Audio and video durations are read
 * from the file through MediaUtil during the bind itself. Selection is kept on the MediaInfo and
 * mirrored into the selector of whichever block is shown.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvFileSearchStyleBinding;

import util.DateUtils;
import util.FileSizeFormatUtil;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.MimeUtils;

// 文件搜索适配器
public class FileSearchAdapter extends BaseDBRVAdapter<MediaInfo, ItemRvFileSearchStyleBinding> {
    public FileSearchAdapter() {
        super(R.layout.item_rv_file_search_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvFileSearchStyleBinding> helper, MediaInfo item) {
        super.convert(helper, item);
        ItemRvFileSearchStyleBinding binding = helper.getDataBinding();
        // 默认显示图片
        binding.llImg.setVisibility(View.VISIBLE); // 显示图片
        binding.llAudio.setVisibility(View.GONE); // 隐藏音频

        if (MimeUtils.isAudioMimeType(item.getPath())) { // 如果是音频类型，则设置音频的相关信息
            binding.llImg.setVisibility(View.GONE); // 隐藏图片
            binding.llAudio.setVisibility(View.VISIBLE); // 显示音频
            // The duration is treated as milliseconds, so 75,000 shows "01:15".
            binding.tvAudioDuration.setText(DateUtils.formatMillis(MediaUtil.getDuration(item.getPath()), "mm:ss")); // 设置音频的时长
            binding.tvAudioName.setText(item.getName()); // 设置音频的文件名
            binding.tvAudioSize.setText(FileSizeFormatUtil.formatSize(item.getSize())); // 设置音频的文件大小
            binding.ivAudioSelector.setSelected(item.isSelected()); // 设置音频的选中状态
        } else if (MimeUtils.isImgMimeType(item.getPath())) { // 如果是图片类型，则设置图片的相关信息
            // tvDuration sits in the block shared with videos, so it must be hidden again when a
            // holder last used for a video now shows an image.
            binding.tvDuration.setVisibility(View.GONE); // 隐藏视频时长文本框
            Glide.with(getContext()).load(item.getPath()).into(binding.ivImg); // 加载图片
            binding.tvName.setText(item.getName()); // 设置图片的文件名
            binding.tvSize.setText(FileSizeFormatUtil.formatSize(item.getSize())); // 设置图片的文件大小
            binding.ivImgSelector.setSelected(item.isSelected()); // 设置图片的选中状态
        } else if (MimeUtils.isVideoMimeType(item.getPath())) { // 如果是视频类型，则设置视频的相关信息
            Glide.with(getContext()).load(item.getPath()).into(binding.ivImg); // 加载视频截图
            binding.tvDuration.setText(DateUtils.formatMillis(MediaUtil.getDuration(item.getPath()), "mm:ss")); // 设置视频的时长
            binding.tvDuration.setVisibility(View.VISIBLE); // 显示视频时长文本框
            binding.tvName.setText(item.getName()); // 设置视频的文件名
            // The size line repeats the duration after two spaces, formatted the same way as
            // tvDuration.
            binding.tvSize.setText(FileSizeFormatUtil.formatSize(item.getSize()) + "  " + DateUtils.formatMillis(MediaUtil.getDuration(item.getPath()), "mm:ss")); // 设置视频的文件大小和时长
            binding.ivImgSelector.setSelected(item.isSelected()); // 设置视频的选中状态
        }
    }
}
