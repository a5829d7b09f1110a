/*
 * Binds a layout whose root is a FrameLayout and exposes sixteen required descendants as public
 * final fields. The descendants are text views, image views, linear layouts, a nested
 * ConstraintLayout and a FlowLayout. Both inflate overloads inflate the layout resource and hand
 * the root to bind. bind looks up the sixteen IDs one after another and passes the results
 * positionally to the private constructor. If any lookup returns null, bind throws at once, naming
 * that ID, and the views already found are discarded, so a binding always has every field set.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nex3z.flowlayout.FlowLayout;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class TaskItemBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to FrameLayout so
   * callers need no cast.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView alarmClock;

  @NonNull
  public final AppCompatTextView anchor;

  @NonNull
  public final LinearLayoutCompat bottom;

  @NonNull
  public final AppCompatImageView category;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final LinearLayout containerSub;

  /**
   * FlowLayout comes from the com.nex3z.flowlayout library. It is the only bound type from outside
   * the Android and AndroidX packages, so the layout must declare that same class under this ID.
   */
  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayoutCompat llClock;

  @NonNull
  public final AppCompatTextView repeat;

  @NonNull
  public final AppCompatTextView subtitleTask;

  @NonNull
  public final AppCompatTextView titleTask;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final ImageView togglePoint;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvListingMark;

  @NonNull
  public final TextView tvTimeLimit;

  /**
   * Private, so bind is the only way to create an instance. All sixteen children are checked there
   * before this runs, so no field is ever null.
   */
  private TaskItemBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView alarmClock,
      @NonNull AppCompatTextView anchor,
      @NonNull LinearLayoutCompat bottom,
      @NonNull AppCompatImageView category,
      @NonNull ConstraintLayout cons,
      @NonNull LinearLayout containerSub,
      @NonNull FlowLayout flowLayout,
      @NonNull LinearLayoutCompat llClock,
      @NonNull AppCompatTextView repeat,
      @NonNull AppCompatTextView subtitleTask,
      @NonNull AppCompatTextView titleTask,
      @NonNull ImageView toggle, @NonNull ImageView togglePoint,
      @NonNull TextView tvDelete,
      @NonNull TextView tvListingMark,
      @NonNull TextView tvTimeLimit) {
    this.rootView = rootView;
    this.alarmClock = alarmClock;
    this.anchor = anchor;
    this.bottom = bottom;
    this.category = category;
    this.cons = cons;
    this.containerSub = containerSub;
    this.flowLayout = flowLayout;
    this.llClock = llClock;
    this.repeat = repeat;
    this.subtitleTask = subtitleTask;
    this.titleTask = titleTask;
    this.toggle = toggle;
    this.togglePoint = togglePoint;
    this.tvDelete = tvDelete;
    this.tvListingMark = tvListingMark;
    this.tvTimeLimit = tvTimeLimit;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's XML layout_width and layout_height are not turned into
    // LayoutParams, and the root is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TaskItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is not handed to the inflater. The root is inflated detached, and attached
    // below only on request.
    View root = inflater.inflate(R.layout.task_item, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaskItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all sixteen failure checks. Every lookup first stores
    // its ID in id, so a break leaves id pointing at the view that was missing.
    missingId: {
      // Lookups run in this fixed order, and only the first missing ID is reported. A layout
      // lacking both bottom and tv_delete reports bottom, so fixing one absent view can reveal the
      // next.
      id = R.id.alarm_clock;
      AppCompatTextView alarmClock = ViewBindings.findChildViewById(rootView, id);
      if (alarmClock == null) {
        break missingId;
      }

      id = R.id.anchor;
      AppCompatTextView anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.bottom;
      LinearLayoutCompat bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }

      id = R.id.category;
      AppCompatImageView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      // cons is a ConstraintLayout nested under the FrameLayout root. A view of another class
      // under this ID fails with ClassCastException on assignment, not with the missing-view
      // exception.
      id = R.id.cons;
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.container_sub;
      LinearLayout containerSub = ViewBindings.findChildViewById(rootView, id);
      if (containerSub == null) {
        break missingId;
      }

      id = R.id.flow_layout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.ll_clock;
      LinearLayoutCompat llClock = ViewBindings.findChildViewById(rootView, id);
      if (llClock == null) {
        break missingId;
      }

      id = R.id.repeat;
      AppCompatTextView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.subtitle_task;
      AppCompatTextView subtitleTask = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTask == null) {
        break missingId;
      }

      id = R.id.title_task;
      AppCompatTextView titleTask = ViewBindings.findChildViewById(rootView, id);
      if (titleTask == null) {
        break missingId;
      }

      // toggle and toggle_point are distinct IDs, and both must exist as ImageViews for binding to
      // succeed.
      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggle_point;
      ImageView togglePoint = ViewBindings.findChildViewById(rootView, id);
      if (togglePoint == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_listing_mark;
      TextView tvListingMark = ViewBindings.findChildViewById(rootView, id);
      if (tvListingMark == null) {
        break missingId;
      }

      id = R.id.tv_time_limit;
      TextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout. The arguments are positional and
      // several share a type: five AppCompatTextViews, two ImageViews and three TextViews.
      // Reordering them would still compile but would bind views to the wrong fields.
      return new TaskItemBinding((FrameLayout) rootView, alarmClock, anchor, bottom, category,
          cons, containerSub, flowLayout, llClock, repeat, subtitleTask, titleTask, toggle,
          togglePoint, tvDelete, tvListingMark, tvTimeLimit);
    }
    // Only a break reaches here. getResourceName converts the failing id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
