/*
 * Lists AlbumItemBean audio entries in item_audio with two pieces of shared state: editMode
 * decides whether selectors show, and selectedPosition marks the one row whose play icon is drawn
 * selected. Both are public and read on each bind, so a caller that changes them must rebind the
 * affected rows, e.g. the old and new selected positions.
 */
package flc.ast.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import model.AlbumItemBean;

import provider.ItemProvider;

import util.FileSizeFormatUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SelAudioAdapter1 extends StkProviderMultiAdapter<AlbumItemBean> {
    public boolean editMode;
    /**
     * -1 matches no bound row, so no play icon starts selected.
     */
    public int selectedPosition = -1;

    public SelAudioAdapter1() {
        super();
        addItemProvider(new SelAudio1Provider());
    }

    public class SelAudio1Provider extends ItemProvider {
        @Override
        public int getItemViewType() {
            return StkProviderMultiAdapter.TYPE_DATA;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_audio;
        }

        @Override
        public void convert(BaseViewHolder holder, Object data) {
            AlbumItemBean albumItemBean = (AlbumItemBean) data;
            holder.setText(R.id.tvName, albumItemBean.name);
            holder.getView(R.id.tvName).setSelected(true);
            ImageView ivSelector = holder.getView(R.id.ivSelector);
            if (editMode) {
                ivSelector.setVisibility(View.VISIBLE);
                ivSelector.setSelected(albumItemBean.selected);
            } else {
                ivSelector.setVisibility(View.GONE);
            }
            TextView tvDuration = holder.getView(R.id.tvDuration);
            // The holder is kept as a keyed tag on tvDuration, readable later with
            // getTag(R.id.tvDuration).
            tvDuration.setTag(R.id.tvDuration, holder);
            holder.setText(R.id.tvDuration, albumItemBean.duration);
            holder.setText(R.id.tvSize, FileSizeFormatUtil.formatSize(albumItemBean.size));
            ImageView ivPlay = holder.getView(R.id.ivPlay);
            // Example: with selectedPosition 3, only the holder bound at position 3 gets a
            // selected ivPlay; once that holder is rebound to position 4, it is cleared.
            boolean selected = selectedPosition == holder.getAdapterPosition();
            ivPlay.setSelected(selected);
        }
    }
}
