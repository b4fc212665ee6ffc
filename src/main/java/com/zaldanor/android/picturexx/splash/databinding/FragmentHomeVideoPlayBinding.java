/*
 * Declares the binding for the video-play layout, which holds one YouTubePlayerView. The static
 * inflate and bind overloads all resolve to R.layout.fragment_home_video_play, either through
 * inflateInternal or through the base bind, and they supply DataBindingUtil's default component
 * when none is given.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

public abstract class FragmentHomeVideoPlayBinding extends ViewDataBinding {
  /**
   * Player view taken from the bound layout, fixed for the life of the binding.
   */
  public final YouTubePlayerView gvv;

  protected FragmentHomeVideoPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      YouTubePlayerView gvv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gvv = gvv;
  }

  /**
   * Supplies the default component and delegates to the four-argument overload, where attachToRoot
   * decides whether the new view is added to root.
   */
  public static FragmentHomeVideoPlayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeVideoPlayBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<FragmentHomeVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_home_video_play, root, attachToRoot, component);
  }

  public static FragmentHomeVideoPlayBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeVideoPlayBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with a null parent and attachToRoot false, so the returned root view is not
    // attached anywhere.
    return ViewDataBinding.<FragmentHomeVideoPlayBinding>inflateInternal(inflater, R.layout.fragment_home_video_play, null, false, component);
  }

  public static FragmentHomeVideoPlayBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeVideoPlayBinding bind(View view, Object component) {
    // Casts the base bind result for this layout id; a view inflated from another layout does not
    // yield this type.
    return (FragmentHomeVideoPlayBinding)bind(component, view, R.layout.fragment_home_video_play);
  }
}
