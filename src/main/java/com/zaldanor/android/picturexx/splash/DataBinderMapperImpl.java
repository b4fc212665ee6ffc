/*
 * Maps this module's data-binding layouts to their binding classes, and back again. A layout
 * resource id is first turned into a small local id from 1 to 42 through a sparse table. A switch
 * on that local id checks the root view's tag string and then builds the matching binding.
 * getLayoutId runs the other way, turning a tag string into a resource id through a hash map that
 * is built lazily, and convertBrIdToString turns a bindable-property index into its name.
 * collectDependencies lists the mappers of other packages, and the static tables and the switch
 * share one set of layout names, so they have to be edited together.
 */
package com.zaldanor.android.picturexx.splash;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.databinding.ActivityCollectionAlbumBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivityCollectionBoardBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivityDeeplinkHandlerBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivityHomeChatBotBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivityMainBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivityMetalDetectorBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivitySplashBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivitySplashOnboardingBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivitySplashRestoreBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ActivityVideoBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.DialogForceUpdateBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.DialogMainCapGuideBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.DialogMetalDetectorCalibrateBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.DialogRequestRatingBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.DialogRequestRatingNewBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentCollectionBoardSubPageBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentHomeArticleBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentHomeBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentHomeVideoPlayBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentMeBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentSplashAgreementBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentSplashBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.FragmentSplashGuideOnBoardingBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemAvatarLayoutBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemCollectionAlbumSubItemBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemCollectionBoardItemBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemDrawCardCollectionAlbumBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemHomeArticleSectionBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemHomeButtonsCardBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemHomePopularSectionBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemHomeRealVsFakeCardBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemHomeRealVsFakeSectionBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemHomeRecommendationArticleCardBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemHomeRecommendationArticleSectionBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemHomeTopLetterviewBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemHomeVideoCardBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemHomeVideoSectionBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemMeBaseItemLayoutBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemMeCollectionRvHeaderBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.ItemMeTabLayoutBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.LayoutCollectionAlbumEmptyLayoutBindingImpl;
import com.zaldanor.android.picturexx.splash.databinding.WidgetCommonMenuBarBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Has no instance fields, and every lookup reads static tables that are filled once during class
 * initialization, so all instances give the same answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 42 with no gaps. 0 is never used, because SparseIntArray.get returns 0
   * for a missing key and getDataBinder treats any result above 0 as a known layout.
   */
  private static final int LAYOUT_ACTIVITYCOLLECTIONALBUM = 1;

  private static final int LAYOUT_ACTIVITYCOLLECTIONBOARD = 2;

  private static final int LAYOUT_ACTIVITYDEEPLINKHANDLER = 3;

  private static final int LAYOUT_ACTIVITYHOMECHATBOT = 4;

  private static final int LAYOUT_ACTIVITYMAIN = 5;

  private static final int LAYOUT_ACTIVITYMETALDETECTOR = 6;

  private static final int LAYOUT_ACTIVITYSPLASH = 7;

  private static final int LAYOUT_ACTIVITYSPLASHONBOARDING = 8;

  private static final int LAYOUT_ACTIVITYSPLASHRESTORE = 9;

  private static final int LAYOUT_ACTIVITYVIDEO = 10;

  private static final int LAYOUT_DIALOGFORCEUPDATE = 11;

  private static final int LAYOUT_DIALOGMAINCAPGUIDE = 12;

  private static final int LAYOUT_DIALOGMETALDETECTORCALIBRATE = 13;

  private static final int LAYOUT_DIALOGREQUESTRATING = 14;

  private static final int LAYOUT_DIALOGREQUESTRATINGNEW = 15;

  private static final int LAYOUT_FRAGMENTCOLLECTIONBOARDSUBPAGE = 16;

  private static final int LAYOUT_FRAGMENTHOME = 17;

  private static final int LAYOUT_FRAGMENTHOMEARTICLE = 18;

  private static final int LAYOUT_FRAGMENTHOMEVIDEOPLAY = 19;

  private static final int LAYOUT_FRAGMENTME = 20;

  private static final int LAYOUT_FRAGMENTSPLASH = 21;

  private static final int LAYOUT_FRAGMENTSPLASHAGREEMENT = 22;

  private static final int LAYOUT_FRAGMENTSPLASHGUIDEONBOARDING = 23;

  private static final int LAYOUT_ITEMAVATARLAYOUT = 24;

  private static final int LAYOUT_ITEMCOLLECTIONALBUMSUBITEM = 25;

  private static final int LAYOUT_ITEMCOLLECTIONBOARDITEM = 26;

  private static final int LAYOUT_ITEMDRAWCARDCOLLECTIONALBUM = 27;

  private static final int LAYOUT_ITEMHOMEARTICLESECTION = 28;

  private static final int LAYOUT_ITEMHOMEBUTTONSCARD = 29;

  private static final int LAYOUT_ITEMHOMEPOPULARSECTION = 30;

  private static final int LAYOUT_ITEMHOMEREALVSFAKECARD = 31;

  private static final int LAYOUT_ITEMHOMEREALVSFAKESECTION = 32;

  private static final int LAYOUT_ITEMHOMERECOMMENDATIONARTICLECARD = 33;

  private static final int LAYOUT_ITEMHOMERECOMMENDATIONARTICLESECTION = 34;

  private static final int LAYOUT_ITEMHOMETOPLETTERVIEW = 35;

  private static final int LAYOUT_ITEMHOMEVIDEOCARD = 36;

  private static final int LAYOUT_ITEMHOMEVIDEOSECTION = 37;

  private static final int LAYOUT_ITEMMEBASEITEMLAYOUT = 38;

  private static final int LAYOUT_ITEMMECOLLECTIONRVHEADER = 39;

  private static final int LAYOUT_ITEMMETABLAYOUT = 40;

  private static final int LAYOUT_LAYOUTCOLLECTIONALBUMEMPTYLAYOUT = 41;

  /**
   * This is the highest local id, and it equals both the number of layouts and the initial
   * capacity given to the two lookup tables. Those capacities are only size hints, so a 43rd
   * layout would still work, but keeping the numbers equal avoids a resize.
   */
  private static final int LAYOUT_WIDGETCOMMONMENUBAR = 42;

  /**
   * Keys are R.layout resource ids and values are the local ids above. A SparseIntArray keeps the
   * int keys unboxed, and a key that is not present reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(42);

  static {
    // Runs once when the class initializes, before any getDataBinder call reads the table. A
    // layout with no entry here comes out of getDataBinder as unknown (null) even if the switch
    // has a case for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_album, LAYOUT_ACTIVITYCOLLECTIONALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection_board, LAYOUT_ACTIVITYCOLLECTIONBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_deeplink_handler, LAYOUT_ACTIVITYDEEPLINKHANDLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_chat_bot, LAYOUT_ACTIVITYHOMECHATBOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_metal_detector, LAYOUT_ACTIVITYMETALDETECTOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_onboarding, LAYOUT_ACTIVITYSPLASHONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash_restore, LAYOUT_ACTIVITYSPLASHRESTORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_force_update, LAYOUT_DIALOGFORCEUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_main_cap_guide, LAYOUT_DIALOGMAINCAPGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_metal_detector_calibrate, LAYOUT_DIALOGMETALDETECTORCALIBRATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_rating, LAYOUT_DIALOGREQUESTRATING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_rating_new, LAYOUT_DIALOGREQUESTRATINGNEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_board_sub_page, LAYOUT_FRAGMENTCOLLECTIONBOARDSUBPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_article, LAYOUT_FRAGMENTHOMEARTICLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_video_play, LAYOUT_FRAGMENTHOMEVIDEOPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_me, LAYOUT_FRAGMENTME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash, LAYOUT_FRAGMENTSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_agreement, LAYOUT_FRAGMENTSPLASHAGREEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_splash_guide_on_boarding, LAYOUT_FRAGMENTSPLASHGUIDEONBOARDING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_avatar_layout, LAYOUT_ITEMAVATARLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_album_sub_item, LAYOUT_ITEMCOLLECTIONALBUMSUBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_collection_board_item, LAYOUT_ITEMCOLLECTIONBOARDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_draw_card_collection_album, LAYOUT_ITEMDRAWCARDCOLLECTIONALBUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_article_section, LAYOUT_ITEMHOMEARTICLESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_buttons_card, LAYOUT_ITEMHOMEBUTTONSCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_popular_section, LAYOUT_ITEMHOMEPOPULARSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_real_vs_fake_card, LAYOUT_ITEMHOMEREALVSFAKECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_real_vs_fake_section, LAYOUT_ITEMHOMEREALVSFAKESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommendation_article_card, LAYOUT_ITEMHOMERECOMMENDATIONARTICLECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_recommendation_article_section, LAYOUT_ITEMHOMERECOMMENDATIONARTICLESECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_top_letterview, LAYOUT_ITEMHOMETOPLETTERVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video_card, LAYOUT_ITEMHOMEVIDEOCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_video_section, LAYOUT_ITEMHOMEVIDEOSECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_base_item_layout, LAYOUT_ITEMMEBASEITEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_collection_rv_header, LAYOUT_ITEMMECOLLECTIONRVHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_me_tab_layout, LAYOUT_ITEMMETABLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_collection_album_empty_layout, LAYOUT_LAYOUTCOLLECTIONALBUMEMPTYLAYOUT);
    // Adding a layout takes four matching edits: a new constant, a put in this block, a case in
    // the switch, and a tag entry in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_common_menu_bar, LAYOUT_WIDGETCOMMONMENUBAR);
  }

  /**
   * Builds the binding for a layout with a single root view. It returns null for layout ids not in
   * the table. It throws when a known layout's view has no tag, or has a tag other than the one
   * that layout expects.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home maps to 17 (LAYOUT_FRAGMENTHOME). A resource id that was
    // never put into the table finds no entry and yields 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts go past this point. All others skip the tag check and reach the null
    // return, so an untagged view of an unknown layout does not throw here.
    if(localizedLayoutId > 0) {
      // The tag is read once before the switch, so a single null check covers all 42 cases.
      final Object tag = view.getTag();
      if(tag == null) {
        // A missing tag is treated as an error, not as a null result. This differs from an unknown
        // layout id: the layout is known, but its variant cannot be confirmed without a tag.
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with a fixed string "layout/<name>_0",
      // build the binding if it matches, and throw otherwise. No case falls through, because each
      // branch either returns or throws.
      switch(localizedLayoutId) {
        // Trace: layoutId R.layout.activity_collection_album becomes local id 1. The tag must then
        // be exactly "layout/activity_collection_album_0" to produce an
        // ActivityCollectionAlbumBindingImpl from the given component and root view.
        case  LAYOUT_ACTIVITYCOLLECTIONALBUM: {
          // Calling equals on the literal also rejects a tag that is not a String, because
          // String.equals returns false for objects of any other type.
          if ("layout/activity_collection_album_0".equals(tag)) {
            return new ActivityCollectionAlbumBindingImpl(component, view);
          }
          // The message includes the received tag. For example, a view tagged
          // "layout/activity_main_0" but passed with activity_collection_album's id ends up here,
          // and the message shows which tag actually arrived.
          throw new IllegalArgumentException("The tag for activity_collection_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOLLECTIONBOARD: {
          if ("layout/activity_collection_board_0".equals(tag)) {
            return new ActivityCollectionBoardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_collection_board is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEEPLINKHANDLER: {
          if ("layout/activity_deeplink_handler_0".equals(tag)) {
            return new ActivityDeeplinkHandlerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_deeplink_handler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMECHATBOT: {
          if ("layout/activity_home_chat_bot_0".equals(tag)) {
            return new ActivityHomeChatBotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_chat_bot is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMETALDETECTOR: {
          if ("layout/activity_metal_detector_0".equals(tag)) {
            return new ActivityMetalDetectorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_metal_detector is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new ActivitySplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHONBOARDING: {
          if ("layout/activity_splash_onboarding_0".equals(tag)) {
            return new ActivitySplashOnboardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_onboarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASHRESTORE: {
          if ("layout/activity_splash_restore_0".equals(tag)) {
            return new ActivitySplashRestoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash_restore is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFORCEUPDATE: {
          if ("layout/dialog_force_update_0".equals(tag)) {
            return new DialogForceUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_force_update is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMAINCAPGUIDE: {
          if ("layout/dialog_main_cap_guide_0".equals(tag)) {
            return new DialogMainCapGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_main_cap_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMETALDETECTORCALIBRATE: {
          if ("layout/dialog_metal_detector_calibrate_0".equals(tag)) {
            return new DialogMetalDetectorCalibrateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_metal_detector_calibrate is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTRATING: {
          if ("layout/dialog_request_rating_0".equals(tag)) {
            return new DialogRequestRatingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_rating is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTRATINGNEW: {
          if ("layout/dialog_request_rating_new_0".equals(tag)) {
            return new DialogRequestRatingNewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_rating_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTIONBOARDSUBPAGE: {
          if ("layout/fragment_collection_board_sub_page_0".equals(tag)) {
            return new FragmentCollectionBoardSubPageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collection_board_sub_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEARTICLE: {
          if ("layout/fragment_home_article_0".equals(tag)) {
            return new FragmentHomeArticleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_article is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEVIDEOPLAY: {
          if ("layout/fragment_home_video_play_0".equals(tag)) {
            return new FragmentHomeVideoPlayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new FragmentMeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASH: {
          if ("layout/fragment_splash_0".equals(tag)) {
            return new FragmentSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSPLASHAGREEMENT: {
          if ("layout/fragment_splash_agreement_0".equals(tag)) {
            return new FragmentSplashAgreementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_agreement is invalid. Received: " + tag);
        }
        // The constant drops underscores, but the tag keeps them exactly. So
        // "fragment_splash_guide_on_boarding" must match "on_boarding", while
        // activity_splash_onboarding at case 8 uses "onboarding".
        case  LAYOUT_FRAGMENTSPLASHGUIDEONBOARDING: {
          if ("layout/fragment_splash_guide_on_boarding_0".equals(tag)) {
            return new FragmentSplashGuideOnBoardingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_splash_guide_on_boarding is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMAVATARLAYOUT: {
          if ("layout/item_avatar_layout_0".equals(tag)) {
            return new ItemAvatarLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_avatar_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONALBUMSUBITEM: {
          if ("layout/item_collection_album_sub_item_0".equals(tag)) {
            return new ItemCollectionAlbumSubItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_album_sub_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOLLECTIONBOARDITEM: {
          if ("layout/item_collection_board_item_0".equals(tag)) {
            return new ItemCollectionBoardItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_collection_board_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDRAWCARDCOLLECTIONALBUM: {
          if ("layout/item_draw_card_collection_album_0".equals(tag)) {
            return new ItemDrawCardCollectionAlbumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_draw_card_collection_album is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEARTICLESECTION: {
          if ("layout/item_home_article_section_0".equals(tag)) {
            return new ItemHomeArticleSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_article_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEBUTTONSCARD: {
          if ("layout/item_home_buttons_card_0".equals(tag)) {
            return new ItemHomeButtonsCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_buttons_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEPOPULARSECTION: {
          if ("layout/item_home_popular_section_0".equals(tag)) {
            return new ItemHomePopularSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_popular_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEREALVSFAKECARD: {
          if ("layout/item_home_real_vs_fake_card_0".equals(tag)) {
            return new ItemHomeRealVsFakeCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_real_vs_fake_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEREALVSFAKESECTION: {
          if ("layout/item_home_real_vs_fake_section_0".equals(tag)) {
            return new ItemHomeRealVsFakeSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_real_vs_fake_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDATIONARTICLECARD: {
          if ("layout/item_home_recommendation_article_card_0".equals(tag)) {
            return new ItemHomeRecommendationArticleCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommendation_article_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMERECOMMENDATIONARTICLESECTION: {
          if ("layout/item_home_recommendation_article_section_0".equals(tag)) {
            return new ItemHomeRecommendationArticleSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_recommendation_article_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMETOPLETTERVIEW: {
          if ("layout/item_home_top_letterview_0".equals(tag)) {
            return new ItemHomeTopLetterviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_top_letterview is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEVIDEOCARD: {
          if ("layout/item_home_video_card_0".equals(tag)) {
            return new ItemHomeVideoCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_video_card is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEVIDEOSECTION: {
          if ("layout/item_home_video_section_0".equals(tag)) {
            return new ItemHomeVideoSectionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_video_section is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMEBASEITEMLAYOUT: {
          if ("layout/item_me_base_item_layout_0".equals(tag)) {
            return new ItemMeBaseItemLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_base_item_layout is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMECOLLECTIONRVHEADER: {
          if ("layout/item_me_collection_rv_header_0".equals(tag)) {
            return new ItemMeCollectionRvHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_collection_rv_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMETABLAYOUT: {
          if ("layout/item_me_tab_layout_0".equals(tag)) {
            return new ItemMeTabLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_me_tab_layout is invalid. Received: " + tag);
        }
        // The constant name adds LAYOUT_ in front of the full layout name, which gives the doubled
        // prefix. The tag is still built from the plain layout name,
        // "layout/layout_collection_album_empty_layout_0".
        case  LAYOUT_LAYOUTCOLLECTIONALBUMEMPTYLAYOUT: {
          if ("layout/layout_collection_album_empty_layout_0".equals(tag)) {
            return new LayoutCollectionAlbumEmptyLayoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_collection_album_empty_layout is invalid. Received: " + tag);
        }
        // This is the last case. A local id outside 1..42 cannot come from the table, so the
        // switch has no default, and any such value would reach the null return below.
        case  LAYOUT_WIDGETCOMMONMENUBAR: {
          if ("layout/widget_common_menu_bar_0".equals(tag)) {
            return new WidgetCommonMenuBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for widget_common_menu_bar is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids that have no entry in INTERNAL_LAYOUT_ID_LOOKUP. Callers must
    // handle the null instead of assuming a binding exists.
    return null;
  }

  /**
   * Variant that takes all the root views of one layout. It has no case that builds a binding, so
   * every path that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which is why views[0] below is never
    // read out of bounds.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as in the single-view method: an unknown id gives 0 and skips the tag
    // check.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read. The tags of any later views in the array are never
      // examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Raises the same error as the single-view method when a known layout's first root has no
        // tag.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached for an unknown layout, or for a known layout whose first root carries any non-null
    // tag.
    return null;
  }

  /**
   * Reverses the tag check, so "layout/fragment_home_0" maps to R.layout.fragment_home. Null and
   * unknown tags both give 0, the same "not found" value that the sparse table uses.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early for null avoids touching InnerLayoutIdLookup.sKeys, and so does not trigger
    // that class's initialization, for an input that could never match.
    if (tag == null) {
      return 0;
    }
    // The first access here loads InnerLayoutIdLookup and fills its 42 entries. Later calls reuse
    // the same map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test must come before unboxing. Returning tmpVal directly for an unknown tag such
    // as "layout/unknown_0" would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a bindable property name by its index; for example, 4 gives "languageCode".
   * SparseArray.get returns null for an index it does not hold, such as 9 or -1, and that null is
   * passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list, and new mapper instances, on every call. Nothing is cached. The list holds
   * the data-binding library's base-adapter mapper followed by mappers from other packages of the
   * program.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 is larger than the 8 mappers added below, so the list never grows while
    // this method runs.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    // Each entry is a class named DataBinderMapperImpl in its own package, this class included, so
    // every name must be fully qualified to tell them apart.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.api.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.cmsui2.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.core.DataBinderMapperImpl());
    // until its binding classes are in the build, androidx.databinding.DataBinderMapperImpl loads it by name
    // result.add(new com.zaldanor.android.netpromoterscore.DataBinderMapperImpl());
    // until its binding classes are in the build, androidx.databinding.DataBinderMapperImpl loads it by name
    // result.add(new com.zaldanor.android.picturexx.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.picturexx.payment.DataBinderMapperImpl());
    result.add(new com.zaldanor.android.picturexx.recognize.DataBinderMapperImpl());
    result.add(new com.zaldanor.base.DataBinderMapperImpl());
    result.add(new com.zaldanor.data.DataBinderMapperImpl());
    // The order of the returned list matches the order of the add calls above.
    return result;
  }

  /**
   * A nested holder class. The JVM initializes it, and so fills sKeys, only when
   * convertBrIdToString first reads the map, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 9 matches the 9 entries, indexes 0 through 8.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      // Index 0 holds "_all". The other eight names take indexes 1 to 8 in alphabetical order,
      // from colorSelectedListener to video.
      sKeys.put(0, "_all");
      sKeys.put(1, "colorSelectedListener");
      sKeys.put(2, "hintResource");
      sKeys.put(3, "isJewelry");
      sKeys.put(4, "languageCode");
      sKeys.put(5, "listener");
      sKeys.put(6, "onClaritySelectedListener");
      sKeys.put(7, "sku");
      sKeys.put(8, "video");
    }
  }

  /**
   * A second holder class. It is initialized on the first getLayoutId call with a non-null tag, so
   * apps that never call that method never build this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * new HashMap(42) rounds up to 64 buckets, with a threshold of 48 at the default 0.75 load
     * factor. The 42 entries therefore fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(42);

    static {
      // Each key must match the literal that getDataBinder checks, character for character. A tag
      // accepted there but missing here makes getLayoutId return 0 for it. The values come from
      // the same R class as the static block in the outer class.
      sKeys.put("layout/activity_collection_album_0", com.zaldanor.android.picturexx.splash.R.layout.activity_collection_album);
      sKeys.put("layout/activity_collection_board_0", com.zaldanor.android.picturexx.splash.R.layout.activity_collection_board);
      sKeys.put("layout/activity_deeplink_handler_0", com.zaldanor.android.picturexx.splash.R.layout.activity_deeplink_handler);
      sKeys.put("layout/activity_home_chat_bot_0", com.zaldanor.android.picturexx.splash.R.layout.activity_home_chat_bot);
      sKeys.put("layout/activity_main_0", com.zaldanor.android.picturexx.splash.R.layout.activity_main);
      sKeys.put("layout/activity_metal_detector_0", com.zaldanor.android.picturexx.splash.R.layout.activity_metal_detector);
      sKeys.put("layout/activity_splash_0", com.zaldanor.android.picturexx.splash.R.layout.activity_splash);
      sKeys.put("layout/activity_splash_onboarding_0", com.zaldanor.android.picturexx.splash.R.layout.activity_splash_onboarding);
      sKeys.put("layout/activity_splash_restore_0", com.zaldanor.android.picturexx.splash.R.layout.activity_splash_restore);
      sKeys.put("layout/activity_video_0", com.zaldanor.android.picturexx.splash.R.layout.activity_video);
      sKeys.put("layout/dialog_force_update_0", com.zaldanor.android.picturexx.splash.R.layout.dialog_force_update);
      sKeys.put("layout/dialog_main_cap_guide_0", com.zaldanor.android.picturexx.splash.R.layout.dialog_main_cap_guide);
      sKeys.put("layout/dialog_metal_detector_calibrate_0", com.zaldanor.android.picturexx.splash.R.layout.dialog_metal_detector_calibrate);
      sKeys.put("layout/dialog_request_rating_0", com.zaldanor.android.picturexx.splash.R.layout.dialog_request_rating);
      sKeys.put("layout/dialog_request_rating_new_0", com.zaldanor.android.picturexx.splash.R.layout.dialog_request_rating_new);
      sKeys.put("layout/fragment_collection_board_sub_page_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_collection_board_sub_page);
      sKeys.put("layout/fragment_home_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_home);
      sKeys.put("layout/fragment_home_article_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_home_article);
      sKeys.put("layout/fragment_home_video_play_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_home_video_play);
      sKeys.put("layout/fragment_me_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_me);
      sKeys.put("layout/fragment_splash_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_splash);
      sKeys.put("layout/fragment_splash_agreement_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_splash_agreement);
      sKeys.put("layout/fragment_splash_guide_on_boarding_0", com.zaldanor.android.picturexx.splash.R.layout.fragment_splash_guide_on_boarding);
      sKeys.put("layout/item_avatar_layout_0", com.zaldanor.android.picturexx.splash.R.layout.item_avatar_layout);
      sKeys.put("layout/item_collection_album_sub_item_0", com.zaldanor.android.picturexx.splash.R.layout.item_collection_album_sub_item);
      sKeys.put("layout/item_collection_board_item_0", com.zaldanor.android.picturexx.splash.R.layout.item_collection_board_item);
      sKeys.put("layout/item_draw_card_collection_album_0", com.zaldanor.android.picturexx.splash.R.layout.item_draw_card_collection_album);
      sKeys.put("layout/item_home_article_section_0", com.zaldanor.android.picturexx.splash.R.layout.item_home_article_section);
      sKeys.put("layout/item_home_buttons_card_0", com.zaldanor.android.picturexx.splash.R.layout.item_home_buttons_card);
      sKeys.put("layout/item_home_popular_section_0", com.zaldanor.android.picturexx.splash.R.layout.item_home_popular_section);
      sKeys.put("layout/item_home_real_vs_fake_card_0", com.zaldanor.android.picturexx.splash.R.layout.item_home_real_vs_fake_card);
      sKeys.put("layout/item_home_real_vs_fake_section_0", com.zaldanor.android.picturexx.splash.R.layout.item_home_real_vs_fake_section);
      sKeys.put("layout/item_home_recommendation_article_card_0", com.zaldanor.android.picturexx.splash.R.layout.item_home_recommendation_article_card);
      sKeys.put("layout/item_home_recommendation_article_section_0", com.zaldanor.android.picturexx.splash.R.layout.item_home_recommendation_article_section);
      sKeys.put("layout/item_home_top_letterview_0", com.zaldanor.android.picturexx.splash.R.layout.item_home_top_letterview);
      sKeys.put("layout/item_home_video_card_0", com.zaldanor.android.picturexx.splash.R.layout.item_home_video_card);
      sKeys.put("layout/item_home_video_section_0", com.zaldanor.android.picturexx.splash.R.layout.item_home_video_section);
      sKeys.put("layout/item_me_base_item_layout_0", com.zaldanor.android.picturexx.splash.R.layout.item_me_base_item_layout);
      sKeys.put("layout/item_me_collection_rv_header_0", com.zaldanor.android.picturexx.splash.R.layout.item_me_collection_rv_header);
      sKeys.put("layout/item_me_tab_layout_0", com.zaldanor.android.picturexx.splash.R.layout.item_me_tab_layout);
      sKeys.put("layout/layout_collection_album_empty_layout_0", com.zaldanor.android.picturexx.splash.R.layout.layout_collection_album_empty_layout);
      // This is the 42nd and final entry, one for each local id from 1 to 42.
      sKeys.put("layout/widget_common_menu_bar_0", com.zaldanor.android.picturexx.splash.R.layout.widget_common_menu_bar);
    }
  }
}
