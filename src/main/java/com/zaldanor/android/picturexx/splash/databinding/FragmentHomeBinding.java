/*
 * Declares typed handles for the home screen layout. These cover a scroll view inside a
 * pull-to-refresh container, header controls, several FrameLayout section containers, a letter
 * view, a Discord card and five included section layouts exposed as their own binding objects. It
 * also holds one bindable variable, the LanguageCode: its setter is left to the concrete subclass,
 * while the getter here reads the stored field. The static inflate and bind methods follow the
 * other binding classes. Overloads without a component fill in DataBindingUtil's default one and
 * forward to the deprecated overloads, which use the fragment_home layout id.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.zaldanor.android.letter.LetterView;
import com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode;
import com.zaldanor.android.picturexx.splash.widget.StateNestedScrollView;

import com.zaldanor.android.picturexx.splash.R;

public abstract class FragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final LetterView clHomeLetter;

  @NonNull
  public final ConstraintLayout clHomeSearch;

  @NonNull
  public final CardView cvDiscordSection;

  @NonNull
  public final FrameLayout flHomeArticleSectionContainer;

  @NonNull
  public final FrameLayout flHomeDiscordSectionContainer;

  @NonNull
  public final FrameLayout flHomePopularItemSectionContainer;

  @NonNull
  public final FrameLayout flHomeVideoSectionContainer;

  @NonNull
  public final FrameLayout flLetterViewContainer;

  @NonNull
  public final FrameLayout flRealFakeSectionContainer;

  @NonNull
  public final FrameLayout flRecommendationArticleSectionContainer;

  /**
   * Typed as StateNestedScrollView, so callers reach that class's members without a cast.
   */
  @NonNull
  public final StateNestedScrollView homeScrollView;

  /**
   * The pull-to-refresh container is kept apart from the scroll view field, so each can be reached
   * directly.
   */
  @NonNull
  public final SwipeRefreshLayout homeSrl;

  @NonNull
  public final ImageView homeTopButtonCamera;

  /**
   * Included layouts, held as their binding objects; reach their views through each binding's own
   * fields.
   */
  @NonNull
  public final ItemHomeButtonsCardBinding icButtonCard;

  @NonNull
  public final ItemHomeArticleSectionBinding icHomeArticleSection;

  @NonNull
  public final ItemHomePopularSectionBinding icHomePopularItemSection;

  @NonNull
  public final ItemHomeVideoSectionBinding icHomeVideoSection;

  /**
   * Unlike the ic fields around it, this one is a plain ConstraintLayout, not a binding object.
   */
  @NonNull
  public final ConstraintLayout icLetterView;

  @NonNull
  public final ItemHomeRealVsFakeSectionBinding icRealFakeSection;

  @NonNull
  public final ItemHomeRecommendationArticleSectionBinding icRecommendationArticleSection;

  @NonNull
  public final ImageView ivDiscordImage;

  @NonNull
  public final ImageView ivHomeChatBot;

  @NonNull
  public final ImageView ivHomeSearchIcon;

  @NonNull
  public final LinearLayout llDiscordJoinUs;

  @NonNull
  public final ConstraintLayout llHomeTopper;

  @NonNull
  public final LinearLayout llSectionContainer;

  @NonNull
  public final TextView tvDiscordTitle;

  /**
   * Backing field for the bindable variable. Nothing in this class writes it, so it keeps its null
   * default unless a subclass assigns it.
   */
  @Bindable
  protected LanguageCode mLanguageCode;

  /**
   * Takes every view already found by the subclass and stores each in its final field. The
   * parameter order must match the subclass's call, because several parameters share a type and a
   * swap would still compile.
   */
  protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LetterView clHomeLetter, ConstraintLayout clHomeSearch, CardView cvDiscordSection, FrameLayout flHomeArticleSectionContainer, FrameLayout flHomeDiscordSectionContainer, FrameLayout flHomePopularItemSectionContainer, FrameLayout flHomeVideoSectionContainer, FrameLayout flLetterViewContainer, FrameLayout flRealFakeSectionContainer, FrameLayout flRecommendationArticleSectionContainer, StateNestedScrollView homeScrollView, SwipeRefreshLayout homeSrl, ImageView homeTopButtonCamera, ItemHomeButtonsCardBinding icButtonCard, ItemHomeArticleSectionBinding icHomeArticleSection, ItemHomePopularSectionBinding icHomePopularItemSection, ItemHomeVideoSectionBinding icHomeVideoSection, ConstraintLayout icLetterView, ItemHomeRealVsFakeSectionBinding icRealFakeSection, ItemHomeRecommendationArticleSectionBinding icRecommendationArticleSection, ImageView ivDiscordImage, ImageView ivHomeChatBot, ImageView ivHomeSearchIcon, LinearLayout llDiscordJoinUs, ConstraintLayout llHomeTopper, LinearLayout llSectionContainer, TextView tvDiscordTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHomeLetter = clHomeLetter;
    this.clHomeSearch = clHomeSearch;
    this.cvDiscordSection = cvDiscordSection;
    this.flHomeArticleSectionContainer = flHomeArticleSectionContainer;
    this.flHomeDiscordSectionContainer = flHomeDiscordSectionContainer;
    this.flHomePopularItemSectionContainer = flHomePopularItemSectionContainer;
    this.flHomeVideoSectionContainer = flHomeVideoSectionContainer;
    this.flLetterViewContainer = flLetterViewContainer;
    this.flRealFakeSectionContainer = flRealFakeSectionContainer;
    this.flRecommendationArticleSectionContainer = flRecommendationArticleSectionContainer;
    this.homeScrollView = homeScrollView;
    this.homeSrl = homeSrl;
    this.homeTopButtonCamera = homeTopButtonCamera;
    this.icButtonCard = icButtonCard;
    this.icHomeArticleSection = icHomeArticleSection;
    this.icHomePopularItemSection = icHomePopularItemSection;
    this.icHomeVideoSection = icHomeVideoSection;
    this.icLetterView = icLetterView;
    this.icRealFakeSection = icRealFakeSection;
    this.icRecommendationArticleSection = icRecommendationArticleSection;
    this.ivDiscordImage = ivDiscordImage;
    this.ivHomeChatBot = ivHomeChatBot;
    this.ivHomeSearchIcon = ivHomeSearchIcon;
    this.llDiscordJoinUs = llDiscordJoinUs;
    this.llHomeTopper = llHomeTopper;
    this.llSectionContainer = llSectionContainer;
    this.tvDiscordTitle = tvDiscordTitle;
  }

  /**
   * Left to the concrete subclass. The getter below only reads mLanguageCode, so it reflects a
   * value only once the subclass has stored it there.
   */
  public abstract void setLanguageCode(@Nullable LanguageCode languageCode);

  @Nullable
  public LanguageCode getLanguageCode() {
    return mLanguageCode;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, which is null unless the app has set one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is not attached and gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
  }

  public static FragmentHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view's layout is fragment_home.
    return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
  }
}
