/*
 * Multi-type adapter with a single provider that draws each MyImgAndVideoBean as a date header, a
 * selector and a nested four-column grid of its items. isEditMode and listener are public fields
 * read at bind time, so after changing isEditMode the caller has to refresh the adapter before
 * rows redraw. In edit mode a tap on a grid item flips that item's selection, redraws its cell and
 * reports the change. Outside edit mode it asks for a preview.
 */
package flc.ast.adapter;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.MyImgAndVideoBean;
import flc.ast.bean.MyImgAndVideoItemBean;

import provider.ItemProvider;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

/**
 * The send tab's pictures or videos, one row per date group with its items in a grid. A tap on an
 * item toggles it in edit mode (then listener.onSelect) and previews it otherwise.
 */
public class AlbumAdapter extends StkProviderMultiAdapter<MyImgAndVideoBean> {
    public boolean isEditMode;
    public OnAlbumItemListener listener;

    public interface OnAlbumItemListener {
        /**
         * selected: 1 when the item became selected, 0 when it was deselected.
         */
        void onSelect(int selected, String path);

        void onPreview(String path);
    }

    public AlbumAdapter() {
        super();
        addItemProvider(new AlbumProvider());
    }

    public class AlbumProvider extends ItemProvider {
        @Override
        public int getItemViewType() {
            return StkProviderMultiAdapter.TYPE_DATA;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_album;
        }

        @Override
        public void convert(BaseViewHolder holder, Object data) {
            MyImgAndVideoBean bean = (MyImgAndVideoBean) data;
            holder.setText(R.id.tvDate, bean.getDate());
            View ivSelector = holder.getView(R.id.ivSelector);
            ivSelector.setVisibility(isEditMode ? View.VISIBLE : View.GONE);
            // The row selector shows the group's own flag; taps on items in the grid do not change
            // that flag.
            ivSelector.setSelected(bean.isSelect());
            // A new child adapter is built on every bind, so item selection lives in the item
            // beans, not in any adapter.
            ImgAndVideoItemAdapter itemAdapter = new ImgAndVideoItemAdapter();
            itemAdapter.editMode = isEditMode;
            itemAdapter.setList(bean.getList());
            itemAdapter.setOnItemClickListener((adapter, view, position) -> {
                MyImgAndVideoItemBean item = itemAdapter.getItem(position);
                if (isEditMode) {
                    item.setSelect(!item.isSelect());
                    itemAdapter.notifyItemChanged(position);
                    // listener must be set before any item is tapped. For example, a tap on an
                    // unselected item selects it and sends 1 with its path.
                    listener.onSelect(item.isSelect() ? 1 : 0, item.getPath());
                } else {
                    listener.onPreview(item.getPath());
                }
            });
            RecyclerView rvChild = holder.getView(R.id.rvChild);
            rvChild.setLayoutManager(new GridLayoutManager(getContext(), 4));
            rvChild.setAdapter(itemAdapter);
        }
    }
}
