package flc.ast.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.InnerBean;
import flc.ast.databinding.ItemRvInnerStyleBinding;

import util.FileSizeFormatUtil;

import stark.common.basic.adapter.BaseDBRVAdapter;

// 内部存储器适配器
public class InnerAdapter extends BaseDBRVAdapter<InnerBean, ItemRvInnerStyleBinding> {
    /**
     * Each row takes one color by its position. With six colors, the list must hold at most six
     * items or indexing throws.
     */
    public String[] colors = new String[]{"#24B9F9", "#3C70FF", "#5640FF", "#FF8E00", "#FE424B", "#D0D2DF"};

    public InnerAdapter() {
        super(R.layout.item_rv_inner_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvInnerStyleBinding> helper, InnerBean item) {
        super.convert(helper, item);
        ItemRvInnerStyleBinding binding = helper.getDataBinding();
        // This casts the background, so ivColor's background must be a GradientDrawable shape.
        // mutate gives the row its own copy, so recolouring one row leaves the others.
        GradientDrawable gradientDrawable = (GradientDrawable) binding.ivColor.getBackground().mutate();
        gradientDrawable.setColor(Color.parseColor(colors[helper.getAdapterPosition()]));
        binding.tvName.setText(item.getName() + ":" + FileSizeFormatUtil.formatSize(item.getSize()));
        binding.tvName.setSelected(true);
    }
}
