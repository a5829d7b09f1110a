/*
 * Binds the views of the activity_function_setting layout to typed, final fields, so callers can
 * reach each listed view without their own findViewById calls. Callers either pass a
 * LayoutInflater to one of the inflate methods, which inflate the layout and hand its root to
 * bind, or call bind directly on a root they already hold. bind looks up each view id in a fixed
 * order under that root. At the first id that finds nothing, it stops and throws a
 * NullPointerException naming that id's resource; otherwise it passes all found views to the
 * private constructor. The resulting object holds no state beyond these references and the root
 * returned by getRoot.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

/**
 * Instances come only from bind, because the constructor is private, so a binding never exists
 * with a missing view. The fields are final and set once, so a binding stays tied to the single
 * view tree it was built from; inflating again gives a new binding with new view objects.
 */
public final class ActivityFunctionSettingBinding implements ViewBinding {
  /**
   * Holds the same object that was passed to bind, cast to LinearLayout. It is private and
   * reachable only through getRoot, which is how callers get the view to hand to setContentView or
   * to a parent.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under the root by R.id.back. Like every field below, it is non-null once the binding
   * exists, because bind refuses to build one when any lookup returns null.
   */
  @NonNull
  public final ImageView back;

  /**
   * The dateless_four container and its image and text children are three separate fields.
   * Changing the container's visibility does not require touching the children through these
   * references, but each child can still be updated on its own.
   */
  @NonNull
  public final LinearLayout datelessFour;

  @NonNull
  public final ImageView datelessFourImage;

  @NonNull
  public final TextView datelessFourText;

  @NonNull
  public final LinearLayout datelessOne;

  @NonNull
  public final ImageView datelessOneImage;

  @NonNull
  public final TextView datelessOneText;

  /**
   * The disable and enable containers for four_quadrants_tips each come with an icon field. Both
   * states are bound at the same time, so any code that shows one state must update the other pair
   * itself; nothing here keeps them consistent.
   */
  @NonNull
  public final LinearLayout fourQuadrantsTipsDisable;

  @NonNull
  public final ImageView fourQuadrantsTipsDisableIcon;

  @NonNull
  public final LinearLayout fourQuadrantsTipsEnable;

  @NonNull
  public final ImageView fourQuadrantsTipsEnableIcon;

  /**
   * This begins the index group, which holds four containers (dateless, not_show_cb, planed and
   * show_cb) with an image and a text for each, plus one extra image, index_image_show_cb_badge.
   * Fields are declared alphabetically by id rather than grouped by container.
   */
  @NonNull
  public final LinearLayout indexDateless;

  @NonNull
  public final ImageView indexImageDateless;

  @NonNull
  public final ImageView indexImageNotShowCb;

  @NonNull
  public final ImageView indexImagePlaned;

  @NonNull
  public final ImageView indexImageShowCb;

  @NonNull
  public final ImageView indexImageShowCbBadge;

  @NonNull
  public final LinearLayout indexNotShowCb;

  @NonNull
  public final LinearLayout indexPlaned;

  @NonNull
  public final LinearLayout indexShowCb;

  @NonNull
  public final TextView indexTextDateless;

  @NonNull
  public final TextView indexTextNotShowCb;

  @NonNull
  public final TextView indexTextPlaned;

  @NonNull
  public final TextView indexTextShowCb;

  /**
   * modeNormal and modeSimple, each with an icon, are bound side by side; like the mood pair
   * below, selection state lives in whatever calling code reads or writes these views.
   */
  @NonNull
  public final LinearLayout modeNormal;

  @NonNull
  public final ImageView modeNormalIcon;

  @NonNull
  public final LinearLayout modeSimple;

  @NonNull
  public final ImageView modeSimpleIcon;

  /**
   * moodDisable and moodEnable follow the same container-plus-icon shape as the mode and
   * four_quadrants_tips pairs.
   */
  @NonNull
  public final LinearLayout moodDisable;

  @NonNull
  public final ImageView moodDisableIcon;

  @NonNull
  public final LinearLayout moodEnable;

  @NonNull
  public final ImageView moodEnableIcon;

  /**
   * Found by R.id.nui; nuiImage and nuiText below are found by nui_image and nui_text, matching
   * the field names.
   */
  @NonNull
  public final LinearLayout nui;

  @NonNull
  public final ImageView nuiImage;

  @NonNull
  public final TextView nuiText;

  @NonNull
  public final LinearLayout nuni;

  @NonNull
  public final ImageView nuniImage;

  @NonNull
  public final TextView nuniText;

  /**
   * pageAnalysis and pageMine are containers, each with an image and a text field declared
   * separately in this list.
   */
  @NonNull
  public final LinearLayout pageAnalysis;

  @NonNull
  public final ImageView pageImageAnalysis;

  @NonNull
  public final ImageView pageImageMine;

  @NonNull
  public final LinearLayout pageMine;

  @NonNull
  public final TextView pageTextAnalysis;

  @NonNull
  public final TextView pageTextMine;

  /**
   * Found by R.id.planed_four, with planedFourImage and planedFourText from the ids
   * planed_four_image and planed_four_text.
   */
  @NonNull
  public final LinearLayout planedFour;

  @NonNull
  public final ImageView planedFourImage;

  @NonNull
  public final TextView planedFourText;

  /**
   * This field is filled from R.id.planed_one, not from an id matching its own name. zenreTraImage
   * and zenreTraText are likewise filled from planed_one_image and planed_one_text, so searching
   * the layout for the field name finds nothing.
   */
  @NonNull
  public final LinearLayout zenreTra;

  @NonNull
  public final ImageView zenreTraImage;

  @NonNull
  public final TextView zenreTraText;

  /**
   * Found by R.id.splash, as a LinearLayout.
   */
  @NonNull
  public final LinearLayout splash;

  @NonNull
  public final LinearLayout todoDestCurrent;

  @NonNull
  public final ImageView todoDestCurrentImage;

  @NonNull
  public final TextView todoDestCurrentText;

  @NonNull
  public final LinearLayout todoDestDateless;

  @NonNull
  public final ImageView todoDestDatelessImage;

  @NonNull
  public final TextView todoDestDatelessText;

  /**
   * The two TextViews tvRepairReminderFailure and tvSubscriptionManagement are looked up near the
   * end of bind, so a layout that drops only one of them fails after most other lookups have
   * already succeeded.
   */
  @NonNull
  public final TextView tvRepairReminderFailure;

  @NonNull
  public final TextView tvSubscriptionManagement;

  /**
   * Found by R.id.ui, with uiImage and uiText from ui_image and ui_text; the uni trio below
   * follows the same pattern with uni ids.
   */
  @NonNull
  public final LinearLayout ui;

  @NonNull
  public final ImageView uiImage;

  @NonNull
  public final TextView uiText;

  @NonNull
  public final LinearLayout uni;

  @NonNull
  public final ImageView uniImage;

  @NonNull
  public final TextView uniText;

  /**
   * vipMode is the last view bind looks up, so its absence is reported only when every earlier id
   * has been found.
   */
  @NonNull
  public final ImageView vipMode;

  /**
   * Parameters are positional and many share a type, so swapping two ImageView or TextView
   * arguments here or in the call inside bind would still compile and silently bind the wrong
   * view. The order must match the argument list in bind exactly.
   */
  private ActivityFunctionSettingBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull LinearLayout datelessFour,
      @NonNull ImageView datelessFourImage,
      @NonNull TextView datelessFourText,
      @NonNull LinearLayout datelessOne,
      @NonNull ImageView datelessOneImage,
      @NonNull TextView datelessOneText,
      @NonNull LinearLayout fourQuadrantsTipsDisable,
      @NonNull ImageView fourQuadrantsTipsDisableIcon,
      @NonNull LinearLayout fourQuadrantsTipsEnable,
      @NonNull ImageView fourQuadrantsTipsEnableIcon,
      @NonNull LinearLayout indexDateless,
      @NonNull ImageView indexImageDateless,
      @NonNull ImageView indexImageNotShowCb,
      @NonNull ImageView indexImagePlaned,
      @NonNull ImageView indexImageShowCb,
      @NonNull ImageView indexImageShowCbBadge,
      @NonNull LinearLayout indexNotShowCb,
      @NonNull LinearLayout indexPlaned,
      @NonNull LinearLayout indexShowCb,
      @NonNull TextView indexTextDateless,
      @NonNull TextView indexTextNotShowCb,
      @NonNull TextView indexTextPlaned,
      @NonNull TextView indexTextShowCb,
      @NonNull LinearLayout modeNormal,
      @NonNull ImageView modeNormalIcon,
      @NonNull LinearLayout modeSimple,
      @NonNull ImageView modeSimpleIcon,
      @NonNull LinearLayout moodDisable,
      @NonNull ImageView moodDisableIcon,
      @NonNull LinearLayout moodEnable,
      @NonNull ImageView moodEnableIcon, @NonNull LinearLayout nui,
      @NonNull ImageView nuiImage, @NonNull TextView nuiText,
      @NonNull LinearLayout nuni, @NonNull ImageView nuniImage,
      @NonNull TextView nuniText, @NonNull LinearLayout pageAnalysis,
      @NonNull ImageView pageImageAnalysis,
      @NonNull ImageView pageImageMine,
      @NonNull LinearLayout pageMine,
      @NonNull TextView pageTextAnalysis,
      @NonNull TextView pageTextMine,
      @NonNull LinearLayout planedFour,
      @NonNull ImageView planedFourImage,
      @NonNull TextView planedFourText,
      @NonNull LinearLayout zenreTra,
      @NonNull ImageView zenreTraImage,
      @NonNull TextView zenreTraText, @NonNull LinearLayout splash,
      @NonNull LinearLayout todoDestCurrent,
      @NonNull ImageView todoDestCurrentImage,
      @NonNull TextView todoDestCurrentText,
      @NonNull LinearLayout todoDestDateless,
      @NonNull ImageView todoDestDatelessImage,
      @NonNull TextView todoDestDatelessText,
      @NonNull TextView tvRepairReminderFailure,
      @NonNull TextView tvSubscriptionManagement,
      @NonNull LinearLayout ui, @NonNull ImageView uiImage,
      @NonNull TextView uiText, @NonNull LinearLayout uni,
      @NonNull ImageView uniImage, @NonNull TextView uniText,
      @NonNull ImageView vipMode) {
    // The body only stores references and does no checks; non-null values are guaranteed by bind,
    // which is the sole caller.
    this.rootView = rootView;
    this.back = back;
    this.datelessFour = datelessFour;
    this.datelessFourImage = datelessFourImage;
    this.datelessFourText = datelessFourText;
    this.datelessOne = datelessOne;
    this.datelessOneImage = datelessOneImage;
    this.datelessOneText = datelessOneText;
    this.fourQuadrantsTipsDisable = fourQuadrantsTipsDisable;
    this.fourQuadrantsTipsDisableIcon = fourQuadrantsTipsDisableIcon;
    this.fourQuadrantsTipsEnable = fourQuadrantsTipsEnable;
    this.fourQuadrantsTipsEnableIcon = fourQuadrantsTipsEnableIcon;
    this.indexDateless = indexDateless;
    this.indexImageDateless = indexImageDateless;
    this.indexImageNotShowCb = indexImageNotShowCb;
    this.indexImagePlaned = indexImagePlaned;
    this.indexImageShowCb = indexImageShowCb;
    this.indexImageShowCbBadge = indexImageShowCbBadge;
    this.indexNotShowCb = indexNotShowCb;
    this.indexPlaned = indexPlaned;
    this.indexShowCb = indexShowCb;
    this.indexTextDateless = indexTextDateless;
    this.indexTextNotShowCb = indexTextNotShowCb;
    this.indexTextPlaned = indexTextPlaned;
    this.indexTextShowCb = indexTextShowCb;
    this.modeNormal = modeNormal;
    this.modeNormalIcon = modeNormalIcon;
    this.modeSimple = modeSimple;
    this.modeSimpleIcon = modeSimpleIcon;
    this.moodDisable = moodDisable;
    this.moodDisableIcon = moodDisableIcon;
    this.moodEnable = moodEnable;
    this.moodEnableIcon = moodEnableIcon;
    this.nui = nui;
    this.nuiImage = nuiImage;
    this.nuiText = nuiText;
    this.nuni = nuni;
    this.nuniImage = nuniImage;
    this.nuniText = nuniText;
    this.pageAnalysis = pageAnalysis;
    this.pageImageAnalysis = pageImageAnalysis;
    this.pageImageMine = pageImageMine;
    this.pageMine = pageMine;
    this.pageTextAnalysis = pageTextAnalysis;
    this.pageTextMine = pageTextMine;
    this.planedFour = planedFour;
    this.planedFourImage = planedFourImage;
    this.planedFourText = planedFourText;
    this.zenreTra = zenreTra;
    this.zenreTraImage = zenreTraImage;
    this.zenreTraText = zenreTraText;
    this.splash = splash;
    this.todoDestCurrent = todoDestCurrent;
    this.todoDestCurrentImage = todoDestCurrentImage;
    this.todoDestCurrentText = todoDestCurrentText;
    this.todoDestDateless = todoDestDateless;
    this.todoDestDatelessImage = todoDestDatelessImage;
    this.todoDestDatelessText = todoDestDatelessText;
    this.tvRepairReminderFailure = tvRepairReminderFailure;
    this.tvSubscriptionManagement = tvSubscriptionManagement;
    this.ui = ui;
    this.uiImage = uiImage;
    this.uiText = uiText;
    this.uni = uni;
    this.uniImage = uniImage;
    this.uniText = uniText;
    this.vipMode = vipMode;
  }

  /**
   * Returns the LinearLayout given to bind, typed more narrowly than the View that ViewBinding
   * declares, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * This is the convenience form for callers with no parent. With a null parent and no attachment,
   * the inflated root gets no layout params from a parent, which suits an activity that passes
   * getRoot to setContentView.
   */
  @NonNull
  public static ActivityFunctionSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the addView branch in the
    // three-argument form is never reached from here.
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, because the body calls parent.addView on it
   * directly.
   */
  @NonNull
  public static ActivityFunctionSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false while still passing parent lets LayoutInflater build
    // layout params for the root from that parent, without adding it. Attaching is done by hand
    // below, so inflate always returns the layout's own root rather than the parent, and bind
    // receives the right view to cast.
    View root = inflater.inflate(R.layout.activity_function_setting, parent, false);
    // The root is added only after it is fully inflated and before bind runs; bind's lookups
    // search under the root itself, so attaching first does not change which views are found.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view surfaces here as the NullPointerException from bind. When attachToParent
    // was true, the root has already been added to parent by the time that exception is thrown.
    return bind(root);
  }

  /**
   * The passed view must be a LinearLayout, because the success path casts it; a different root
   * type fails with ClassCastException only after every lookup has succeeded. Views are searched
   * beneath rootView, so ids must belong to its descendants.
   */
  @NonNull
  public static ActivityFunctionSettingBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by resource name.
    int id;
    // The labelled block gives one shared exit for every failed lookup. Falling out of it through
    // break skips the return and reaches the error code after the block, with id still holding the
    // id that failed.
    missingId: {
      // Lookups run in this fixed order, and the first null ends the search. If both dateless_one
      // and vip_mode were absent, the exception would name only dateless_one, and vip_mode would
      // never be searched for.
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.dateless_four;
      LinearLayout datelessFour = ViewBindings.findChildViewById(rootView, id);
      if (datelessFour == null) {
        break missingId;
      }

      id = R.id.dateless_four_image;
      ImageView datelessFourImage = ViewBindings.findChildViewById(rootView, id);
      if (datelessFourImage == null) {
        break missingId;
      }

      id = R.id.dateless_four_text;
      TextView datelessFourText = ViewBindings.findChildViewById(rootView, id);
      if (datelessFourText == null) {
        break missingId;
      }

      id = R.id.dateless_one;
      LinearLayout datelessOne = ViewBindings.findChildViewById(rootView, id);
      if (datelessOne == null) {
        break missingId;
      }

      id = R.id.dateless_one_image;
      ImageView datelessOneImage = ViewBindings.findChildViewById(rootView, id);
      if (datelessOneImage == null) {
        break missingId;
      }

      id = R.id.dateless_one_text;
      TextView datelessOneText = ViewBindings.findChildViewById(rootView, id);
      if (datelessOneText == null) {
        break missingId;
      }

      id = R.id.four_quadrants_tips_disable;
      LinearLayout fourQuadrantsTipsDisable = ViewBindings.findChildViewById(rootView, id);
      if (fourQuadrantsTipsDisable == null) {
        break missingId;
      }

      id = R.id.four_quadrants_tips_disable_icon;
      ImageView fourQuadrantsTipsDisableIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourQuadrantsTipsDisableIcon == null) {
        break missingId;
      }

      id = R.id.four_quadrants_tips_enable;
      LinearLayout fourQuadrantsTipsEnable = ViewBindings.findChildViewById(rootView, id);
      if (fourQuadrantsTipsEnable == null) {
        break missingId;
      }

      id = R.id.four_quadrants_tips_enable_icon;
      ImageView fourQuadrantsTipsEnableIcon = ViewBindings.findChildViewById(rootView, id);
      if (fourQuadrantsTipsEnableIcon == null) {
        break missingId;
      }

      id = R.id.index_dateless;
      LinearLayout indexDateless = ViewBindings.findChildViewById(rootView, id);
      if (indexDateless == null) {
        break missingId;
      }

      id = R.id.index_image_dateless;
      ImageView indexImageDateless = ViewBindings.findChildViewById(rootView, id);
      if (indexImageDateless == null) {
        break missingId;
      }

      id = R.id.index_image_not_show_cb;
      ImageView indexImageNotShowCb = ViewBindings.findChildViewById(rootView, id);
      if (indexImageNotShowCb == null) {
        break missingId;
      }

      id = R.id.index_image_planed;
      ImageView indexImagePlaned = ViewBindings.findChildViewById(rootView, id);
      if (indexImagePlaned == null) {
        break missingId;
      }

      id = R.id.index_image_show_cb;
      ImageView indexImageShowCb = ViewBindings.findChildViewById(rootView, id);
      if (indexImageShowCb == null) {
        break missingId;
      }

      id = R.id.index_image_show_cb_badge;
      ImageView indexImageShowCbBadge = ViewBindings.findChildViewById(rootView, id);
      if (indexImageShowCbBadge == null) {
        break missingId;
      }

      id = R.id.index_not_show_cb;
      LinearLayout indexNotShowCb = ViewBindings.findChildViewById(rootView, id);
      if (indexNotShowCb == null) {
        break missingId;
      }

      id = R.id.index_planed;
      LinearLayout indexPlaned = ViewBindings.findChildViewById(rootView, id);
      if (indexPlaned == null) {
        break missingId;
      }

      id = R.id.index_show_cb;
      LinearLayout indexShowCb = ViewBindings.findChildViewById(rootView, id);
      if (indexShowCb == null) {
        break missingId;
      }

      id = R.id.index_text_dateless;
      TextView indexTextDateless = ViewBindings.findChildViewById(rootView, id);
      if (indexTextDateless == null) {
        break missingId;
      }

      id = R.id.index_text_not_show_cb;
      TextView indexTextNotShowCb = ViewBindings.findChildViewById(rootView, id);
      if (indexTextNotShowCb == null) {
        break missingId;
      }

      id = R.id.index_text_planed;
      TextView indexTextPlaned = ViewBindings.findChildViewById(rootView, id);
      if (indexTextPlaned == null) {
        break missingId;
      }

      id = R.id.index_text_show_cb;
      TextView indexTextShowCb = ViewBindings.findChildViewById(rootView, id);
      if (indexTextShowCb == null) {
        break missingId;
      }

      id = R.id.mode_normal;
      LinearLayout modeNormal = ViewBindings.findChildViewById(rootView, id);
      if (modeNormal == null) {
        break missingId;
      }

      id = R.id.mode_normal_icon;
      ImageView modeNormalIcon = ViewBindings.findChildViewById(rootView, id);
      if (modeNormalIcon == null) {
        break missingId;
      }

      id = R.id.mode_simple;
      LinearLayout modeSimple = ViewBindings.findChildViewById(rootView, id);
      if (modeSimple == null) {
        break missingId;
      }

      id = R.id.mode_simple_icon;
      ImageView modeSimpleIcon = ViewBindings.findChildViewById(rootView, id);
      if (modeSimpleIcon == null) {
        break missingId;
      }

      id = R.id.mood_disable;
      LinearLayout moodDisable = ViewBindings.findChildViewById(rootView, id);
      if (moodDisable == null) {
        break missingId;
      }

      id = R.id.mood_disable_icon;
      ImageView moodDisableIcon = ViewBindings.findChildViewById(rootView, id);
      if (moodDisableIcon == null) {
        break missingId;
      }

      id = R.id.mood_enable;
      LinearLayout moodEnable = ViewBindings.findChildViewById(rootView, id);
      if (moodEnable == null) {
        break missingId;
      }

      id = R.id.mood_enable_icon;
      ImageView moodEnableIcon = ViewBindings.findChildViewById(rootView, id);
      if (moodEnableIcon == null) {
        break missingId;
      }

      id = R.id.nui;
      LinearLayout nui = ViewBindings.findChildViewById(rootView, id);
      if (nui == null) {
        break missingId;
      }

      id = R.id.nui_image;
      ImageView nuiImage = ViewBindings.findChildViewById(rootView, id);
      if (nuiImage == null) {
        break missingId;
      }

      id = R.id.nui_text;
      TextView nuiText = ViewBindings.findChildViewById(rootView, id);
      if (nuiText == null) {
        break missingId;
      }

      id = R.id.nuni;
      LinearLayout nuni = ViewBindings.findChildViewById(rootView, id);
      if (nuni == null) {
        break missingId;
      }

      id = R.id.nuni_image;
      ImageView nuniImage = ViewBindings.findChildViewById(rootView, id);
      if (nuniImage == null) {
        break missingId;
      }

      id = R.id.nuni_text;
      TextView nuniText = ViewBindings.findChildViewById(rootView, id);
      if (nuniText == null) {
        break missingId;
      }

      id = R.id.page_analysis;
      LinearLayout pageAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (pageAnalysis == null) {
        break missingId;
      }

      id = R.id.page_image_analysis;
      ImageView pageImageAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (pageImageAnalysis == null) {
        break missingId;
      }

      id = R.id.page_image_mine;
      ImageView pageImageMine = ViewBindings.findChildViewById(rootView, id);
      if (pageImageMine == null) {
        break missingId;
      }

      id = R.id.page_mine;
      LinearLayout pageMine = ViewBindings.findChildViewById(rootView, id);
      if (pageMine == null) {
        break missingId;
      }

      id = R.id.page_text_analysis;
      TextView pageTextAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (pageTextAnalysis == null) {
        break missingId;
      }

      id = R.id.page_text_mine;
      TextView pageTextMine = ViewBindings.findChildViewById(rootView, id);
      if (pageTextMine == null) {
        break missingId;
      }

      id = R.id.planed_four;
      LinearLayout planedFour = ViewBindings.findChildViewById(rootView, id);
      if (planedFour == null) {
        break missingId;
      }

      id = R.id.planed_four_image;
      ImageView planedFourImage = ViewBindings.findChildViewById(rootView, id);
      if (planedFourImage == null) {
        break missingId;
      }

      id = R.id.planed_four_text;
      TextView planedFourText = ViewBindings.findChildViewById(rootView, id);
      if (planedFourText == null) {
        break missingId;
      }

      // Reads R.id.planed_one into the local zenreTra, which is then passed in the constructor's
      // zenreTra position. The two following lookups fill zenreTraImage and zenreTraText from
      // planed_one_image and planed_one_text.
      id = R.id.planed_one;
      LinearLayout zenreTra = ViewBindings.findChildViewById(rootView, id);
      if (zenreTra == null) {
        break missingId;
      }

      id = R.id.planed_one_image;
      ImageView zenreTraImage = ViewBindings.findChildViewById(rootView, id);
      if (zenreTraImage == null) {
        break missingId;
      }

      id = R.id.planed_one_text;
      TextView zenreTraText = ViewBindings.findChildViewById(rootView, id);
      if (zenreTraText == null) {
        break missingId;
      }

      id = R.id.splash;
      LinearLayout splash = ViewBindings.findChildViewById(rootView, id);
      if (splash == null) {
        break missingId;
      }

      id = R.id.todo_dest_current;
      LinearLayout todoDestCurrent = ViewBindings.findChildViewById(rootView, id);
      if (todoDestCurrent == null) {
        break missingId;
      }

      id = R.id.todo_dest_current_image;
      ImageView todoDestCurrentImage = ViewBindings.findChildViewById(rootView, id);
      if (todoDestCurrentImage == null) {
        break missingId;
      }

      id = R.id.todo_dest_current_text;
      TextView todoDestCurrentText = ViewBindings.findChildViewById(rootView, id);
      if (todoDestCurrentText == null) {
        break missingId;
      }

      id = R.id.todo_dest_dateless;
      LinearLayout todoDestDateless = ViewBindings.findChildViewById(rootView, id);
      if (todoDestDateless == null) {
        break missingId;
      }

      id = R.id.todo_dest_dateless_image;
      ImageView todoDestDatelessImage = ViewBindings.findChildViewById(rootView, id);
      if (todoDestDatelessImage == null) {
        break missingId;
      }

      id = R.id.todo_dest_dateless_text;
      TextView todoDestDatelessText = ViewBindings.findChildViewById(rootView, id);
      if (todoDestDatelessText == null) {
        break missingId;
      }

      id = R.id.tv_repair_reminder_failure;
      TextView tvRepairReminderFailure = ViewBindings.findChildViewById(rootView, id);
      if (tvRepairReminderFailure == null) {
        break missingId;
      }

      id = R.id.tv_subscription_management;
      TextView tvSubscriptionManagement = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionManagement == null) {
        break missingId;
      }

      id = R.id.ui;
      LinearLayout ui = ViewBindings.findChildViewById(rootView, id);
      if (ui == null) {
        break missingId;
      }

      id = R.id.ui_image;
      ImageView uiImage = ViewBindings.findChildViewById(rootView, id);
      if (uiImage == null) {
        break missingId;
      }

      id = R.id.ui_text;
      TextView uiText = ViewBindings.findChildViewById(rootView, id);
      if (uiText == null) {
        break missingId;
      }

      id = R.id.uni;
      LinearLayout uni = ViewBindings.findChildViewById(rootView, id);
      if (uni == null) {
        break missingId;
      }

      id = R.id.uni_image;
      ImageView uniImage = ViewBindings.findChildViewById(rootView, id);
      if (uniImage == null) {
        break missingId;
      }

      id = R.id.uni_text;
      TextView uniText = ViewBindings.findChildViewById(rootView, id);
      if (uniText == null) {
        break missingId;
      }

      // This final lookup is the last point where id is reassigned. If it succeeds, control
      // reaches the return, and the error code after the block runs only through a break.
      id = R.id.vip_mode;
      ImageView vipMode = ViewBindings.findChildViewById(rootView, id);
      if (vipMode == null) {
        break missingId;
      }

      // Reached only when all lookups returned non-null. The cast of rootView happens here, so the
      // argument list must stay in the exact order of the constructor's parameters.
      return new ActivityFunctionSettingBinding((LinearLayout) rootView, back, datelessFour,
          datelessFourImage, datelessFourText, datelessOne, datelessOneImage, datelessOneText,
          fourQuadrantsTipsDisable, fourQuadrantsTipsDisableIcon, fourQuadrantsTipsEnable,
          fourQuadrantsTipsEnableIcon, indexDateless, indexImageDateless, indexImageNotShowCb,
          indexImagePlaned, indexImageShowCb, indexImageShowCbBadge, indexNotShowCb, indexPlaned,
          indexShowCb, indexTextDateless, indexTextNotShowCb, indexTextPlaned, indexTextShowCb,
          modeNormal, modeNormalIcon, modeSimple, modeSimpleIcon, moodDisable, moodDisableIcon,
          moodEnable, moodEnableIcon, nui, nuiImage, nuiText, nuni, nuniImage, nuniText,
          pageAnalysis, pageImageAnalysis, pageImageMine, pageMine, pageTextAnalysis, pageTextMine,
          planedFour, planedFourImage, planedFourText, zenreTra, zenreTraImage, zenreTraText,
          splash, todoDestCurrent, todoDestCurrentImage, todoDestCurrentText, todoDestDateless,
          todoDestDatelessImage, todoDestDatelessText, tvRepairReminderFailure,
          tvSubscriptionManagement, ui, uiImage, uiText, uni, uniImage, uniText, vipMode);
    }
    // Turns the numeric id left by the failing lookup into its full resource name, in the form
    // package:type/entry. A missing mood_enable would give a name ending in :id/mood_enable, which
    // is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix followed by that name, for example a string ending in
    // "Missing required view with ID: " plus the package-qualified id/mood_enable. Using
    // NullPointerException means callers that catch only inflation errors will not intercept it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
