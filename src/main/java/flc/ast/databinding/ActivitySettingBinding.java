/*
 * Exposes the settings layout's three views as final fields, assigned once in the constructor.
 */
package flc.ast.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for the settings layout: the back image and one row per screen it opens.
 */
public abstract class ActivitySettingBinding extends ViewDataBinding {

  @NonNull
  public final ImageView ivTitleBack;

  @NonNull
  public final TextView tvAbout;

  @NonNull
  public final TextView tvServiceInfo;

  /**
   * Unlike most bindings in this package, the caller passes in the observed-field count for the
   * base class instead of it being fixed at 0; the settings subclass passes 0.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTitleBack, TextView tvAbout, TextView tvServiceInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTitleBack = ivTitleBack;
    this.tvAbout = tvAbout;
    this.tvServiceInfo = tvServiceInfo;
  }
}
