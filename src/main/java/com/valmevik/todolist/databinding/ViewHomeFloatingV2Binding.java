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

/**
 * Binding with twelve required children under a FrameLayout root. bind returns a binding only if
 * every one is found.
 */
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
    // The parent is used for layout params only. Attaching happens through addView, so
    // attachToParent true requires a non-null viewGroup.
    View inflate = layoutInflater.inflate(2131559323, viewGroup, false);
    if (attachToParent) {
      viewGroup.addView(inflate);
    }
    return bind(inflate);
  }

  @NonNull
  public static ViewHomeFloatingV2Binding bind(@NonNull View rootView) {
    // Set before each null check, so it names the first child that is missing. For example, if
    // commonPag is absent, its ID is reported and nothing from discount onward is looked up.
    int refreshTaskNewTag;
    AppCompatImageView close = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 
        (refreshTaskNewTag = 2131362577));
    if (close != null) {
      FrameLayout common = (FrameLayout) ViewBindings.findChildViewById(rootView, 
          (refreshTaskNewTag = 2131362596));
      if (common != null) {
        AppCompatTextView commonButton = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 
            (refreshTaskNewTag = 2131362597));
        if (commonButton != null) {
          // The cast throws ClassCastException if the view under this ID is not a PAGView. The
          // same holds for the CountDownView lookups below.
          PAGView commonPag = (PAGView) ViewBindings.findChildViewById(rootView, 
              (refreshTaskNewTag = 2131362599));
          if (commonPag != null) {
            FrameLayout discount = (FrameLayout) ViewBindings.findChildViewById(rootView, 
                (refreshTaskNewTag = 2131362942));
            if (discount != null) {
              // discountCountdown and trialCountdown are separate lookups of the same type. Either
              // one missing aborts the whole bind.
              CountDownView discountCountdown = (CountDownView) ViewBindings.findChildViewById(rootView, 
                  (refreshTaskNewTag = 2131362950));
              if (discountCountdown != null) {
                FrameLayout discountRedPacket = (FrameLayout) ViewBindings.findChildViewById(rootView, 
                    (refreshTaskNewTag = 2131362953));
                if (discountRedPacket != null) {
                  FrameLayout event = (FrameLayout) ViewBindings.findChildViewById(rootView, 
                      (refreshTaskNewTag = 2131363097));
                  if (event != null) {
                    AppCompatTextView eventCountdown = (AppCompatTextView) ViewBindings.findChildViewById(rootView, 
                        (refreshTaskNewTag = 2131363098));
                    if (eventCountdown != null) {
                      AppCompatImageView eventText = (AppCompatImageView) ViewBindings.findChildViewById(rootView, 
                          (refreshTaskNewTag = 2131363099));
                      if (eventText != null) {
                        FrameLayout trial = (FrameLayout) ViewBindings.findChildViewById(rootView, 
                            (refreshTaskNewTag = 2131365096));
                        if (trial != null) {
                          CountDownView trialCountdown = (CountDownView) ViewBindings.findChildViewById(rootView, 
                              (refreshTaskNewTag = 2131365097));
                          if (trialCountdown != null) {
                            // The root is cast only after all twelve children are found. A root
                            // that is not a FrameLayout fails here with ClassCastException.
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
    // Reached after the first null lookup. The message resolves the stored ID to its resource
    // name.
    String str = "Missing required view with ID: ";
    str = str.concat(rootView.getResources().getResourceName(refreshTaskNewTag));
    throw new NullPointerException(str);
  }
}
