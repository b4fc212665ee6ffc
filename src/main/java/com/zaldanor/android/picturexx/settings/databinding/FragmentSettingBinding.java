/*
 * Holds typed references to the views of the fragment_setting layout and offers static factories
 * that produce a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.fragment_setting, and both bind overloads end in ViewDataBinding.bind with that
 * same id. The overloads without a component argument pass DataBindingUtil.getDefaultComponent()
 * to the deprecated ones, which take the component explicitly. The constructor only stores the
 * views it is handed, so the caller decides which view lands in which field.
 */
package com.zaldanor.android.picturexx.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.settings.R;
import com.zaldanor.android.picturexx.settings.widgets.SettingItem;

/**
 * Abstract: the factories return an instance of a concrete subclass, and every field is set once
 * in the constructor and never reassigned.
 */
public abstract class FragmentSettingBinding extends ViewDataBinding {
  @NonNull
  public final SettingItem aboutItem;

  /**
   * The only field typed as SwitchCompat; apart from naviBar and testingOptions, every other field
   * is a SettingItem.
   */
  @NonNull
  public final SwitchCompat enableDebugTool;

  @NonNull
  public final SettingItem faqItem;

  @NonNull
  public final SettingItem languageSettingItem;

  @NonNull
  public final SettingItem membershipManageItem;

  /**
   * A nested binding for the included toolbar layout rather than a view, so the toolbar's own
   * views are reached through it.
   */
  @NonNull
  public final LayoutSettingToolbarBinding naviBar;

  @NonNull
  public final SettingItem newTermsOfUseItem;

  @NonNull
  public final SettingItem privacyItem;

  @NonNull
  public final SettingItem profileItem;

  @NonNull
  public final SettingItem rateItem;

  @NonNull
  public final SettingItem settingOpenCustomRatingDialog;

  @NonNull
  public final SettingItem settingOpenExpertConsult;

  @NonNull
  public final SettingItem settingOpenGrowthDebug;

  @NonNull
  public final SettingItem settingOpenHowToReminderActivity;

  @NonNull
  public final SettingItem settingOpenItemByUid;

  @NonNull
  public final SettingItem settingOpenManageMembership;

  @NonNull
  public final SettingItem settingOpenNoNotificationAccessActivity;

  @NonNull
  public final SettingItem settingOpenPremiumCenter;

  @NonNull
  public final SettingItem settingOpenPremiumWelcome;

  @NonNull
  public final SettingItem settingSendTrialNotification;

  @NonNull
  public final SettingItem settingShare;

  @NonNull
  public final SettingItem suggestionItem;

  @NonNull
  public final SettingItem termItem;

  @NonNull
  public final LinearLayout testingOptions;

  @NonNull
  public final SettingItem vipSupportItem;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sets how many observable local fields it
   * tracks. The views must arrive in exactly this parameter order, because each is stored
   * unchecked into the field of the same name.
   */
  protected FragmentSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SettingItem aboutItem, SwitchCompat enableDebugTool, SettingItem faqItem,
      SettingItem languageSettingItem, SettingItem membershipManageItem,
      LayoutSettingToolbarBinding naviBar, SettingItem newTermsOfUseItem, SettingItem privacyItem,
      SettingItem profileItem, SettingItem rateItem, SettingItem settingOpenCustomRatingDialog,
      SettingItem settingOpenExpertConsult, SettingItem settingOpenGrowthDebug,
      SettingItem settingOpenHowToReminderActivity, SettingItem settingOpenItemByUid,
      SettingItem settingOpenManageMembership, SettingItem settingOpenNoNotificationAccessActivity,
      SettingItem settingOpenPremiumCenter, SettingItem settingOpenPremiumWelcome,
      SettingItem settingSendTrialNotification, SettingItem settingShare,
      SettingItem suggestionItem, SettingItem termItem, LinearLayout testingOptions,
      SettingItem vipSupportItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutItem = aboutItem;
    this.enableDebugTool = enableDebugTool;
    this.faqItem = faqItem;
    this.languageSettingItem = languageSettingItem;
    this.membershipManageItem = membershipManageItem;
    this.naviBar = naviBar;
    this.newTermsOfUseItem = newTermsOfUseItem;
    this.privacyItem = privacyItem;
    this.profileItem = profileItem;
    this.rateItem = rateItem;
    this.settingOpenCustomRatingDialog = settingOpenCustomRatingDialog;
    this.settingOpenExpertConsult = settingOpenExpertConsult;
    this.settingOpenGrowthDebug = settingOpenGrowthDebug;
    this.settingOpenHowToReminderActivity = settingOpenHowToReminderActivity;
    this.settingOpenItemByUid = settingOpenItemByUid;
    this.settingOpenManageMembership = settingOpenManageMembership;
    this.settingOpenNoNotificationAccessActivity = settingOpenNoNotificationAccessActivity;
    this.settingOpenPremiumCenter = settingOpenPremiumCenter;
    this.settingOpenPremiumWelcome = settingOpenPremiumWelcome;
    this.settingSendTrialNotification = settingSendTrialNotification;
    this.settingShare = settingShare;
    this.suggestionItem = suggestionItem;
    this.termItem = termItem;
    this.testingOptions = testingOptions;
    this.vipSupportItem = vipSupportItem;
  }

  /**
   * When attachToParent is true the inflated root is added to parent. Otherwise parent, if given,
   * only supplies layout params.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is fixed, so whatever component is passed, the result always describes
   * fragment_setting.
   */
  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, parent, attachToParent, component);
  }

  /**
   * No parent is passed, so the root comes back detached and without a container's layout params.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentSettingBinding>inflateInternal(inflater, R.layout.fragment_setting, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_setting instead of inflating a new one.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general binding for R.layout.fragment_setting, which is
    // narrowed here to this type.
    return (FragmentSettingBinding)bind(component, view, R.layout.fragment_setting);
  }
}
