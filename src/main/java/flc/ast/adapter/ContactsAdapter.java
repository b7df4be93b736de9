/*
 * Lists contacts held in AlbumItemBean, showing name and phone, through a single provider
 * registered in the constructor. The selection mark mirrors each bean's selected flag.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import model.AlbumItemBean;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import provider.ItemProvider;

public class ContactsAdapter extends StkProviderMultiAdapter<AlbumItemBean> {
    public ContactsAdapter() {
        this.addItemProvider(new ContactProvider());
    }

    public class ContactProvider extends ItemProvider {

        @Override
        public int getItemViewType() {
            // The provider is registered for view type 1 rather than TYPE_DATA.
            return 1;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contacts_list;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object o) {
            AlbumItemBean item = (AlbumItemBean) o;
            baseViewHolder.setText(R.id.tvName, item.name);
            baseViewHolder.setText(R.id.tvPhone, item.phone);
            ImageView imageView = baseViewHolder.getView(R.id.ivSelector);
            // The selected state is set on every bind, so a recycled row never keeps the previous
            // contact's mark.
            imageView.setSelected(item.selected);
        }
    }
}
