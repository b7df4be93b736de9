package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for the article-collect layout. It exposes the top-bar LinearLayout, the StkRecycleView
 * list and two text views.
 */
public abstract class ActivityArticleCollectBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout topLayout;

  @NonNull
  public final StkRecycleView articleList;

  @NonNull
  public final TextView tvBack;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The implementing class must pass views in this exact order: topLayout, articleList, tvBack,
   * tvEmpty.
   */
  public ActivityArticleCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout topLayout, StkRecycleView articleList, TextView tvBack,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.articleList = articleList;
    this.tvBack = tvBack;
    this.tvEmpty = tvEmpty;
  }
}
