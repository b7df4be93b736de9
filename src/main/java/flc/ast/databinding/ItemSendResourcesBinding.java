package flc.ast.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Picture/video cell of the send picker; its views are looked up by id.
 */
public abstract class ItemSendResourcesBinding extends ViewDataBinding {

    public ItemSendResourcesBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
