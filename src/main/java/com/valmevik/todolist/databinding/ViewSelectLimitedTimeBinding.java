/*
 * Binds the view_select_limited_time layout, a LinearLayoutCompat root holding fourteen named
 * children. By name they form a begin group, an end group, an operation pair and a few standalone
 * views. inflate creates the layout detached and passes its root to bind. bind resolves each child
 * by ID in field order and aborts with a NullPointerException naming the first one missing. The
 * private constructor runs only when all fourteen are found, so every public field of a returned
 * binding is non-null.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ViewSelectLimitedTimeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the incoming view to LinearLayoutCompat, so another root type
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * begin is a LinearLayoutCompat, while beginDate, beginDesc and beginLabel are text views. The
   * binding does not check whether those three sit inside begin; it only finds each one somewhere
   * under the root.
   */
  @NonNull
  public final LinearLayoutCompat begin;

  @NonNull
  public final AppCompatTextView beginDate;

  @NonNull
  public final AppCompatTextView beginDesc;

  @NonNull
  public final AppCompatTextView beginLabel;

  @NonNull
  public final LinearLayoutCompat content;

  @NonNull
  public final LinearLayoutCompat ctnOperation;

  /**
   * Typed the same as begin. end, endDate, endDesc and endLabel are resolved by the same kind of
   * independent lookup as the begin group.
   */
  @NonNull
  public final LinearLayoutCompat end;

  @NonNull
  public final AppCompatTextView endDate;

  @NonNull
  public final AppCompatTextView endDesc;

  @NonNull
  public final AppCompatTextView endLabel;

  @NonNull
  public final AppCompatTextView operation;

  /**
   * Typed as plain View, so callers get only View methods on it without a cast.
   */
  @NonNull
  public final View switcher;

  @NonNull
  public final AppCompatImageView timeRangeClose;

  @NonNull
  public final AppCompatTextView timelineLabel;

  private ViewSelectLimitedTimeBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat begin,
      @NonNull AppCompatTextView beginDate,
      @NonNull AppCompatTextView beginDesc,
      @NonNull AppCompatTextView beginLabel,
      @NonNull LinearLayoutCompat content,
      @NonNull LinearLayoutCompat ctnOperation,
      @NonNull LinearLayoutCompat end,
      @NonNull AppCompatTextView endDate,
      @NonNull AppCompatTextView endDesc,
      @NonNull AppCompatTextView endLabel,
      @NonNull AppCompatTextView operation,
      @NonNull View switcher,
      @NonNull AppCompatImageView timeRangeClose,
      @NonNull AppCompatTextView timelineLabel) {
    this.rootView = rootView;
    this.begin = begin;
    this.beginDate = beginDate;
    this.beginDesc = beginDesc;
    this.beginLabel = beginLabel;
    this.content = content;
    this.ctnOperation = ctnOperation;
    this.end = end;
    this.endDate = endDate;
    this.endDesc = endDesc;
    this.endLabel = endLabel;
    this.operation = operation;
    this.switcher = switcher;
    this.timeRangeClose = timeRangeClose;
    this.timelineLabel = timelineLabel;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSelectLimitedTimeBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the error below.
    int id;
    // The fourteen lookups run in field order, and each one sets id before it runs, so on a break
    // id names the lookup that just failed. For example, a layout missing only timelineLabel
    // passes thirteen checks and reports timelineLabel.
    missingId: {
      id = R.id.begin;
      LinearLayoutCompat begin = ViewBindings.findChildViewById(rootView, id);
      if (begin == null) {
        break missingId;
      }

      id = R.id.beginDate;
      AppCompatTextView beginDate = ViewBindings.findChildViewById(rootView, id);
      if (beginDate == null) {
        break missingId;
      }

      id = R.id.beginDesc;
      AppCompatTextView beginDesc = ViewBindings.findChildViewById(rootView, id);
      if (beginDesc == null) {
        break missingId;
      }

      id = R.id.beginLabel;
      AppCompatTextView beginLabel = ViewBindings.findChildViewById(rootView, id);
      if (beginLabel == null) {
        break missingId;
      }

      id = R.id.content;
      LinearLayoutCompat content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ctnOperation;
      LinearLayoutCompat ctnOperation = ViewBindings.findChildViewById(rootView, id);
      if (ctnOperation == null) {
        break missingId;
      }

      id = R.id.end;
      LinearLayoutCompat end = ViewBindings.findChildViewById(rootView, id);
      if (end == null) {
        break missingId;
      }

      id = R.id.endDate;
      AppCompatTextView endDate = ViewBindings.findChildViewById(rootView, id);
      if (endDate == null) {
        break missingId;
      }

      id = R.id.endDesc;
      AppCompatTextView endDesc = ViewBindings.findChildViewById(rootView, id);
      if (endDesc == null) {
        break missingId;
      }

      id = R.id.endLabel;
      AppCompatTextView endLabel = ViewBindings.findChildViewById(rootView, id);
      if (endLabel == null) {
        break missingId;
      }

      id = R.id.operation;
      AppCompatTextView operation = ViewBindings.findChildViewById(rootView, id);
      if (operation == null) {
        break missingId;
      }

      id = R.id.switcher;
      View switcher = ViewBindings.findChildViewById(rootView, id);
      if (switcher == null) {
        break missingId;
      }

      id = R.id.timeRangeClose;
      AppCompatImageView timeRangeClose = ViewBindings.findChildViewById(rootView, id);
      if (timeRangeClose == null) {
        break missingId;
      }

      id = R.id.timelineLabel;
      AppCompatTextView timelineLabel = ViewBindings.findChildViewById(rootView, id);
      if (timelineLabel == null) {
        break missingId;
      }

      // The root cast comes after all fourteen lookups, so a wrongly typed root is detected only
      // once every child exists.
      return new ViewSelectLimitedTimeBinding((LinearLayoutCompat) rootView, begin, beginDate,
          beginDesc, beginLabel, content, ctnOperation, end, endDate, endDesc, endLabel, operation,
          switcher, timeRangeClose, timelineLabel);
    }
    // getResourceName turns the numeric ID into a package:type/name string, and it throws
    // Resources.NotFoundException if these resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ViewSelectLimitedTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching; the root's layout_ attributes have no parent to be applied
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSelectLimitedTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's root for bind. A true
    // attachToParent needs a non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.view_select_limited_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
