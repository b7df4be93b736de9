package flc.ast.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import stark.common.basic.view.container.StkRecycleView;

/**
 * Binding for the article-collect layout. It exposes the root LinearLayout, the StkRecycleView
 * list and two text views.
 */
public abstract class ActivityArticleCollectBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final StkRecycleView articleList;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvEmpty;

  /**
   * The implementing class must pass views in this exact order: rootLayout, articleList, tvCount,
   * tvEmpty.
   */
  public ActivityArticleCollectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rootLayout, StkRecycleView articleList, TextView tvCount,
      TextView tvEmpty) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.articleList = articleList;
    this.tvCount = tvCount;
    this.tvEmpty = tvEmpty;
  }
}
