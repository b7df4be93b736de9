/*
 * Multi-type list adapter for resource items: one provider draws the empty state and a
 * send-resource provider draws every data row.
 */
package flc.ast.adapter;

import com.stark.usersysui.lib.vip.SendResourceProvider;

import model.ResourceItem;

import stark.common.basic.adaptermutil.StkEmptyProvider;
import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

public class SendResourcesAdapter extends StkProviderMultiAdapter<ResourceItem> {
    public SendResourcesAdapter() {
        super(4);
        addItemProvider(new StkEmptyProvider(82));
        addItemProvider(new SendResourceProvider(TYPE_DATA));
    }
}
