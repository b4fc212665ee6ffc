/*
 * Provides typed references to four views of the fragment_correct_name_search_page layout: a
 * TextView named btnSuggestName, a keyword EditText, a LinearLayout named notFoundLayout and a
 * RecyclerView of results. Static factories inflate the layout, with or without a parent, or wrap
 * an already inflated view of it. Each factory hands the layout resource and the default binding
 * component to ViewDataBinding, which builds the concrete subclass.
 */
package com.zaldanor.android.picturexx.recognize.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.recognize.R;

/**
 * Holds the views of fragment_correct_name_search_page.
 */
public abstract class FragmentCorrectNameSearchPageBinding extends ViewDataBinding {
  /**
   * Typed as TextView, so callers get TextView methods through this field rather than
   * Button-specific ones.
   */
  @NonNull
  public final android.widget.TextView btnSuggestName;

  @NonNull
  public final android.widget.EditText etKeyword;

  @NonNull
  public final android.widget.LinearLayout notFoundLayout;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvResult;

  /**
   * Only subclasses call this constructor. It stores the four mapped views unchanged once the base
   * class has recorded the root and the observed-field count.
   */
  protected FragmentCorrectNameSearchPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnSuggestName, android.widget.EditText etKeyword, android.widget.LinearLayout notFoundLayout, androidx.recyclerview.widget.RecyclerView rvResult) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSuggestName = btnSuggestName;
    this.etKeyword = etKeyword;
    this.notFoundLayout = notFoundLayout;
    this.rvResult = rvResult;
  }

  @NonNull
  public static FragmentCorrectNameSearchPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    return ViewDataBinding.<FragmentCorrectNameSearchPageBinding>inflateInternal(inflater, R.layout.fragment_correct_name_search_page, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCorrectNameSearchPageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching mean the root's XML layout parameters are not applied, so the
    // caller adds the root itself.
    return ViewDataBinding.<FragmentCorrectNameSearchPageBinding>inflateInternal(inflater, R.layout.fragment_correct_name_search_page, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCorrectNameSearchPageBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout. The cast depends on the base bind returning
    // this layout's binding.
    return (FragmentCorrectNameSearchPageBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_correct_name_search_page);
  }
}
