/*
 * Binds StkResBean records into article rows: a thumbnail loaded with Glide, a count derived from
 * the id, a creation date cut from its text, and the record name as the title.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvArticleStyleBinding;

import util.DateUtils;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.bean.StkResBean;

public class ArticleAdapter extends BaseDBRVAdapter<StkResBean, ItemRvArticleStyleBinding> {
    public ArticleAdapter() {
        super(R.layout.item_rv_article_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvArticleStyleBinding> holder, StkResBean stkResBean) {
        super.convert(holder, stkResBean);

        ItemRvArticleStyleBinding dataBinding = holder.getDataBinding();

        String[] nameArr = getContext().getResources().getStringArray(R.array.name_arr);
        // The index wraps with modulo 24, so position 30 reads entry 6, and name_arr needs at
        // least 24 entries.
        dataBinding.nameLabel.setText(nameArr[holder.getAdapterPosition() % 24]);
        // The count shown is the id plus 500, so id 7 displays 507.
        dataBinding.countLabel.setText("" + (stkResBean.getId() + 500));

        Glide.with(getContext()).load(stkResBean.getThumbUrl()).into(dataBinding.image);

        String createTime = "";
        // For text of the form date, "T", time, only the part before the first "T" is kept.
        // Without a "T" the row shows the current time at bind, which changes every time the row
        // is rebound.
        if (stkResBean.getCreateAt().contains("T")) {
            int indexOf = stkResBean.getCreateAt().indexOf("T");
            createTime = stkResBean.getCreateAt().substring(0, indexOf);
        } else {
            createTime = DateUtils.formatMillis(System.currentTimeMillis(), "MM-dd HH:mm");
        }
        dataBinding.timeLabel.setText(createTime);
        dataBinding.nameLabel.setText(stkResBean.getName());
        dataBinding.titleLabel.setText(stkResBean.getName());
    }


}
