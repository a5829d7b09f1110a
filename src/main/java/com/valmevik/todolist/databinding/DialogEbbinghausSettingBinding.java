package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.gzuliyujiang.wheelview.widget.WheelView;
import com.haibin.calendarview.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds the views of the Ebbinghaus setting dialog layout. bind looks them up once so callers read
 * fields instead of calling findViewById. Every field is non-null once an instance exists.
 */
public final class DialogEbbinghausSettingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat calendarContainer;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final TextView close;

  @NonNull
  public final FrameLayout container;

  /**
   * The same id is bound as a ConstraintLayout in the expedition dialogs. Here the cast expects a
   * CardView, so this layout must declare that widget type under this id.
   */
  @NonNull
  public final CardView content;

  /**
   * Typed as plain View, so any widget under this id is accepted without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ConstraintLayout header;

  @NonNull
  public final AppCompatTextView prefix;

  @NonNull
  public final TextView save;

  @NonNull
  public final AppCompatTextView suffix;

  /**
   * A ComposeView gets its content through Compose, not through child views found here.
   */
  @NonNull
  public final ComposeView switcher;

  @NonNull
  public final AppCompatTextView toggle;

  @NonNull
  public final AppCompatImageView tvLeft;

  @NonNull
  public final AppCompatImageView tvRight;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final LinearLayout weekBar;

  @NonNull
  public final WheelView wheel;

  @NonNull
  public final ConstraintLayout wheelContainer;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private DialogEbbinghausSettingBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayoutCompat calendarContainer, @NonNull CalendarView calendarView, @NonNull TextView close, @NonNull FrameLayout container, @NonNull CardView content, @NonNull View divider, @NonNull ConstraintLayout header, @NonNull AppCompatTextView prefix, @NonNull TextView save, @NonNull AppCompatTextView suffix, @NonNull ComposeView switcher, @NonNull AppCompatTextView toggle, @NonNull AppCompatImageView tvLeft, @NonNull AppCompatImageView tvRight, @NonNull AppCompatTextView tvTitle, @NonNull LinearLayout weekBar, @NonNull WheelView wheel, @NonNull ConstraintLayout wheelContainer) {
    this.rootView = rootView;
    this.calendarContainer = calendarContainer;
    this.calendarView = calendarView;
    this.close = close;
    this.container = container;
    this.content = content;
    this.divider = divider;
    this.header = header;
    this.prefix = prefix;
    this.save = save;
    this.suffix = suffix;
    this.switcher = switcher;
    this.toggle = toggle;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.weekBar = weekBar;
    this.wheel = wheel;
    this.wheelContainer = wheelContainer;
  }

  /**
   * Looks up each required child in a fixed order and fails on the first one absent. A layout edit
   * that drops or renames an id then shows up at inflation rather than as a later null
   * dereference.
   */
  @NonNull
  public static DialogEbbinghausSettingBinding bind(@NonNull View rootView) {
    // i always holds the id of the lookup in progress, so after any failed check it names the
    // first missing view for the error message.
    int i = 2131362437;
    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, 2131362437);
    if (linearLayoutCompat != null) {
      i = 2131362436;
      CalendarView calendarView = (CalendarView)ViewBindings.findChildViewById(rootView, 2131362436);
      if (calendarView != null) {
        i = 2131362577;
        TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, 2131362577);
        if (textView1 != null) {
          i = 2131362642;
          FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, 2131362642);
          if (frameLayout != null) {
            i = 2131362756;
            CardView cardView = (CardView)ViewBindings.findChildViewById(rootView, 2131362756);
            if (cardView != null) {
              i = 2131362956;
              View view = ViewBindings.findChildViewById(rootView, 2131362956);
              if (view != null) {
                i = 2131363378;
                ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131363378);
                if (constraintLayout != null) {
                  i = 2131364377;
                  AppCompatTextView appCompatTextView1 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131364377);
                  if (appCompatTextView1 != null) {
                    i = 2131364605;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, 2131364605);
                    if (textView2 != null) {
                      i = 2131364839;
                      AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131364839);
                      if (appCompatTextView2 != null) {
                        i = 2131364850;
                        ComposeView composeView = (ComposeView)ViewBindings.findChildViewById(rootView, 2131364850);
                        if (composeView != null) {
                          i = 2131365064;
                          AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131365064);
                          if (appCompatTextView3 != null) {
                            i = 2131365282;
                            AppCompatImageView appCompatImageView1 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131365282);
                            if (appCompatImageView1 != null) {
                              i = 2131365396;
                              AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, 2131365396);
                              if (appCompatImageView2 != null) {
                                i = 2131365472;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, 2131365472);
                                if (appCompatTextView4 != null) {
                                  i = 2131365724;
                                  LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, 2131365724);
                                  if (linearLayout != null) {
                                    i = 2131365732;
                                    WheelView wheelView = (WheelView)ViewBindings.findChildViewById(rootView, 2131365732);
                                    if (wheelView != null) {
                                      i = 2131365733;
                                      ConstraintLayout constraintLayout1 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, 2131365733);
                                      // The root is cast only after all children are found. A root
                                      // that is not a ConstraintLayout throws ClassCastException
                                      // here.
                                      if (constraintLayout1 != null)
                                        return new DialogEbbinghausSettingBinding((ConstraintLayout)rootView, linearLayoutCompat, calendarView, textView1, frameLayout, cardView, view, constraintLayout, appCompatTextView1, textView2, appCompatTextView2, composeView, appCompatTextView3, appCompatImageView1, appCompatImageView2, appCompatTextView4, linearLayout, wheelView, constraintLayout1); 
                                    } 
                                  } 
                                } 
                              } 
                            } 
                          } 
                        } 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // Reached only when a lookup returned null. The message carries the resource name of id i
    // rather than the bare number.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Inflates with no parent, so the root's layout parameters are not resolved against any
   * container.
   */
  @NonNull
  public static DialogEbbinghausSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEbbinghausSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, because inflating with attach true would return the
    // parent instead of the new root that bind needs.
    View view = inflater.inflate(2131558694, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  /**
   * Returns the same root view that was given to bind.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
