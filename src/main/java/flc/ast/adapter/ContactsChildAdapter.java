/*
 * Lists contacts from ChildBean, showing name and phone, with an optional selection mark. Two
 * providers are registered, an StkEmptyProvider and a TYPE_DATA contact provider. The public
 * showSelector and allSelected flags are read inside convert, so set them before refreshing.
 */
package flc.ast.adapter;

import android.view.View;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.ChildBean;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import provider.ItemProvider;

public class ContactsChildAdapter extends StkProviderMultiAdapter<ChildBean> {

    public boolean showSelector;

    public boolean allSelected;

    public ContactsChildAdapter() {
        this.addItemProvider(new StkEmptyProvider<ChildBean>(84));
        this.addItemProvider(new ContactChildProvider());
    }

    public class ContactChildProvider extends ItemProvider {

        @Override
        public int getItemViewType() {
            return StkProviderMultiAdapter.TYPE_DATA;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_contacts_list_child;
        }

        @Override
        public void convert(BaseViewHolder baseViewHolder, Object data) {
            ChildBean item = (ChildBean) data;

            if (showSelector) {
                baseViewHolder.getView(R.id.ivSelector).setVisibility(View.VISIBLE);
                baseViewHolder.getView(R.id.ivSelector).setSelected(item.isSelected());
                // When allSelected is on, it overrides each item's own flag and marks every bound
                // row. It has no effect while the selector is hidden.
                if (allSelected) {
                    baseViewHolder.getView(R.id.ivSelector).setSelected(true);
                }
            } else {
                // GONE takes the selector out of the layout entirely, instead of just making it
                // invisible.
                baseViewHolder.getView(R.id.ivSelector).setVisibility(View.GONE);
            }

            baseViewHolder.setText(R.id.tvName, item.getName());
            baseViewHolder.setText(R.id.tvPhone, item.getTell());
        }
    }
}
