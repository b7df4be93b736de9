/*
 * Shows audio files from ChildBean paths with file name, duration and size, plus two selection
 * marks. ivSelector always follows the item's flag, while the binding's selector appears only when
 * showSelector is set.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.ChildBean;
import flc.ast.databinding.ItemRvAudioStyle1Binding;

import util.DateUtils;
import util.FileUtil;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MediaUtil;

public class AudioAdapter1 extends BaseDBRVAdapter<ChildBean, ItemRvAudioStyle1Binding> {
    public AudioAdapter1() {
        super(R.layout.item_rv_audio_style1, 0);
    }

    public boolean showSelector;

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvAudioStyle1Binding> holder, ChildBean item) {
        super.convert(holder, item);
        ItemRvAudioStyle1Binding binding = holder.getDataBinding();
        holder.setText(R.id.tvName, FileUtil.getFileName(item.getPath()));
        TextView tvName = holder.getView(R.id.tvName);
        // Selecting the name view lets a marquee-ellipsized title scroll.
        tvName.setSelected(true);
        ImageView ivSelector = holder.getView(R.id.ivSelector);
        ivSelector.setSelected(item.isSelected());
        // The duration goes through formatMillis with pattern mm:ss, so 125000 becomes 02:05 if
        // the value is in milliseconds.
        holder.setText(R.id.tvDuration, DateUtils.formatMillis(MediaUtil.getDuration(item.getPath()), "mm:ss"));
        holder.setText(R.id.tvSize, FileUtil.getSize(item.getPath()));

        // showSelector is read on every bind, so toggling it needs a refresh. Hidden selectors use
        // GONE and take no space in the row.
        if (showSelector) {
            binding.selector.setVisibility(View.VISIBLE);
            binding.selector.setSelected(item.isSelected());
        } else {
            binding.selector.setVisibility(View.GONE);
        }
    }
}
