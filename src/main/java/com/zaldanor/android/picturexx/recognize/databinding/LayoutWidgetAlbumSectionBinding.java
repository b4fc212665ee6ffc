/*
 * An abstract data-binding holder for the layout_widget_album_section layout, exposing its
 * container and two text views as final fields. Both inflate overloads build the binding through
 * ViewDataBinding.inflateInternal with the default binding component. bind wraps a view that has
 * already been inflated from this layout. LayoutWidgetAlbumSectionBindingImpl finds the views and
 * hands them to the protected constructor, so callers only use the static entry points and the
 * fields.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Holds the views of layout_widget_album_section.
 */
public abstract class LayoutWidgetAlbumSectionBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAlbumContainer;

  @NonNull
  public final android.widget.TextView tvCount;

  @NonNull
  public final android.widget.TextView tvLabel;

  /**
   * The view arguments are stored exactly as the subclass passes them, and _localFieldCount goes
   * straight to ViewDataBinding.
   */
  protected LayoutWidgetAlbumSectionBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout clAlbumContainer, android.widget.TextView tvCount, android.widget.TextView tvLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clAlbumContainer = clAlbumContainer;
    this.tvCount = tvCount;
    this.tvLabel = tvLabel;
  }

  @NonNull
  public static LayoutWidgetAlbumSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<LayoutWidgetAlbumSectionBinding>inflateInternal(inflater, R.layout.layout_widget_album_section, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWidgetAlbumSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, LayoutInflater ignores the root's XML layout params, so
    // the caller must give the view params when adding it somewhere.
    return ViewDataBinding.<LayoutWidgetAlbumSectionBinding>inflateInternal(inflater, R.layout.layout_widget_album_section, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutWidgetAlbumSectionBinding bind(@NonNull View view) {
    // The layout id lets the base bind check that the view really came from this layout before the
    // result is cast.
    return (LayoutWidgetAlbumSectionBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_widget_album_section);
  }
}
