/*
 * Base binding for map_info_window_view. It keeps the card container, ivGoldenLeaf and the two
 * texts as fields and offers inflate and bind, both through the default binding component;
 * MapInfoWindowViewBindingImpl finds the views and fills the fields.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

// Written by hand in the form of the generated bindings (no binding compiler runs here).
public abstract class MapInfoWindowViewBinding extends ViewDataBinding {
  public final android.widget.LinearLayout cardContainer;

  public final android.widget.ImageView ivGoldenLeaf;

  public final android.widget.TextView tvDesc;

  public final android.widget.TextView tvName;

  /**
   * The four views come in already found, and _localFieldCount passes to ViewDataBinding
   * unchanged.
   */
  protected MapInfoWindowViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout cardContainer,
      android.widget.ImageView ivGoldenLeaf,
      android.widget.TextView tvDesc,
      android.widget.TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardContainer = cardContainer;
    this.ivGoldenLeaf = ivGoldenLeaf;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
  }

  public static MapInfoWindowViewBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates the layout and returns its binding, attaching it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<MapInfoWindowViewBinding>inflateInternal(inflater, R.layout.map_info_window_view, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static MapInfoWindowViewBinding bind(View view) {
    // Binds a view already inflated from this layout; the cast assumes the view comes from it.
    return (MapInfoWindowViewBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.map_info_window_view);
  }
}
