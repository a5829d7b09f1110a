/*
 * Wraps the dialog_ebbinghaus_setting layout so callers get typed references to its views. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent only on request,
 * and then pass it to bind. bind finds eighteen required views under the ConstraintLayout root, or
 * throws if any is absent. It then fills the private constructor, so every instance is built
 * through bind. Callers read the public final fields to reach the calendar, wheel, header and
 * buttons, and use getRoot to place the whole tree.
 */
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
import com.valmevik.todolist.R;

public final class DialogEbbinghausSettingBinding implements ViewBinding {
  /**
   * Holds the view given to bind, cast to ConstraintLayout; it is private and is reached only
   * through getRoot.
   */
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

  @NonNull
  public final CardView content;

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
   * A ComposeView: what it shows comes from Compose content set on it at runtime, not from child
   * views in this layout.
   */
  @NonNull
  public final ComposeView switcher;

  @NonNull
  public final AppCompatTextView toggle;

  /**
   * tvLeft and tvRight are typed AppCompatImageView, so only image APIs apply to them.
   */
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
   * Private, so instances come only from bind, after each argument has passed its null check;
   * every field can be treated as non-null for the life of the binding.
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
   * Looks up each required view in a fixed order, with one nested null check per view, so a lookup
   * runs only after all earlier ones succeeded. Example: if calendar_container and calendarView
   * are found but close is not, i holds R.id.close and the exception message ends with the
   * resource name of close. A found view of the wrong type fails with ClassCastException at its
   * cast instead.
   */
  @NonNull
  public static DialogEbbinghausSettingBinding bind(@NonNull View rootView) {
    // i must be set before each lookup so that, when the chain stops, it names the first missing
    // view; setting it afterwards would report the previous view, which is present.
    int i = R.id.calendar_container;
    // findChildViewById searches the root's descendants, not the root itself, and returns null
    // when no view has the id.
    LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, R.id.calendar_container);
    if (linearLayoutCompat != null) {
      i = R.id.calendarView;
      CalendarView calendarView = (CalendarView)ViewBindings.findChildViewById(rootView, R.id.calendarView);
      if (calendarView != null) {
        i = R.id.close;
        TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, R.id.close);
        if (textView1 != null) {
          i = R.id.container;
          FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(rootView, R.id.container);
          if (frameLayout != null) {
            i = R.id.content;
            CardView cardView = (CardView)ViewBindings.findChildViewById(rootView, R.id.content);
            if (cardView != null) {
              i = R.id.divider;
              // divider is taken as a plain View, so a view of any type with this id is accepted.
              View view = ViewBindings.findChildViewById(rootView, R.id.divider);
              if (view != null) {
                i = R.id.header;
                ConstraintLayout constraintLayout = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.header);
                if (constraintLayout != null) {
                  i = R.id.prefix;
                  AppCompatTextView appCompatTextView1 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.prefix);
                  if (appCompatTextView1 != null) {
                    i = R.id.save;
                    TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.save);
                    if (textView2 != null) {
                      i = R.id.suffix;
                      AppCompatTextView appCompatTextView2 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.suffix);
                      if (appCompatTextView2 != null) {
                        i = R.id.switcher;
                        ComposeView composeView = (ComposeView)ViewBindings.findChildViewById(rootView, R.id.switcher);
                        if (composeView != null) {
                          i = R.id.toggle;
                          AppCompatTextView appCompatTextView3 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.toggle);
                          if (appCompatTextView3 != null) {
                            i = R.id.tv_left;
                            AppCompatImageView appCompatImageView1 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.tv_left);
                            if (appCompatImageView1 != null) {
                              i = R.id.tv_right;
                              AppCompatImageView appCompatImageView2 = (AppCompatImageView)ViewBindings.findChildViewById(rootView, R.id.tv_right);
                              if (appCompatImageView2 != null) {
                                i = R.id.tv_title;
                                AppCompatTextView appCompatTextView4 = (AppCompatTextView)ViewBindings.findChildViewById(rootView, R.id.tv_title);
                                if (appCompatTextView4 != null) {
                                  i = R.id.week_bar;
                                  LinearLayout linearLayout = (LinearLayout)ViewBindings.findChildViewById(rootView, R.id.week_bar);
                                  if (linearLayout != null) {
                                    i = R.id.wheel;
                                    WheelView wheelView = (WheelView)ViewBindings.findChildViewById(rootView, R.id.wheel);
                                    if (wheelView != null) {
                                      i = R.id.wheel_container;
                                      ConstraintLayout constraintLayout1 = (ConstraintLayout)ViewBindings.findChildViewById(rootView, R.id.wheel_container);
                                      // This innermost branch is the only return; the cast of
                                      // rootView requires the layout's top element to be a
                                      // ConstraintLayout.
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
    // Reached only when a lookup returned null; getResourceName turns the numeric id in i into its
    // full resource name, so the message names the view.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  /**
   * Passes no parent, so layout parameters written on the layout's root element are not applied
   * until the view is added to a parent.
   */
  @NonNull
  public static DialogEbbinghausSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; with true and a null parent, addView
   * throws NullPointerException.
   */
  @NonNull
  public static DialogEbbinghausSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, because inflating with true returns the parent
    // rather than the layout root, and bind needs the root. The parent is still passed so the root
    // gets layout parameters that fit it.
    View view = inflater.inflate(R.layout.dialog_ebbinghaus_setting, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  /**
   * Returns the same ConstraintLayout on every call; it is the view to put in a window or
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return this.rootView;
  }
}
