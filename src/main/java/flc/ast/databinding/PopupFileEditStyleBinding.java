package flc.ast.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes the copy, rename, info and delete entries of the file-edit popup, and the line above
 * delete. The Impl fills them from tvCopy, tvRename, tvInfo, tvDelete and vLast.
 */
public abstract class PopupFileEditStyleBinding extends ViewDataBinding {
    @NonNull
    public final TextView copyText;
    @NonNull
    public final TextView deleteText;
    @NonNull
    public final TextView infoText;
    @NonNull
    public final TextView renameText;
    @NonNull
    public final View deleteLine;
    public PopupFileEditStyleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView copyText, TextView deleteText, TextView infoText, TextView renameText, View deleteLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.copyText = copyText;
        this.deleteText = deleteText;
        this.infoText = infoText;
        this.renameText = renameText;
        this.deleteLine = deleteLine;
    }
}
