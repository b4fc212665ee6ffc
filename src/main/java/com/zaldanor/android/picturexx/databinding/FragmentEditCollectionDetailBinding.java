/*
 * Exposes the views of the fragment_edit_collection_detail layout as typed, non-null fields, so
 * callers reach the name, number, price, locality, size and notes inputs without looking each one
 * up by id. Each inflate overload ends in ViewDataBinding.inflateInternal with this layout's
 * resource id. The bind overloads wrap a view tree that is already inflated.
 * FragmentEditCollectionDetailBindingImpl fills every field through the protected constructor. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package com.zaldanor.android.picturexx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zaldanor.android.picturexx.R;
import com.zaldanor.base.dialog.IosSwitch;

public abstract class FragmentEditCollectionDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acquisitionArrow;

  @NonNull
  public final TextView acquisitionEt;

  @NonNull
  public final ConstraintLayout clAcquisitionDate;

  @NonNull
  public final TextView cmTv;

  @NonNull
  public final TextView currencySymbolTv;

  @NonNull
  public final LinearLayout date;

  @NonNull
  public final View divider;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText height;

  /**
   * Typed as the project's IosSwitch, not a platform widget, so the view under R.id.inch_switch
   * must be that class or the cast in the Impl constructor throws ClassCastException.
   */
  @NonNull
  public final IosSwitch inchSwitch;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final EditText length;

  @NonNull
  public final LinearLayout llAutoNumberContainer;

  @NonNull
  public final EditText localityEt;

  @NonNull
  public final EditText noEt;

  @NonNull
  public final EditText notesEt;

  @NonNull
  public final LinearLayout priceLl;

  @NonNull
  public final EditText priceTv;

  @NonNull
  public final RecyclerView rv;

  /**
   * The save control is a LinearLayout container; its label is the separate tvSave field, so click
   * handling and text changes go to different views.
   */
  @NonNull
  public final LinearLayout saveBt;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView tvAutoNumberNumber;

  @NonNull
  public final TextView tvAutoNumberNumberUseThis;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final EditText width;

  /**
   * Every view arrives positionally, so the parameter order must match the casts in the subclass;
   * swapping two views of one type, such as length and width (both EditText), still compiles but
   * wires each field to the wrong input.
   */
  protected FragmentEditCollectionDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView acquisitionArrow, TextView acquisitionEt,
      ConstraintLayout clAcquisitionDate, TextView cmTv, TextView currencySymbolTv, LinearLayout date,
      View divider, EditText etName, EditText height, IosSwitch inchSwitch, ImageView ivClose,
      EditText length, LinearLayout llAutoNumberContainer, EditText localityEt, EditText noEt,
      EditText notesEt, LinearLayout priceLl, EditText priceTv, RecyclerView rv, LinearLayout saveBt,
      TextView title, TextView tvAutoNumberNumber, TextView tvAutoNumberNumberUseThis,
      TextView tvNameTitle, TextView tvSave, EditText width) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl passes 0 because
    // this layout observes nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.acquisitionArrow = acquisitionArrow;
    this.acquisitionEt = acquisitionEt;
    this.clAcquisitionDate = clAcquisitionDate;
    this.cmTv = cmTv;
    this.currencySymbolTv = currencySymbolTv;
    this.date = date;
    this.divider = divider;
    this.etName = etName;
    this.height = height;
    this.inchSwitch = inchSwitch;
    this.ivClose = ivClose;
    this.length = length;
    this.llAutoNumberContainer = llAutoNumberContainer;
    this.localityEt = localityEt;
    this.noEt = noEt;
    this.notesEt = notesEt;
    this.priceLl = priceLl;
    this.priceTv = priceTv;
    this.rv = rv;
    this.saveBt = saveBt;
    this.title = title;
    this.tvAutoNumberNumber = tvAutoNumberNumber;
    this.tvAutoNumberNumberUseThis = tvAutoNumberNumberUseThis;
    this.tvNameTitle = tvNameTitle;
    this.tvSave = tvSave;
    this.width = width;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root; with false,
   * root only supplies layout params.
   */
  @NonNull
  public static FragmentEditCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes an explicit binding component instead of the default one.
   */
  @Deprecated
  @NonNull
  public static FragmentEditCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentEditCollectionDetailBinding>inflateInternal(inflater, R.layout.fragment_edit_collection_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container until it is
   * added to one.
   */
  @NonNull
  public static FragmentEditCollectionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditCollectionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false means the result is never attached and the caller must add
    // getRoot() to a parent.
    return ViewDataBinding.<FragmentEditCollectionDetailBinding>inflateInternal(inflater, R.layout.fragment_edit_collection_detail, null, false, component);
  }

  /**
   * Wraps a view that is already inflated from this layout instead of inflating a new one.
   */
  public static FragmentEditCollectionDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditCollectionDetailBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id selects
    // which binding class is built.
    return (FragmentEditCollectionDetailBinding)bind(component, view, R.layout.fragment_edit_collection_detail);
  }
}
