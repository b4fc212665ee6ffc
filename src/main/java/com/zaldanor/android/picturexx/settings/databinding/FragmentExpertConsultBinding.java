/*
 * Exposes the id-carrying views of the fragment_expert_consult layout: two EditTexts, a
 * RecyclerView, four TextViews and the binding of an included toolbar. It also offers static
 * factories that inflate the layout or attach to an existing root. Every factory ends in a
 * ViewDataBinding call keyed by this layout's id, which returns the concrete subclass that fills
 * the fields. Overloads without a component argument use DataBindingUtil.getDefaultComponent().
 * The binding holds no data: text entered in the EditTexts and the RecyclerView's contents are
 * read and set by the caller through these fields.
 */
package com.zaldanor.android.picturexx.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.settings.R;

/**
 * Holds the id-carrying views of R.layout.fragment_expert_consult.
 */
public abstract class FragmentExpertConsultBinding extends ViewDataBinding {
  /**
   * Nothing in this binding reads or writes the EditText's text; callers use the field directly.
   */
  @NonNull
  public final android.widget.EditText etDescription;

  @NonNull
  public final android.widget.EditText etEmail;

  /**
   * A binding object for the included toolbar layout, not a View; its views are reached through
   * its own fields or getRoot().
   */
  @NonNull
  public final com.zaldanor.base.databinding.LayoutToolbarBinding naviBar;

  /**
   * The binding sets no adapter or layout manager on this RecyclerView.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvImage;

  @NonNull
  public final android.widget.TextView tvConsultSend;

  @NonNull
  public final android.widget.TextView tvDescription;

  @NonNull
  public final android.widget.TextView tvExpertConsultImageTitle;

  @NonNull
  public final android.widget.TextView tvYourEmail;

  /**
   * Parameters run alphabetically by field name, and a subclass must pass the eight views in
   * exactly this order. Four of them are TextViews and two are EditTexts, so a swap among
   * same-typed views would compile and only show on screen.
   */
  protected FragmentExpertConsultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.EditText etDescription,
      android.widget.EditText etEmail,
      com.zaldanor.base.databinding.LayoutToolbarBinding naviBar,
      androidx.recyclerview.widget.RecyclerView rvImage,
      android.widget.TextView tvConsultSend,
      android.widget.TextView tvDescription,
      android.widget.TextView tvExpertConsultImageTitle,
      android.widget.TextView tvYourEmail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.naviBar = naviBar;
    this.rvImage = rvImage;
    this.tvConsultSend = tvConsultSend;
    this.tvDescription = tvDescription;
    this.tvExpertConsultImageTitle = tvExpertConsultImageTitle;
    this.tvYourEmail = tvYourEmail;
  }

  @NonNull
  public static FragmentExpertConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a null root, attachToRoot is ignored and the view stays detached.
    return ViewDataBinding.<FragmentExpertConsultBinding>inflateInternal(inflater, R.layout.fragment_expert_consult, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentExpertConsultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExpertConsultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent: nothing is attached and the root's layout_ attributes are not
    // resolved.
    return ViewDataBinding.<FragmentExpertConsultBinding>inflateInternal(inflater, R.layout.fragment_expert_consult, null, false, component);
  }

  @NonNull
  public static FragmentExpertConsultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExpertConsultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the concrete binding; view should be this layout's root.
    return (FragmentExpertConsultBinding)bind(component, view, R.layout.fragment_expert_consult);
  }
}
