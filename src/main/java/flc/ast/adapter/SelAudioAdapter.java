/*
 * Lists AlbumItemBean audio entries through one provider of view type 1 using item_audio, filling
 * name, selector state, a stored duration string and a formatted size from the bean's public
 * fields. It keeps no state and has no edit-mode switch; the selector's visibility is left as the
 * layout defines it.
 */
package flc.ast.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import model.AlbumItemBean;

import provider.ItemProvider;

import util.FileSizeFormatUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelAudioAdapter extends StkProviderMultiAdapter<AlbumItemBean> {
    public SelAudioAdapter() {
        super();
        addItemProvider(new SelAudioProvider());
    }

    public class SelAudioProvider extends ItemProvider {
        @Override
        public int getItemViewType() {
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_audio;
        }

        @Override
        public void convert(BaseViewHolder holder, Object data) {
            AlbumItemBean albumItemBean = (AlbumItemBean) data;
            holder.setText(R.id.tvName, albumItemBean.name);
            ((TextView) holder.getView(R.id.tvName)).setSelected(true);
            ((ImageView) holder.getView(R.id.ivSelector)).setSelected(albumItemBean.selected);
            // duration is already a display string on the bean, so no file is read here.
            holder.setText(R.id.tvDuration, albumItemBean.duration);
            holder.setText(R.id.tvSize, FileSizeFormatUtil.formatSize(albumItemBean.size));
        }
    }
}
