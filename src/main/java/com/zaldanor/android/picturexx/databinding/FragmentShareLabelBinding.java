/*
 * Exposes the views of the fragment_share_label layout as typed, non-null fields: an image pager
 * with a count indicator, name and number labels, a table of locality, cost, date and size rows, a
 * notes area, an empty-state prompt, and edit, download and share controls. Each inflate overload
 * ends in ViewDataBinding.inflateInternal with this layout's resource id. The bind overloads wrap
 * an existing view tree. FragmentShareLabelBindingImpl supplies every view through the protected
 * constructor. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.zaldanor.android.picturexx.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.R;
import com.zaldanor.base.widget.PageableRecyclerView;

public abstract class FragmentShareLabelBinding extends ViewDataBinding {
  @NonNull
  public final ImageView acquisitionIv;

  @NonNull
  public final ConstraintLayout clInfoCard;

  /**
   * A CardView, so corner and elevation settings come from that class rather than a plain layout.
   */
  @NonNull
  public final CardView cv;

  @NonNull
  public final ImageView fgShareLabelTop;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout llCardContainer;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llNotesContainer;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final LinearLayout llShareLabelAcquisitionContainer;

  @NonNull
  public final LinearLayout llShareLabelEmptyContainer;

  @NonNull
  public final LinearLayout llShareLabelNameContainer;

  /**
   * Each row is a TableRow, so a whole line of tableInformation can be hidden by changing the
   * row's visibility instead of each text view's.
   */
  @NonNull
  public final TableRow rowCost;

  @NonNull
  public final TableRow rowDate;

  @NonNull
  public final TableRow rowLocality;

  @NonNull
  public final TableRow rowSize;

  @NonNull
  public final TableLayout tableInformation;

  @NonNull
  public final TextView tvCountIndicator;

  @NonNull
  public final TextView tvShareLabelCost;

  @NonNull
  public final TextView tvShareLabelDate;

  @NonNull
  public final TextView tvShareLabelLocality;

  /**
   * Typed as AppCompatTextView, so the view under R.id.tv_share_label_name must be that class or a
   * subclass, or the cast in the Impl throws.
   */
  @NonNull
  public final AppCompatTextView tvShareLabelName;

  @NonNull
  public final TextView tvShareLabelNo;

  @NonNull
  public final TextView tvShareLabelNotes;

  @NonNull
  public final TextView tvShareLabelSize;

  @NonNull
  public final TextView tvTapButtonToAddDetail;

  /**
   * Typed as the project's PageableRecyclerView; the view under R.id.vp_share_label_image must be
   * that class for the cast in the Impl to succeed.
   */
  @NonNull
  public final PageableRecyclerView vpShareLabelImage;

  /**
   * Views arrive positionally; seven LinearLayouts and four TableRows sit next to each other here,
   * so swapping two of them compiles but wires each field to the wrong view.
   */
  protected FragmentShareLabelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView acquisitionIv, ConstraintLayout clInfoCard, CardView cv, ImageView fgShareLabelTop,
      ImageView ivEdit, LinearLayout llCardContainer, LinearLayout llDownload,
      LinearLayout llNotesContainer, LinearLayout llShare,
      LinearLayout llShareLabelAcquisitionContainer, LinearLayout llShareLabelEmptyContainer,
      LinearLayout llShareLabelNameContainer, TableRow rowCost, TableRow rowDate,
      TableRow rowLocality, TableRow rowSize, TableLayout tableInformation, TextView tvCountIndicator,
      TextView tvShareLabelCost, TextView tvShareLabelDate, TextView tvShareLabelLocality,
      AppCompatTextView tvShareLabelName, TextView tvShareLabelNo, TextView tvShareLabelNotes,
      TextView tvShareLabelSize, TextView tvTapButtonToAddDetail, PageableRecyclerView vpShareLabelImage) {
    // _localFieldCount sizes the base class's table of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.acquisitionIv = acquisitionIv;
    this.clInfoCard = clInfoCard;
    this.cv = cv;
    this.fgShareLabelTop = fgShareLabelTop;
    this.ivEdit = ivEdit;
    this.llCardContainer = llCardContainer;
    this.llDownload = llDownload;
    this.llNotesContainer = llNotesContainer;
    this.llShare = llShare;
    this.llShareLabelAcquisitionContainer = llShareLabelAcquisitionContainer;
    this.llShareLabelEmptyContainer = llShareLabelEmptyContainer;
    this.llShareLabelNameContainer = llShareLabelNameContainer;
    this.rowCost = rowCost;
    this.rowDate = rowDate;
    this.rowLocality = rowLocality;
    this.rowSize = rowSize;
    this.tableInformation = tableInformation;
    this.tvCountIndicator = tvCountIndicator;
    this.tvShareLabelCost = tvShareLabelCost;
    this.tvShareLabelDate = tvShareLabelDate;
    this.tvShareLabelLocality = tvShareLabelLocality;
    this.tvShareLabelName = tvShareLabelName;
    this.tvShareLabelNo = tvShareLabelNo;
    this.tvShareLabelNotes = tvShareLabelNotes;
    this.tvShareLabelSize = tvShareLabelSize;
    this.tvTapButtonToAddDetail = tvTapButtonToAddDetail;
    this.vpShareLabelImage = vpShareLabelImage;
  }

  /**
   * With attachToRoot true and a non-null root, the inflated view is added to root; with false,
   * root only supplies layout params.
   */
  @NonNull
  public static FragmentShareLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; it takes an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static FragmentShareLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShareLabelBinding>inflateInternal(inflater, R.layout.fragment_share_label, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach getRoot() itself.
   */
  @NonNull
  public static FragmentShareLabelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentShareLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false means the view gets no layout params from a container.
    return ViewDataBinding.<FragmentShareLabelBinding>inflateInternal(inflater, R.layout.fragment_share_label, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_share_label.
   */
  public static FragmentShareLabelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShareLabelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns the base type; the layout id selects
    // this binding class.
    return (FragmentShareLabelBinding)bind(component, view, R.layout.fragment_share_label);
  }
}
