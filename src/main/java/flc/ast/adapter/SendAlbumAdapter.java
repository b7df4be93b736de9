/*
 * Binds each AlbumItemBean into an item_rv_sel_album_style row. Glide loads the image from
 * item.path. For a video path, the duration label is shown and handed, with this adapter and the
 * path, to a VideoDurationTask started through RxUtil. The select view's selected state follows
 * item.selected.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.databinding.ItemRvSelAlbumStyleBinding;

import model.AlbumItemBean;

import stark.common.basic.adapter.BaseDBRVAdapter;
import stark.common.basic.utils.MimeUtils;
import stark.common.basic.utils.RxUtil;

import task.VideoDurationTask;

public class SendAlbumAdapter extends BaseDBRVAdapter<AlbumItemBean, ItemRvSelAlbumStyleBinding> {
    public SendAlbumAdapter() {
        super(R.layout.item_rv_sel_album_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvSelAlbumStyleBinding> holder,
                        AlbumItemBean item) {
        super.convert(holder, item);
        ItemRvSelAlbumStyleBinding dataBinding = holder.getDataBinding();
        Glide.with(getContext()).load(item.path).into(dataBinding.imageView);
        // Both branches set the label's visibility, so a row recycled from a video item hides the
        // label when it now shows a still image.
        if (MimeUtils.isVideoMimeType(item.path)) {
            RxUtil.create(new VideoDurationTask(this, item.path, dataBinding.durationText));
            dataBinding.durationText.setVisibility(View.VISIBLE);
        } else {
            dataBinding.durationText.setVisibility(View.GONE);
        }
        dataBinding.selectView.setSelected(item.selected);
    }
}
