/*
 * Wraps the view tree of the activity_voice_set layout in an object that exposes 33 required child
 * views as final fields, so callers reach them without repeated lookups. An instance comes from
 * inflate or from bind. inflate builds the tree from R.layout.activity_voice_set and passes its
 * root to bind; bind can also be called directly on a root that is already inflated. bind resolves
 * every id in a fixed order and stops at the first one that is absent by throwing. Only when all
 * ids are found does it call the private constructor, so a returned instance never holds a null
 * field.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.notice.view.SettingItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityVoiceSetBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and reachable only through getRoot. It is typed
   * as LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView appNotice;

  /**
   * Declared as plain View, so bind accepts whatever view class the layout uses for this id, and
   * only View methods are available without a cast. The same holds for calendarNoticeReddot,
   * vipDaily and wechatNoticeReddot.
   */
  @NonNull
  public final View appNoticeReddot;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatTextView calendarNotice;

  @NonNull
  public final View calendarNoticeReddot;

  @NonNull
  public final LinearLayout containerOthers;

  @NonNull
  public final TextView dailyTitle;

  /**
   * A RecyclerView shows nothing until the caller attaches an adapter and a layout manager, and
   * this binding sets neither.
   */
  @NonNull
  public final RecyclerView rvVoice;

  /**
   * SettingItem is this app's own view class; the seven settingItem fields are looked up and
   * null-checked exactly like the platform views.
   */
  @NonNull
  public final SettingItem settingItemDaily;

  @NonNull
  public final SettingItem settingItemFinishVoice;

  @NonNull
  public final SettingItem settingItemNoticeVoice;

  @NonNull
  public final SettingItem settingItemPop;

  @NonNull
  public final SettingItem settingItemReporter;

  @NonNull
  public final SettingItem settingItemVibration;

  @NonNull
  public final SettingItem settingItemVoice;

  @NonNull
  public final TextView tvLevel1;

  @NonNull
  public final TextView tvLevel2;

  @NonNull
  public final TextView tvLevel3;

  @NonNull
  public final TextView tvLevel4;

  @NonNull
  public final AppCompatTextView tvSound1;

  @NonNull
  public final AppCompatTextView tvSound2;

  @NonNull
  public final AppCompatTextView tvSound3;

  @NonNull
  public final AppCompatTextView tvSound4;

  @NonNull
  public final AppCompatTextView tvTime1;

  @NonNull
  public final AppCompatTextView tvTime2;

  @NonNull
  public final AppCompatTextView tvTime3;

  @NonNull
  public final AppCompatTextView tvType1;

  @NonNull
  public final AppCompatTextView tvType2;

  @NonNull
  public final AppCompatTextView tvType3;

  @NonNull
  public final AppCompatTextView tvWechat;

  @NonNull
  public final View vipDaily;

  @NonNull
  public final AppCompatTextView wechatNotice;

  @NonNull
  public final View wechatNoticeReddot;

  /**
   * Private, so instances come only from bind after every view has been found; each argument is
   * stored in the field of the same name.
   */
  private ActivityVoiceSetBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView appNotice,
      @NonNull View appNoticeReddot, @NonNull ImageView back,
      @NonNull AppCompatTextView calendarNotice,
      @NonNull View calendarNoticeReddot,
      @NonNull LinearLayout containerOthers,
      @NonNull TextView dailyTitle, @NonNull RecyclerView rvVoice,
      @NonNull SettingItem settingItemDaily,
      @NonNull SettingItem settingItemFinishVoice,
      @NonNull SettingItem settingItemNoticeVoice,
      @NonNull SettingItem settingItemPop,
      @NonNull SettingItem settingItemReporter,
      @NonNull SettingItem settingItemVibration,
      @NonNull SettingItem settingItemVoice, @NonNull TextView tvLevel1,
      @NonNull TextView tvLevel2, @NonNull TextView tvLevel3,
      @NonNull TextView tvLevel4, @NonNull AppCompatTextView tvSound1,
      @NonNull AppCompatTextView tvSound2,
      @NonNull AppCompatTextView tvSound3,
      @NonNull AppCompatTextView tvSound4,
      @NonNull AppCompatTextView tvTime1,
      @NonNull AppCompatTextView tvTime2,
      @NonNull AppCompatTextView tvTime3,
      @NonNull AppCompatTextView tvType1,
      @NonNull AppCompatTextView tvType2,
      @NonNull AppCompatTextView tvType3,
      @NonNull AppCompatTextView tvWechat, @NonNull View vipDaily,
      @NonNull AppCompatTextView wechatNotice,
      @NonNull View wechatNoticeReddot) {
    // Each assignment stores a reference, not a copy, so changes made through a field act on the
    // view that sits in the hierarchy.
    this.rootView = rootView;
    this.appNotice = appNotice;
    this.appNoticeReddot = appNoticeReddot;
    this.back = back;
    this.calendarNotice = calendarNotice;
    this.calendarNoticeReddot = calendarNoticeReddot;
    this.containerOthers = containerOthers;
    this.dailyTitle = dailyTitle;
    this.rvVoice = rvVoice;
    this.settingItemDaily = settingItemDaily;
    this.settingItemFinishVoice = settingItemFinishVoice;
    this.settingItemNoticeVoice = settingItemNoticeVoice;
    this.settingItemPop = settingItemPop;
    this.settingItemReporter = settingItemReporter;
    this.settingItemVibration = settingItemVibration;
    this.settingItemVoice = settingItemVoice;
    this.tvLevel1 = tvLevel1;
    this.tvLevel2 = tvLevel2;
    this.tvLevel3 = tvLevel3;
    this.tvLevel4 = tvLevel4;
    this.tvSound1 = tvSound1;
    this.tvSound2 = tvSound2;
    this.tvSound3 = tvSound3;
    this.tvSound4 = tvSound4;
    this.tvTime1 = tvTime1;
    this.tvTime2 = tvTime2;
    this.tvTime3 = tvTime3;
    this.tvType1 = tvType1;
    this.tvType2 = tvType2;
    this.tvType3 = tvType3;
    this.tvWechat = tvWechat;
    this.vipDaily = vipDaily;
    this.wechatNotice = wechatNotice;
    this.wechatNoticeReddot = wechatNoticeReddot;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the top of the whole tree; passing
   * it to setContentView shows the screen.
   */
  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout parameters from a container and is not
   * attached anywhere; the caller must place it.
   */
  @NonNull
  public static ActivityVoiceSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates and binds in one step. When attachToParent is true, parent must be non-null because
   * addView is called on it.
   */
  @NonNull
  public static ActivityVoiceSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout parameters that match its class, while
    // false keeps the inflater from attaching the root itself.
    View root = inflater.inflate(R.layout.activity_voice_set, parent, false);
    // With attachToRoot set to true, the inflater would return parent instead of the layout root,
    // and bind would then search the wrong tree. Adding the view by hand keeps root pointing at
    // the inflated layout.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Checks the views in field order and builds the binding only when every lookup succeeds.
   * Otherwise it throws a NullPointerException naming the first missing id, and later ids are
   * never checked.
   */
  @NonNull
  public static ActivityVoiceSetBinding bind(@NonNull View rootView) {
    // id holds the first view that could not be found, for the error message below.
    int id;
    // Leaving this labeled block with break skips the return below and falls through to the error
    // path, still holding the id that was being searched.
    missingId: {
      // id is updated before each lookup, so whichever lookup fails, id already names that view.
      id = R.id.app_notice;
      // The generic result is cast to the declared local type at assignment. A view of another
      // class under this id therefore throws ClassCastException instead of reaching the null
      // check.
      AppCompatTextView appNotice = ViewBindings.findChildViewById(rootView, id);
      if (appNotice == null) {
        break missingId;
      }

      id = R.id.app_notice_reddot;
      View appNoticeReddot = ViewBindings.findChildViewById(rootView, id);
      if (appNoticeReddot == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.calendar_notice;
      AppCompatTextView calendarNotice = ViewBindings.findChildViewById(rootView, id);
      if (calendarNotice == null) {
        break missingId;
      }

      id = R.id.calendar_notice_reddot;
      View calendarNoticeReddot = ViewBindings.findChildViewById(rootView, id);
      if (calendarNoticeReddot == null) {
        break missingId;
      }

      id = R.id.container_others;
      LinearLayout containerOthers = ViewBindings.findChildViewById(rootView, id);
      if (containerOthers == null) {
        break missingId;
      }

      id = R.id.daily_title;
      TextView dailyTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyTitle == null) {
        break missingId;
      }

      id = R.id.rv_voice;
      RecyclerView rvVoice = ViewBindings.findChildViewById(rootView, id);
      if (rvVoice == null) {
        break missingId;
      }

      id = R.id.setting_item_daily;
      SettingItem settingItemDaily = ViewBindings.findChildViewById(rootView, id);
      if (settingItemDaily == null) {
        break missingId;
      }

      id = R.id.setting_item_finish_voice;
      SettingItem settingItemFinishVoice = ViewBindings.findChildViewById(rootView, id);
      if (settingItemFinishVoice == null) {
        break missingId;
      }

      id = R.id.setting_item_notice_voice;
      SettingItem settingItemNoticeVoice = ViewBindings.findChildViewById(rootView, id);
      if (settingItemNoticeVoice == null) {
        break missingId;
      }

      id = R.id.setting_item_pop;
      SettingItem settingItemPop = ViewBindings.findChildViewById(rootView, id);
      if (settingItemPop == null) {
        break missingId;
      }

      id = R.id.setting_item_reporter;
      SettingItem settingItemReporter = ViewBindings.findChildViewById(rootView, id);
      if (settingItemReporter == null) {
        break missingId;
      }

      id = R.id.setting_item_vibration;
      SettingItem settingItemVibration = ViewBindings.findChildViewById(rootView, id);
      if (settingItemVibration == null) {
        break missingId;
      }

      id = R.id.setting_item_voice;
      SettingItem settingItemVoice = ViewBindings.findChildViewById(rootView, id);
      if (settingItemVoice == null) {
        break missingId;
      }

      id = R.id.tv_level_1;
      TextView tvLevel1 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel1 == null) {
        break missingId;
      }

      id = R.id.tv_level_2;
      TextView tvLevel2 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel2 == null) {
        break missingId;
      }

      id = R.id.tv_level_3;
      TextView tvLevel3 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel3 == null) {
        break missingId;
      }

      id = R.id.tv_level_4;
      TextView tvLevel4 = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel4 == null) {
        break missingId;
      }

      id = R.id.tv_sound_1;
      AppCompatTextView tvSound1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSound1 == null) {
        break missingId;
      }

      id = R.id.tv_sound_2;
      AppCompatTextView tvSound2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSound2 == null) {
        break missingId;
      }

      id = R.id.tv_sound_3;
      AppCompatTextView tvSound3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSound3 == null) {
        break missingId;
      }

      id = R.id.tv_sound_4;
      AppCompatTextView tvSound4 = ViewBindings.findChildViewById(rootView, id);
      if (tvSound4 == null) {
        break missingId;
      }

      id = R.id.tv_time_1;
      AppCompatTextView tvTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime1 == null) {
        break missingId;
      }

      id = R.id.tv_time_2;
      AppCompatTextView tvTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime2 == null) {
        break missingId;
      }

      id = R.id.tv_time_3;
      AppCompatTextView tvTime3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTime3 == null) {
        break missingId;
      }

      id = R.id.tv_type_1;
      AppCompatTextView tvType1 = ViewBindings.findChildViewById(rootView, id);
      if (tvType1 == null) {
        break missingId;
      }

      id = R.id.tv_type_2;
      AppCompatTextView tvType2 = ViewBindings.findChildViewById(rootView, id);
      if (tvType2 == null) {
        break missingId;
      }

      id = R.id.tv_type_3;
      AppCompatTextView tvType3 = ViewBindings.findChildViewById(rootView, id);
      if (tvType3 == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      AppCompatTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.vipDaily;
      View vipDaily = ViewBindings.findChildViewById(rootView, id);
      if (vipDaily == null) {
        break missingId;
      }

      id = R.id.wechat_notice;
      AppCompatTextView wechatNotice = ViewBindings.findChildViewById(rootView, id);
      if (wechatNotice == null) {
        break missingId;
      }

      id = R.id.wechat_notice_reddot;
      View wechatNoticeReddot = ViewBindings.findChildViewById(rootView, id);
      if (wechatNoticeReddot == null) {
        break missingId;
      }

      // Reached only after all 33 lookups returned non-null. The cast requires the layout root to
      // be a LinearLayout; any other root class throws ClassCastException here.
      return new ActivityVoiceSetBinding((LinearLayout) rootView, appNotice, appNoticeReddot, back,
          calendarNotice, calendarNoticeReddot, containerOthers, dailyTitle, rvVoice,
          settingItemDaily, settingItemFinishVoice, settingItemNoticeVoice, settingItemPop,
          settingItemReporter, settingItemVibration, settingItemVoice, tvLevel1, tvLevel2, tvLevel3,
          tvLevel4, tvSound1, tvSound2, tvSound3, tvSound4, tvTime1, tvTime2, tvTime3, tvType1,
          tvType2, tvType3, tvWechat, vipDaily, wechatNotice, wechatNoticeReddot);
    }
    // Turns the numeric id into its full resource name for a readable message. For example, a
    // missing setting_item_pop gives a name ending in id/setting_item_pop.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is reported as an exception rather than a null return, so callers of bind and
    // inflate never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
