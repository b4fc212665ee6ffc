/*
 * Abstract holder for the fragment_result layout. It exposes two images, a retake LinearLayout, a
 * RecyclerView and two plain Views as public final fields set by a subclass. The static inflate
 * and bind methods create or wrap the layout with the default binding component and return the
 * concrete binding typed as this class.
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
 * Holds the views of fragment_result.
 */
public abstract class FragmentResultBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBack;

  @NonNull
  public final android.widget.ImageView ivRaw;

  @NonNull
  public final android.widget.LinearLayout llRetake;

  /**
   * Held as a plain View like vHeader, so only View methods apply.
   */
  @NonNull
  public final android.view.View mask;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rv;

  @NonNull
  public final android.view.View vHeader;

  /**
   * Stored in parameter order. ivBack and ivRaw share a type, as do mask and vHeader, so the
   * subclass must pass them in this order.
   */
  protected FragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBack, android.widget.ImageView ivRaw, android.widget.LinearLayout llRetake, android.view.View mask, androidx.recyclerview.widget.RecyclerView rv, android.view.View vHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivRaw = ivRaw;
    this.llRetake = llRetake;
    this.mask = mask;
    this.rv = rv;
    this.vHeader = vHeader;
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to parent only when attachToParent is true.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied yet.
    return ViewDataBinding.<FragmentResultBinding>inflateInternal(inflater, R.layout.fragment_result, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentResultBinding bind(@NonNull View view) {
    // The cast assumes view is the root of an inflated fragment_result layout.
    return (FragmentResultBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_result);
  }
}
