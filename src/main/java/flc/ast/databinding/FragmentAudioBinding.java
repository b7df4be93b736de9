/*
 * Keeps final references to a fragment's StkRecycleView list, the TextView notDataText and the
 * StkTextView openReqText, with the observable field count forwarded unchanged to ViewDataBinding.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.StkTextView;
import stark.common.basic.view.container.StkRecycleView;

public abstract class FragmentAudioBinding extends ViewDataBinding {
    @NonNull
    public final StkRecycleView listView;
    @NonNull
    public final TextView notDataText;
    @NonNull
    public final StkTextView openReqText;

    public FragmentAudioBinding(Object _bindingComponent, View _root, int _localFieldCount, StkRecycleView listView, TextView notDataText, StkTextView openReqText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.listView = listView;
        this.notDataText = notDataText;
        this.openReqText = openReqText;
    }
}
