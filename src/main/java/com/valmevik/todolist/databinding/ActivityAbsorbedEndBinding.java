/*
 * Wraps the views of the activity_absorbed_end layout in one object whose public fields hold typed
 * references to thirty-six children found by id, plus the RelativeLayout root. Callers either
 * inflate the layout through one of the inflate methods, which both end in bind, or pass an
 * already inflated view straight to bind. bind looks up each child under the root and calls the
 * private constructor only after every lookup has succeeded, so an instance never holds a null
 * field. A missing child instead ends the call with a NullPointerException that names the first
 * absent id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAbsorbedEndBinding implements ViewBinding {
  /**
   * The root given to bind, typed as RelativeLayout because bind casts it; getRoot hands back this
   * same object.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is assigned once, in the constructor, from the view bind found under
   * the root, so it keeps pointing at that view for the life of the binding and is never null.
   */
  @NonNull
  public final ImageView appIcon;

  @NonNull
  public final ImageView appName;

  @NonNull
  public final LinearLayoutCompat assorted;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView endBtn;

  @NonNull
  public final TextView endNum;

  @NonNull
  public final TextView endTime;

  @NonNull
  public final ImageView erweima;

  @NonNull
  public final TextView focusContentText;

  @NonNull
  public final LinearLayoutCompat focusInfoLayout;

  @NonNull
  public final TextView focusNumber;

  @NonNull
  public final TextView focusNumberTitle;

  @NonNull
  public final TextView focusTimeLong;

  @NonNull
  public final TextView focusTimeLongTitle;

  @NonNull
  public final TextView frequency;

  @NonNull
  public final ImageView iconClass;

  @NonNull
  public final RelativeLayout infoLayout;

  @NonNull
  public final RelativeLayout layoutUsername;

  @NonNull
  public final ConstraintLayout noVideoLineLayout;

  /**
   * Typed as plain View, so bind accepts whatever widget class carries no_video_line_view in the
   * layout.
   */
  @NonNull
  public final View noVideoLineView;

  @NonNull
  public final RecyclerView recordRecyclerview;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final ImageView share;

  @NonNull
  public final TextView startEndTime;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView timeLong;

  @NonNull
  public final TextView timeLongTitle;

  @NonNull
  public final TextView timeNum;

  @NonNull
  public final TextView titleEnd;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final ImageView userHead;

  @NonNull
  public final RelativeLayout userLayout;

  @NonNull
  public final TextView userName;

  @NonNull
  public final RecyclerView videoRv;

  @NonNull
  public final TextView videoTitle;

  @NonNull
  public final TextView viewRecord;

  /**
   * Private so that bind is the only way to get an instance; it receives views already checked for
   * null and stores them without further checks. The argument order must match the order bind
   * passes them in, because many neighbouring parameters share a type and a swap would still
   * compile.
   */
  private ActivityAbsorbedEndBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appIcon, @NonNull ImageView appName,
      @NonNull LinearLayoutCompat assorted, @NonNull ImageView back,
      @NonNull TextView endBtn, @NonNull TextView endNum,
      @NonNull TextView endTime, @NonNull ImageView erweima,
      @NonNull TextView focusContentText,
      @NonNull LinearLayoutCompat focusInfoLayout,
      @NonNull TextView focusNumber,
      @NonNull TextView focusNumberTitle,
      @NonNull TextView focusTimeLong,
      @NonNull TextView focusTimeLongTitle,
      @NonNull TextView frequency, @NonNull ImageView iconClass,
      @NonNull RelativeLayout infoLayout,
      @NonNull RelativeLayout layoutUsername,
      @NonNull ConstraintLayout noVideoLineLayout,
      @NonNull View noVideoLineView,
      @NonNull RecyclerView recordRecyclerview,
      @NonNull NestedScrollView scrollView, @NonNull ImageView share,
      @NonNull TextView startEndTime, @NonNull TextView text,
      @NonNull TextView timeLong, @NonNull TextView timeLongTitle,
      @NonNull TextView timeNum, @NonNull TextView titleEnd,
      @NonNull RelativeLayout topLayout,
      @NonNull ImageView userHead,
      @NonNull RelativeLayout userLayout,
      @NonNull TextView userName, @NonNull RecyclerView videoRv,
      @NonNull TextView videoTitle, @NonNull TextView viewRecord) {
    this.rootView = rootView;
    this.appIcon = appIcon;
    this.appName = appName;
    this.assorted = assorted;
    this.back = back;
    this.endBtn = endBtn;
    this.endNum = endNum;
    this.endTime = endTime;
    this.erweima = erweima;
    this.focusContentText = focusContentText;
    this.focusInfoLayout = focusInfoLayout;
    this.focusNumber = focusNumber;
    this.focusNumberTitle = focusNumberTitle;
    this.focusTimeLong = focusTimeLong;
    this.focusTimeLongTitle = focusTimeLongTitle;
    this.frequency = frequency;
    this.iconClass = iconClass;
    this.infoLayout = infoLayout;
    this.layoutUsername = layoutUsername;
    this.noVideoLineLayout = noVideoLineLayout;
    this.noVideoLineView = noVideoLineView;
    this.recordRecyclerview = recordRecyclerview;
    this.scrollView = scrollView;
    this.share = share;
    this.startEndTime = startEndTime;
    this.text = text;
    this.timeLong = timeLong;
    this.timeLongTitle = timeLongTitle;
    this.timeNum = timeNum;
    this.titleEnd = titleEnd;
    this.topLayout = topLayout;
    this.userHead = userHead;
    this.userLayout = userLayout;
    this.userName = userName;
    this.videoRv = videoRv;
    this.videoTitle = videoTitle;
    this.viewRecord = viewRecord;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    // Returns the same RelativeLayout that bind received, not a fresh inflation.
    return rootView;
  }

  @NonNull
  public static ActivityAbsorbedEndBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays
    // unattached, so the caller must place getRoot somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAbsorbedEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params that suit it, while false
    // stops the inflater from attaching; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_absorbed_end, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing child throws with the root already
    // inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityAbsorbedEndBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed lookup breaks out of this labelled block, skipping the return at its end and
    // falling through to the throw below; control reaches the constructor call only when all
    // checks pass.
    missingId: {
      // id is set before each lookup so that after a break it still holds the id that was not
      // found. ViewBindings.findChildViewById searches the descendants of rootView, not rootView
      // itself, and finds nothing if rootView is not a ViewGroup, so that case fails on this first
      // check.
      id = R.id.app_icon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.app_name;
      ImageView appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.assorted;
      LinearLayoutCompat assorted = ViewBindings.findChildViewById(rootView, id);
      if (assorted == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.end_btn;
      TextView endBtn = ViewBindings.findChildViewById(rootView, id);
      if (endBtn == null) {
        break missingId;
      }

      id = R.id.end_num;
      TextView endNum = ViewBindings.findChildViewById(rootView, id);
      if (endNum == null) {
        break missingId;
      }

      id = R.id.end_time;
      TextView endTime = ViewBindings.findChildViewById(rootView, id);
      if (endTime == null) {
        break missingId;
      }

      id = R.id.erweima;
      ImageView erweima = ViewBindings.findChildViewById(rootView, id);
      if (erweima == null) {
        break missingId;
      }

      id = R.id.focus_content_text;
      TextView focusContentText = ViewBindings.findChildViewById(rootView, id);
      if (focusContentText == null) {
        break missingId;
      }

      id = R.id.focus_info_layout;
      LinearLayoutCompat focusInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (focusInfoLayout == null) {
        break missingId;
      }

      id = R.id.focus_number;
      TextView focusNumber = ViewBindings.findChildViewById(rootView, id);
      if (focusNumber == null) {
        break missingId;
      }

      id = R.id.focus_number_title;
      TextView focusNumberTitle = ViewBindings.findChildViewById(rootView, id);
      if (focusNumberTitle == null) {
        break missingId;
      }

      id = R.id.focus_time_long;
      TextView focusTimeLong = ViewBindings.findChildViewById(rootView, id);
      if (focusTimeLong == null) {
        break missingId;
      }

      id = R.id.focus_time_long_title;
      TextView focusTimeLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (focusTimeLongTitle == null) {
        break missingId;
      }

      id = R.id.frequency;
      TextView frequency = ViewBindings.findChildViewById(rootView, id);
      if (frequency == null) {
        break missingId;
      }

      id = R.id.icon_class;
      ImageView iconClass = ViewBindings.findChildViewById(rootView, id);
      if (iconClass == null) {
        break missingId;
      }

      id = R.id.info_layout;
      RelativeLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.layout_username;
      RelativeLayout layoutUsername = ViewBindings.findChildViewById(rootView, id);
      if (layoutUsername == null) {
        break missingId;
      }

      id = R.id.no_video_line_layout;
      ConstraintLayout noVideoLineLayout = ViewBindings.findChildViewById(rootView, id);
      if (noVideoLineLayout == null) {
        break missingId;
      }

      id = R.id.no_video_line_view;
      View noVideoLineView = ViewBindings.findChildViewById(rootView, id);
      if (noVideoLineView == null) {
        break missingId;
      }

      id = R.id.record_recyclerview;
      RecyclerView recordRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recordRecyclerview == null) {
        break missingId;
      }

      // This id is spelled scrollView, unlike the snake_case ids around it, so renaming it in the
      // layout means updating this lookup as well.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share;
      ImageView share = ViewBindings.findChildViewById(rootView, id);
      if (share == null) {
        break missingId;
      }

      id = R.id.start_end_time;
      TextView startEndTime = ViewBindings.findChildViewById(rootView, id);
      if (startEndTime == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.time_long;
      TextView timeLong = ViewBindings.findChildViewById(rootView, id);
      if (timeLong == null) {
        break missingId;
      }

      id = R.id.time_long_title;
      TextView timeLongTitle = ViewBindings.findChildViewById(rootView, id);
      if (timeLongTitle == null) {
        break missingId;
      }

      id = R.id.time_num;
      TextView timeNum = ViewBindings.findChildViewById(rootView, id);
      if (timeNum == null) {
        break missingId;
      }

      id = R.id.title_end;
      TextView titleEnd = ViewBindings.findChildViewById(rootView, id);
      if (titleEnd == null) {
        break missingId;
      }

      id = R.id.top_layout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.user_head;
      ImageView userHead = ViewBindings.findChildViewById(rootView, id);
      if (userHead == null) {
        break missingId;
      }

      id = R.id.user_layout;
      RelativeLayout userLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLayout == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.video_rv;
      RecyclerView videoRv = ViewBindings.findChildViewById(rootView, id);
      if (videoRv == null) {
        break missingId;
      }

      id = R.id.video_title;
      TextView videoTitle = ViewBindings.findChildViewById(rootView, id);
      if (videoTitle == null) {
        break missingId;
      }

      // This is the last lookup; once it passes, all thirty-six children are known to be present.
      id = R.id.view_record;
      TextView viewRecord = ViewBindings.findChildViewById(rootView, id);
      if (viewRecord == null) {
        break missingId;
      }

      // The cast assumes the layout root is a RelativeLayout; a root of any other class fails here
      // with ClassCastException, even though every child was found.
      return new ActivityAbsorbedEndBinding((RelativeLayout) rootView, appIcon, appName, assorted,
          back, endBtn, endNum, endTime, erweima, focusContentText, focusInfoLayout, focusNumber,
          focusNumberTitle, focusTimeLong, focusTimeLongTitle, frequency, iconClass, infoLayout,
          layoutUsername, noVideoLineLayout, noVideoLineView, recordRecyclerview, scrollView, share,
          startEndTime, text, timeLong, timeLongTitle, timeNum, titleEnd, topLayout, userHead,
          userLayout, userName, videoRv, videoTitle, viewRecord);
    }
    // Worked example: if every view up to focus_time_long_title is found but focus_time_long is
    // not, id here is R.id.focus_time_long, and getResourceName gives a full name of the form
    // package:id/focus_time_long, which is added to the message below.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and not caught here, so it propagates out of bind and out of both
    // inflate overloads.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
