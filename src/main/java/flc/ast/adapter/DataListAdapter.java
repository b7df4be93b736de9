/*
 * Binds StkResBean records into list rows with a description, an id-derived count, a Glide
 * thumbnail, a trimmed creation time and the name as the title.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvDataListStyleBinding;

import util.DateUtils;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class DataListAdapter extends BaseDBRVAdapter<StkResBean, ItemRvDataListStyleBinding> {
    public DataListAdapter() {
        super(R.layout.item_rv_data_list_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvDataListStyleBinding> holder, StkResBean stkResBean) {
        super.convert(holder, stkResBean);

        ItemRvDataListStyleBinding dataBinding = holder.getDataBinding();

        dataBinding.descLabel.setText(stkResBean.getDesc());
        // The count is the id plus 500, so id 12 shows 512.
        dataBinding.countLabel.setText("" + (stkResBean.getId() + 500));

        // Glide ties the load to the adapter's context and replaces any earlier request on the
        // same ImageView, so a recycled row does not show a stale thumbnail.
        Glide.with(getContext()).load(stkResBean.getThumbUrl()).into(dataBinding.image);

        String createTime = "";
        // The text before the first "T" is kept when there is one. Otherwise the row shows the
        // current time as MM-dd HH:mm, recomputed on every rebind.
        if (stkResBean.getCreateAt().contains("T")) {
            int indexOf = stkResBean.getCreateAt().indexOf("T");
            createTime = stkResBean.getCreateAt().substring(0, indexOf);
        } else {
            createTime = DateUtils.formatMillis(System.currentTimeMillis(), "MM-dd HH:mm");
        }
        dataBinding.timeLabel.setText(createTime);
        dataBinding.titleLabel.setText(stkResBean.getName());
    }


}
