/*
 * Binds the view_middle_week layout to 33 typed child views under a FrameLayout root. These are
 * two FrameLayouts, three single TextViews, and four groups of seven views indexed 0 to 6: day
 * TextViews, head TextViews, LinearLayouts and ProgressBars. Both inflate overloads inflate the
 * layout and pass its root to bind, and bind can also be called directly on an already inflated
 * root. bind looks up each id beneath the root in a fixed order and builds the binding only after
 * all 33 are found, so no public field of a returned instance is null. A missing id stops the
 * search and throws a NullPointerException that names it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The constructor is private and called only from bind, and each field is final, so a binding's
 * references never change; to rebind another view tree, call bind again.
 */
public final class ViewMiddleWeekBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * ViewMiddleMoodBinding also uses the appwidget_background_style_0 id. Each binding resolves it
   * only beneath its own root, so the two never pick up each other's view.
   */
  @NonNull
  public final FrameLayout appwidgetBackgroundStyle0;

  @NonNull
  public final FrameLayout appwidgetBackgroundStyle1;

  /**
   * Looked up third, after both background FrameLayouts, so a failure reported for this id means
   * both of those were present.
   */
  @NonNull
  public final TextView appwidgetWeekCount;

  /**
   * The seven day TextViews are separate fields rather than an array, as are the head, Ll and Pb
   * groups below, so code that walks indices 0 to 6 must name each field. Adding an eighth needs a
   * new field, a constructor parameter, an assignment and a lookup.
   */
  @NonNull
  public final TextView appwidgetWeekItemDay0;

  @NonNull
  public final TextView appwidgetWeekItemDay1;

  @NonNull
  public final TextView appwidgetWeekItemDay2;

  @NonNull
  public final TextView appwidgetWeekItemDay3;

  @NonNull
  public final TextView appwidgetWeekItemDay4;

  @NonNull
  public final TextView appwidgetWeekItemDay5;

  @NonNull
  public final TextView appwidgetWeekItemDay6;

  @NonNull
  public final TextView appwidgetWeekItemHead0;

  @NonNull
  public final TextView appwidgetWeekItemHead1;

  @NonNull
  public final TextView appwidgetWeekItemHead2;

  @NonNull
  public final TextView appwidgetWeekItemHead3;

  @NonNull
  public final TextView appwidgetWeekItemHead4;

  @NonNull
  public final TextView appwidgetWeekItemHead5;

  @NonNull
  public final TextView appwidgetWeekItemHead6;

  @NonNull
  public final LinearLayout appwidgetWeekItemLl0;

  @NonNull
  public final LinearLayout appwidgetWeekItemLl1;

  @NonNull
  public final LinearLayout appwidgetWeekItemLl2;

  @NonNull
  public final LinearLayout appwidgetWeekItemLl3;

  @NonNull
  public final LinearLayout appwidgetWeekItemLl4;

  @NonNull
  public final LinearLayout appwidgetWeekItemLl5;

  @NonNull
  public final LinearLayout appwidgetWeekItemLl6;

  /**
   * Each ProgressBar is held as its own field, like the other groups, so the seven bars are
   * reached by field name and not by index.
   */
  @NonNull
  public final ProgressBar appwidgetWeekItemPb0;

  @NonNull
  public final ProgressBar appwidgetWeekItemPb1;

  @NonNull
  public final ProgressBar appwidgetWeekItemPb2;

  @NonNull
  public final ProgressBar appwidgetWeekItemPb3;

  @NonNull
  public final ProgressBar appwidgetWeekItemPb4;

  @NonNull
  public final ProgressBar appwidgetWeekItemPb5;

  @NonNull
  public final ProgressBar appwidgetWeekItemPb6;

  /**
   * The month TextViews are the last two lookups, so a layout missing only
   * appwidget_week_month_english passes every earlier check and fails at the very end.
   */
  @NonNull
  public final TextView appwidgetWeekMonth;

  @NonNull
  public final TextView appwidgetWeekMonthEnglish;

  /**
   * Parameters come in the same order as the lookups in bind and are stored unchanged. Many
   * neighbouring parameters share a type, so swapping two of them in the call from bind would
   * still compile but put a view in the wrong field; the call and this list must stay aligned.
   */
  private ViewMiddleWeekBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout appwidgetBackgroundStyle0,
      @NonNull FrameLayout appwidgetBackgroundStyle1,
      @NonNull TextView appwidgetWeekCount,
      @NonNull TextView appwidgetWeekItemDay0,
      @NonNull TextView appwidgetWeekItemDay1,
      @NonNull TextView appwidgetWeekItemDay2,
      @NonNull TextView appwidgetWeekItemDay3,
      @NonNull TextView appwidgetWeekItemDay4,
      @NonNull TextView appwidgetWeekItemDay5,
      @NonNull TextView appwidgetWeekItemDay6,
      @NonNull TextView appwidgetWeekItemHead0,
      @NonNull TextView appwidgetWeekItemHead1,
      @NonNull TextView appwidgetWeekItemHead2,
      @NonNull TextView appwidgetWeekItemHead3,
      @NonNull TextView appwidgetWeekItemHead4,
      @NonNull TextView appwidgetWeekItemHead5,
      @NonNull TextView appwidgetWeekItemHead6,
      @NonNull LinearLayout appwidgetWeekItemLl0,
      @NonNull LinearLayout appwidgetWeekItemLl1,
      @NonNull LinearLayout appwidgetWeekItemLl2,
      @NonNull LinearLayout appwidgetWeekItemLl3,
      @NonNull LinearLayout appwidgetWeekItemLl4,
      @NonNull LinearLayout appwidgetWeekItemLl5,
      @NonNull LinearLayout appwidgetWeekItemLl6,
      @NonNull ProgressBar appwidgetWeekItemPb0,
      @NonNull ProgressBar appwidgetWeekItemPb1,
      @NonNull ProgressBar appwidgetWeekItemPb2,
      @NonNull ProgressBar appwidgetWeekItemPb3,
      @NonNull ProgressBar appwidgetWeekItemPb4,
      @NonNull ProgressBar appwidgetWeekItemPb5,
      @NonNull ProgressBar appwidgetWeekItemPb6,
      @NonNull TextView appwidgetWeekMonth,
      @NonNull TextView appwidgetWeekMonthEnglish) {
    this.rootView = rootView;
    this.appwidgetBackgroundStyle0 = appwidgetBackgroundStyle0;
    this.appwidgetBackgroundStyle1 = appwidgetBackgroundStyle1;
    this.appwidgetWeekCount = appwidgetWeekCount;
    this.appwidgetWeekItemDay0 = appwidgetWeekItemDay0;
    this.appwidgetWeekItemDay1 = appwidgetWeekItemDay1;
    this.appwidgetWeekItemDay2 = appwidgetWeekItemDay2;
    this.appwidgetWeekItemDay3 = appwidgetWeekItemDay3;
    this.appwidgetWeekItemDay4 = appwidgetWeekItemDay4;
    this.appwidgetWeekItemDay5 = appwidgetWeekItemDay5;
    this.appwidgetWeekItemDay6 = appwidgetWeekItemDay6;
    this.appwidgetWeekItemHead0 = appwidgetWeekItemHead0;
    this.appwidgetWeekItemHead1 = appwidgetWeekItemHead1;
    this.appwidgetWeekItemHead2 = appwidgetWeekItemHead2;
    this.appwidgetWeekItemHead3 = appwidgetWeekItemHead3;
    this.appwidgetWeekItemHead4 = appwidgetWeekItemHead4;
    this.appwidgetWeekItemHead5 = appwidgetWeekItemHead5;
    this.appwidgetWeekItemHead6 = appwidgetWeekItemHead6;
    this.appwidgetWeekItemLl0 = appwidgetWeekItemLl0;
    this.appwidgetWeekItemLl1 = appwidgetWeekItemLl1;
    this.appwidgetWeekItemLl2 = appwidgetWeekItemLl2;
    this.appwidgetWeekItemLl3 = appwidgetWeekItemLl3;
    this.appwidgetWeekItemLl4 = appwidgetWeekItemLl4;
    this.appwidgetWeekItemLl5 = appwidgetWeekItemLl5;
    this.appwidgetWeekItemLl6 = appwidgetWeekItemLl6;
    this.appwidgetWeekItemPb0 = appwidgetWeekItemPb0;
    this.appwidgetWeekItemPb1 = appwidgetWeekItemPb1;
    this.appwidgetWeekItemPb2 = appwidgetWeekItemPb2;
    this.appwidgetWeekItemPb3 = appwidgetWeekItemPb3;
    this.appwidgetWeekItemPb4 = appwidgetWeekItemPb4;
    this.appwidgetWeekItemPb5 = appwidgetWeekItemPb5;
    this.appwidgetWeekItemPb6 = appwidgetWeekItemPb6;
    this.appwidgetWeekMonth = appwidgetWeekMonth;
    this.appwidgetWeekMonthEnglish = appwidgetWeekMonthEnglish;
  }

  /**
   * Returns the FrameLayout that bind received, narrowing ViewBinding's View return type so
   * callers can use it as a FrameLayout without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so no parent is available to build layout
   * parameters; the caller must add the returned root to a hierarchy itself.
   */
  @NonNull
  public static ViewMiddleWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewMiddleWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is told never to attach, so it returns the layout's root rather than parent; parent,
    // when non-null, is only used to build layout parameters.
    View root = inflater.inflate(R.layout.view_middle_week, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, so parent must then be non-null. Attaching
      // happens before bind, so if a child is missing, the exception is thrown after the view is
      // already in parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewMiddleWeekBinding bind(@NonNull View rootView) {
    // Looks up each child in turn; the first missing one is reported by its resource name.
    int id;
    // Every failed lookup breaks to the code after this labelled block, with id left at the
    // failing id. For example, if appwidget_week_item_pb_3 is absent, the 24 views before the
    // ProgressBars and pb_0 to pb_2 are found first, and then the break sends the pb_3 id to
    // getResourceName.
    missingId: {
      id = R.id.appwidget_background_style_0;
      FrameLayout appwidgetBackgroundStyle0 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetBackgroundStyle0 == null) {
        break missingId;
      }

      id = R.id.appwidget_background_style_1;
      FrameLayout appwidgetBackgroundStyle1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetBackgroundStyle1 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_count;
      TextView appwidgetWeekCount = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekCount == null) {
        break missingId;
      }

      // All day lookups run 0 through 6 before any head lookup, so the groups are checked one
      // whole group at a time rather than index by index.
      id = R.id.appwidget_week_item_day_0;
      TextView appwidgetWeekItemDay0 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemDay0 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_day_1;
      TextView appwidgetWeekItemDay1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemDay1 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_day_2;
      TextView appwidgetWeekItemDay2 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemDay2 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_day_3;
      TextView appwidgetWeekItemDay3 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemDay3 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_day_4;
      TextView appwidgetWeekItemDay4 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemDay4 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_day_5;
      TextView appwidgetWeekItemDay5 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemDay5 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_day_6;
      TextView appwidgetWeekItemDay6 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemDay6 == null) {
        break missingId;
      }

      // The seven head TextViews follow the last day TextView; a failure among them means all
      // seven days were present.
      id = R.id.appwidget_week_item_head_0;
      TextView appwidgetWeekItemHead0 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemHead0 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_head_1;
      TextView appwidgetWeekItemHead1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemHead1 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_head_2;
      TextView appwidgetWeekItemHead2 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemHead2 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_head_3;
      TextView appwidgetWeekItemHead3 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemHead3 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_head_4;
      TextView appwidgetWeekItemHead4 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemHead4 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_head_5;
      TextView appwidgetWeekItemHead5 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemHead5 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_head_6;
      TextView appwidgetWeekItemHead6 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemHead6 == null) {
        break missingId;
      }

      // The seven LinearLayout lookups follow the heads in the same 0 to 6 order.
      id = R.id.appwidget_week_item_ll_0;
      LinearLayout appwidgetWeekItemLl0 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemLl0 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_ll_1;
      LinearLayout appwidgetWeekItemLl1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemLl1 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_ll_2;
      LinearLayout appwidgetWeekItemLl2 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemLl2 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_ll_3;
      LinearLayout appwidgetWeekItemLl3 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemLl3 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_ll_4;
      LinearLayout appwidgetWeekItemLl4 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemLl4 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_ll_5;
      LinearLayout appwidgetWeekItemLl5 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemLl5 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_ll_6;
      LinearLayout appwidgetWeekItemLl6 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemLl6 == null) {
        break missingId;
      }

      // Each local is declared with its field's type, so a view found with one of these ids that
      // is not a ProgressBar fails at the assignment with a ClassCastException, not with the
      // missing-view exception.
      id = R.id.appwidget_week_item_pb_0;
      ProgressBar appwidgetWeekItemPb0 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemPb0 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_pb_1;
      ProgressBar appwidgetWeekItemPb1 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemPb1 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_pb_2;
      ProgressBar appwidgetWeekItemPb2 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemPb2 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_pb_3;
      ProgressBar appwidgetWeekItemPb3 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemPb3 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_pb_4;
      ProgressBar appwidgetWeekItemPb4 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemPb4 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_pb_5;
      ProgressBar appwidgetWeekItemPb5 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemPb5 == null) {
        break missingId;
      }

      id = R.id.appwidget_week_item_pb_6;
      ProgressBar appwidgetWeekItemPb6 = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekItemPb6 == null) {
        break missingId;
      }

      // These two TextViews are found only after all 28 indexed views have been checked.
      id = R.id.appwidget_week_month;
      TextView appwidgetWeekMonth = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekMonth == null) {
        break missingId;
      }

      id = R.id.appwidget_week_month_english;
      TextView appwidgetWeekMonthEnglish = ViewBindings.findChildViewById(rootView, id);
      if (appwidgetWeekMonthEnglish == null) {
        break missingId;
      }

      // Reached only when all 33 lookups succeed. The cast requires rootView to be a FrameLayout;
      // otherwise a ClassCastException is thrown instead of the missing-view exception.
      return new ViewMiddleWeekBinding((FrameLayout) rootView, appwidgetBackgroundStyle0,
          appwidgetBackgroundStyle1, appwidgetWeekCount, appwidgetWeekItemDay0,
          appwidgetWeekItemDay1, appwidgetWeekItemDay2, appwidgetWeekItemDay3, appwidgetWeekItemDay4,
          appwidgetWeekItemDay5, appwidgetWeekItemDay6, appwidgetWeekItemHead0,
          appwidgetWeekItemHead1, appwidgetWeekItemHead2, appwidgetWeekItemHead3,
          appwidgetWeekItemHead4, appwidgetWeekItemHead5, appwidgetWeekItemHead6,
          appwidgetWeekItemLl0, appwidgetWeekItemLl1, appwidgetWeekItemLl2, appwidgetWeekItemLl3,
          appwidgetWeekItemLl4, appwidgetWeekItemLl5, appwidgetWeekItemLl6, appwidgetWeekItemPb0,
          appwidgetWeekItemPb1, appwidgetWeekItemPb2, appwidgetWeekItemPb3, appwidgetWeekItemPb4,
          appwidgetWeekItemPb5, appwidgetWeekItemPb6, appwidgetWeekMonth, appwidgetWeekMonthEnglish);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, so a
    // failing pb_3 lookup gives a name that ends in id/appwidget_week_item_pb_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
