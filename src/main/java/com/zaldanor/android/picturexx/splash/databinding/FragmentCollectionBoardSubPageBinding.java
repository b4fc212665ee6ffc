/*
 * Exposes the RecyclerView of the fragment_collection_board_sub_page layout and the static
 * factories that produce a binding for it. Both inflate paths end in
 * ViewDataBinding.inflateInternal with that layout id. One honours a caller's parent and attach
 * flag, and the other inflates without a parent. The bind paths wrap an existing view from the
 * same layout, and the overloads without a component delegate with
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldanor.android.picturexx.splash.R;

public abstract class FragmentCollectionBoardSubPageBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvCollectionBoard;

  /**
   * The subclass passes the list found in the inflated tree; it is stored once and never replaced.
   */
  protected FragmentCollectionBoardSubPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvCollectionBoard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvCollectionBoard = rvCollectionBoard;
  }

  @NonNull
  public static FragmentCollectionBoardSubPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBoardSubPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionBoardSubPageBinding>inflateInternal(inflater, R.layout.fragment_collection_board_sub_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCollectionBoardSubPageBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated overload, which inflates with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCollectionBoardSubPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentCollectionBoardSubPageBinding>inflateInternal(inflater, R.layout.fragment_collection_board_sub_page, null, false, component);
  }

  public static FragmentCollectionBoardSubPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCollectionBoardSubPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from this layout, whose binding is an instance of
    // this class.
    return (FragmentCollectionBoardSubPageBinding)bind(component, view, R.layout.fragment_collection_board_sub_page);
  }
}
