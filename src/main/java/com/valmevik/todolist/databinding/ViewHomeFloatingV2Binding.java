/*
 * Binds the view_home_floating_v2 layout, exposing a FrameLayout root and twelve child views.
 * These are a close image and four FrameLayouts named common, discount, event and trial, each
 * followed in the field list by the views whose IDs share its prefix, including a PAGView and two
 * CountDownView instances. inflate builds the tree, and bind resolves every child before any
 * binding exists. The lookups form one chain in declaration order, and the first miss ends it with
 * an exception naming that ID, so a returned binding always holds all twelve views.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.valmevik.todolist.user.widget.CountDownView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;
import com.valmevik.todolist.R;

public final class ViewHomeFloatingV2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FrameLayout common;

  @NonNull
  public final AppCompatTextView commonButton;

  @NonNull
  public final PAGView commonPag;

  @NonNull
  public final FrameLayout discount;

  /**
   * discountCountdown and trialCountdown use the app's CountDownView, whereas eventCountdown is an
   * AppCompatTextView; the names follow one pattern but the field types differ.
   */
  @NonNull
  public final CountDownView discountCountdown;

  @NonNull
  public final FrameLayout discountRedPacket;

  @NonNull
  public final FrameLayout event;

  @NonNull
  public final AppCompatTextView eventCountdown;

  @NonNull
  public final AppCompatImageView eventText;

  @NonNull
  public final FrameLayout trial;

  @NonNull
  public final CountDownView trialCountdown;

  private ViewHomeFloatingV2Binding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView close,
      @NonNull FrameLayout common,
      @NonNull AppCompatTextView commonButton,
      @NonNull PAGView commonPag,
      @NonNull FrameLayout discount,
      @NonNull CountDownView discountCountdown,
      @NonNull FrameLayout discountRedPacket,
      @NonNull FrameLayout event,
      @NonNull AppCompatTextView eventCountdown,
      @NonNull AppCompatImageView eventText,
      @NonNull FrameLayout trial,
      @NonNull CountDownView trialCountdown) {
    this.rootView = rootView;
    this.close = close;
    this.common = common;
    this.commonButton = commonButton;
    this.commonPag = commonPag;
    this.discount = discount;
    this.discountCountdown = discountCountdown;
    this.discountRedPacket = discountRedPacket;
    this.event = event;
    this.eventCountdown = eventCountdown;
    this.eventText = eventText;
    this.trial = trial;
    this.trialCountdown = trialCountdown;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHomeFloatingV2Binding inflate(
      @NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, null, false);
  }

  @NonNull
  public static ViewHomeFloatingV2Binding inflate(
      @NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
      boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout params. The explicit
    // addView below attaches the view only when attachToParent is true, and then viewGroup must
    // not be null.
    View inflate = layoutInflater.inflate(R.layout.view_home_floating_v2, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ViewHomeFloatingV2Binding bind(@NonNull View rootView) {
    // Tracks the last ID tried, and the close lookup assigns it first, so it is always set before
    // the throw. For example, if event_countdown is missing, close through event have matched,
    // this holds R.id.event_countdown, and the three lookups after it are skipped.
    int refreshTaskNewTag;
    AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 
        (refreshTaskNewTag = R.id.close));
    // Each if guards the next lookup. The twelve nested levels match the twelve required children,
    // and the return sits only in the innermost branch.
    if (close != null) {
      FrameLayout common = (FrameLayout) ViewBindings.findChildViewById(rootView, 
          (refreshTaskNewTag = R.id.common));
      if (common != null) {
        AppCompatTextView commonButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 
            (refreshTaskNewTag = R.id.common_button));
        if (commonButton != null) {
          PAGView commonPag = (PAGView) ViewBindings.findChildViewById(rootView, 
              (refreshTaskNewTag = R.id.common_pag));
          if (commonPag != null) {
            FrameLayout discount = (FrameLayout) ViewBindings.findChildViewById(rootView, 
                (refreshTaskNewTag = R.id.discount));
            if (discount != null) {
              CountDownView discountCountdown = (CountDownView) ViewBindings.findChildViewById(rootView, 
                  (refreshTaskNewTag = R.id.discount_countdown));
              if (discountCountdown != null) {
                FrameLayout discountRedPacket = (FrameLayout) ViewBindings.findChildViewById(rootView, 
                    (refreshTaskNewTag = R.id.discount_red_packet));
                if (discountRedPacket != null) {
                  FrameLayout event = (FrameLayout) ViewBindings.findChildViewById(rootView, 
                      (refreshTaskNewTag = R.id.event));
                  if (event != null) {
                    AppCompatTextView eventCountdown = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 
                        (refreshTaskNewTag = R.id.event_countdown));
                    if (eventCountdown != null) {
                      AppCompatImageView eventText = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 
                          (refreshTaskNewTag = R.id.event_text));
                      if (eventText != null) {
                        FrameLayout trial = (FrameLayout) ViewBindings.findChildViewById(rootView, 
                            (refreshTaskNewTag = R.id.trial));
                        if (trial != null) {
                          CountDownView trialCountdown = (CountDownView) ViewBindings.findChildViewById(rootView, 
                              (refreshTaskNewTag = R.id.trial_countdown));
                          if (trialCountdown != null) {
                            // The casts on each lookup and on the root assume the layout's view
                            // types. A mismatch raises ClassCastException rather than the
                            // missing-view error.
                            return new ViewHomeFloatingV2Binding((FrameLayout) rootView, close, common, commonButton, commonPag, discount, discountCountdown, discountRedPacket, event, eventCountdown, eventText, trial, trialCountdown);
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
    // Every failed branch falls through to here. The message is the prefix plus the full resource
    // name of refreshTaskNewTag, ending in id/trial_countdown when only that last view is missing.
    String str = "Missing required view with ID: ";
    str = str.concat(rootView.getResources().getResourceName(refreshTaskNewTag));
    throw new NullPointerException(str);
  }
}
