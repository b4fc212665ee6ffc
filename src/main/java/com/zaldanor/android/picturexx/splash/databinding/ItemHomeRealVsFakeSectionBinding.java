/*
 * Gives typed access to the single container of the item_home_real_vs_fake_section layout, plus
 * the usual ways to obtain it: inflating the layout fresh or binding to a view that already holds
 * it. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads end in ViewDataBinding.bind. The shorter forms supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

public abstract class ItemHomeRealVsFakeSectionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHomeRealFakeContainer;

  protected ItemHomeRealVsFakeSectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llHomeRealFakeContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHomeRealFakeContainer = llHomeRealFakeContainer;
  }

  @NonNull
  public static ItemHomeRealVsFakeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRealVsFakeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeRealVsFakeSectionBinding>inflateInternal(inflater, R.layout.item_home_real_vs_fake_section, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeRealVsFakeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHomeRealVsFakeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root gets no layout parameters from a container until
    // something adds it to one.
    return ViewDataBinding.<ItemHomeRealVsFakeSectionBinding>inflateInternal(inflater, R.layout.item_home_real_vs_fake_section, null, false, component);
  }

  public static ItemHomeRealVsFakeSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeRealVsFakeSectionBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the data binding library which binding to build for view, and the result
    // is cast to this type.
    return (ItemHomeRealVsFakeSectionBinding)bind(component, view, R.layout.item_home_real_vs_fake_section);
  }
}
