/*
 * Gives typed access to the seven id-carrying views of the name-correction screen: a toolbar, a
 * title, a keyword EditText, the btnSuggestName and mightbeTv TextViews, a RecyclerView and the
 * notFoundLayout LinearLayout. Instances are created by inflating R.layout.fragment_correct_name
 * or by binding a view already inflated from it. Every inflate overload reaches
 * ViewDataBinding.inflateInternal and every bind overload reaches ViewDataBinding.bind.
 * DataBindingUtil.getDefaultComponent() fills in a missing component.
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
 * Holds the id-carrying views of R.layout.fragment_correct_name.
 */
public abstract class FragmentCorrectNameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnSuggestName;

  @NonNull
  public final android.widget.EditText etKeyword;

  @NonNull
  public final android.widget.TextView mightbeTv;

  /**
   * Whether this container is shown is left to the caller, since no visibility is bound here.
   */
  @NonNull
  public final android.widget.LinearLayout notFoundLayout;

  /**
   * No adapter or layout manager is set on this list in this class.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.widget.TextView title;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolBar;

  /**
   * Parameters are in alphabetical order of field name, independent of the index each view has in
   * the id table.
   */
  protected FragmentCorrectNameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView btnSuggestName,
      android.widget.EditText etKeyword,
      android.widget.TextView mightbeTv,
      android.widget.LinearLayout notFoundLayout,
      androidx.recyclerview.widget.RecyclerView rv,
      android.widget.TextView title,
      androidx.appcompat.widget.Toolbar toolBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSuggestName = btnSuggestName;
    this.etKeyword = etKeyword;
    this.mightbeTv = mightbeTv;
    this.notFoundLayout = notFoundLayout;
    this.rv = rv;
    this.title = title;
    this.toolBar = toolBar;
  }

  @NonNull
  public static FragmentCorrectNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorrectNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCorrectNameBinding>inflateInternal(inflater, R.layout.fragment_correct_name, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCorrectNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCorrectNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the returned root is not added to any
    // container.
    return ViewDataBinding.<FragmentCorrectNameBinding>inflateInternal(inflater, R.layout.fragment_correct_name, null, false, component);
  }

  @NonNull
  public static FragmentCorrectNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCorrectNameBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentCorrectNameBinding)bind(component, view, R.layout.fragment_correct_name);
  }
}
