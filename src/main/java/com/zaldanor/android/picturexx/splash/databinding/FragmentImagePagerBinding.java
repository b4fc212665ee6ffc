package com.zaldanor.android.picturexx.splash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.widget.PageableRecyclerView;

/**
 * Binding for fragment_image_pager (written by hand in the form of the generated ones, as no binding
 * compiler runs here): its one view is the paging list.
 */
public abstract class FragmentImagePagerBinding extends ViewDataBinding {
  @NonNull
  public final PageableRecyclerView rv;

  protected FragmentImagePagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageableRecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }
}
