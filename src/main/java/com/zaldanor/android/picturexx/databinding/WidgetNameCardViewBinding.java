/*
 * Typed view holder for widget_name_card_view: it exposes ten final view fields plus the static
 * inflate and bind entry points. The fields are filled once by the concrete subclass's
 * constructor, which finds the views by id. The non-deprecated factories fill in DataBindingUtil's
 * default component and reach ViewDataBinding with this layout id, which resolves the concrete
 * binding.
 */
package com.zaldanor.android.picturexx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.R;

/**
 * Holds the id-carrying views of R.layout.widget_name_card_view.
 */
public abstract class WidgetNameCardViewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAliasContainer;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCorrectName;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCustomName;

  @NonNull
  public final android.widget.ImageView ivNameCardEditName;

  @NonNull
  public final android.widget.LinearLayout llShowMore;

  /**
   * The concrete binding casts the mapped view to this class, so the layout must use this class or
   * a subclass of it.
   */
  @NonNull
  public final com.zaldanor.android.cmsui.widget.AppFlowLayout rockPropertyFlowLayout;

  @NonNull
  public final android.widget.TextView tvAlias;

  @NonNull
  public final android.widget.TextView tvCorrectName;

  @NonNull
  public final android.widget.TextView tvCustomName;

  @NonNull
  public final android.widget.TextView tvName;

  /**
   * Parameters follow the fields' alphabetical order, while the subclass passes views by slot
   * number. Four arguments are TextViews and three are ConstraintLayouts, so the compiler cannot
   * catch two of them being swapped.
   */
  protected WidgetNameCardViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clAliasContainer,
      androidx.constraintlayout.widget.ConstraintLayout clCorrectName,
      androidx.constraintlayout.widget.ConstraintLayout clCustomName,
      android.widget.ImageView ivNameCardEditName,
      android.widget.LinearLayout llShowMore,
      com.zaldanor.android.cmsui.widget.AppFlowLayout rockPropertyFlowLayout,
      android.widget.TextView tvAlias,
      android.widget.TextView tvCorrectName,
      android.widget.TextView tvCustomName,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAliasContainer = clAliasContainer;
    this.clCorrectName = clCorrectName;
    this.clCustomName = clCustomName;
    this.ivNameCardEditName = ivNameCardEditName;
    this.llShowMore = llShowMore;
    this.rockPropertyFlowLayout = rockPropertyFlowLayout;
    this.tvAlias = tvAlias;
    this.tvCorrectName = tvCorrectName;
    this.tvCustomName = tvCustomName;
    this.tvName = tvName;
  }

  @NonNull
  public static WidgetNameCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetNameCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the layout id to a binding through the registered mappers; with attachToRoot true,
    // the tree is added to root.
    return ViewDataBinding.<WidgetNameCardViewBinding>inflateInternal(inflater, R.layout.widget_name_card_view, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetNameCardViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetNameCardViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, with a null parent, so the layout params in the root tag are not applied
    // until the view is added to a parent.
    return ViewDataBinding.<WidgetNameCardViewBinding>inflateInternal(inflater, R.layout.widget_name_card_view, null, false, component);
  }

  @NonNull
  public static WidgetNameCardViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetNameCardViewBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a tree that is already inflated; view must be this layout's root.
    return (WidgetNameCardViewBinding)bind(component, view, R.layout.widget_name_card_view);
  }
}
