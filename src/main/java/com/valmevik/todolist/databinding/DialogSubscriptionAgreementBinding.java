/*
 * Holds typed references to the root and eighteen child views of the dialog_subscription_agreement
 * layout, so callers reach each view through a field instead of repeated lookups. inflate produces
 * the view tree and hands it to bind, which resolves every child by resource ID in a fixed order.
 * It calls the private constructor only after all of them are found. Every field is final and set
 * once, so an instance always reflects the single view tree it was built from.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogSubscriptionAgreementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat agreement;

  @NonNull
  public final AppCompatTextView agreementContent;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final SuperRadiusCardView card;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final View cover;

  @NonNull
  public final ConstraintLayout paymentCtn;

  @NonNull
  public final AppCompatImageView paymentImg;

  @NonNull
  public final AppCompatTextView paymentText;

  @NonNull
  public final ConstraintLayout rule;

  @NonNull
  public final AppCompatImageView ruleIndicator;

  @NonNull
  public final AppCompatTextView ruleTitle;

  @NonNull
  public final WebView webView;

  @NonNull
  public final AppCompatTextView workflow0;

  @NonNull
  public final AppCompatTextView workflow1;

  @NonNull
  public final AppCompatTextView workflow2;

  /**
   * Private, so instances come only from bind, which has already checked that no argument is null.
   */
  private DialogSubscriptionAgreementBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat agreement,
      @NonNull AppCompatTextView agreementContent,
      @NonNull AppCompatTextView button,
      @NonNull AppCompatTextView cancelText,
      @NonNull SuperRadiusCardView card,
      @NonNull AppCompatImageView close,
      @NonNull ConstraintLayout content, @NonNull View cover,
      @NonNull ConstraintLayout paymentCtn,
      @NonNull AppCompatImageView paymentImg,
      @NonNull AppCompatTextView paymentText,
      @NonNull ConstraintLayout rule,
      @NonNull AppCompatImageView ruleIndicator,
      @NonNull AppCompatTextView ruleTitle, @NonNull WebView webView,
      @NonNull AppCompatTextView workflow0,
      @NonNull AppCompatTextView workflow1,
      @NonNull AppCompatTextView workflow2) {
    this.rootView = rootView;
    this.agreement = agreement;
    this.agreementContent = agreementContent;
    this.button = button;
    this.cancelText = cancelText;
    this.card = card;
    this.close = close;
    this.content = content;
    this.cover = cover;
    this.paymentCtn = paymentCtn;
    this.paymentImg = paymentImg;
    this.paymentText = paymentText;
    this.rule = rule;
    this.ruleIndicator = ruleIndicator;
    this.ruleTitle = ruleTitle;
    this.webView = webView;
    this.workflow0 = workflow0;
    this.workflow1 = workflow1;
    this.workflow2 = workflow2;
  }

  /**
   * Returns the very view that bind received, cast to ConstraintLayout, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so layout parameters declared on the XML root are not applied and the view is
   * left detached.
   */
  @NonNull
  public static DialogSubscriptionAgreementBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSubscriptionAgreementBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false stops the inflater from attaching while parent still supplies layout parameters;
    // attaching is done separately so both choices share one path into bind.
    View root = inflater.inflate(R.layout.dialog_subscription_agreement, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSubscriptionAgreementBinding bind(@NonNull View rootView) {
    // id is assigned before each search, so after a break it holds the ID of the first view that
    // was not found.
    int id;
    // Breaking out of this labeled block skips the return and falls through to the error path. The
    // label and the later String can share a name because labels live in their own namespace.
    missingId: {
      id = R.id.agreement;
      // findChildViewById returns a generic result, so a view of another class under this ID would
      // fail with a ClassCastException at this assignment rather than at the null check.
      LinearLayoutCompat agreement = ViewBindings.findChildViewById(rootView, id);
      if (agreement == null) {
        break missingId;
      }

      id = R.id.agreement_content;
      AppCompatTextView agreementContent = ViewBindings.findChildViewById(rootView, id);
      if (agreementContent == null) {
        break missingId;
      }

      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.cancel_text;
      AppCompatTextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.card;
      SuperRadiusCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.payment_ctn;
      ConstraintLayout paymentCtn = ViewBindings.findChildViewById(rootView, id);
      if (paymentCtn == null) {
        break missingId;
      }

      id = R.id.payment_img;
      AppCompatImageView paymentImg = ViewBindings.findChildViewById(rootView, id);
      if (paymentImg == null) {
        break missingId;
      }

      id = R.id.payment_text;
      AppCompatTextView paymentText = ViewBindings.findChildViewById(rootView, id);
      if (paymentText == null) {
        break missingId;
      }

      // Example: if agreement through paymentText are all found but rule is not, the break happens
      // here with id equal to R.id.rule, and the exception message names that resource.
      id = R.id.rule;
      ConstraintLayout rule = ViewBindings.findChildViewById(rootView, id);
      if (rule == null) {
        break missingId;
      }

      id = R.id.rule_indicator;
      AppCompatImageView ruleIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ruleIndicator == null) {
        break missingId;
      }

      id = R.id.rule_title;
      AppCompatTextView ruleTitle = ViewBindings.findChildViewById(rootView, id);
      if (ruleTitle == null) {
        break missingId;
      }

      id = R.id.web_view;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.workflow_0;
      AppCompatTextView workflow0 = ViewBindings.findChildViewById(rootView, id);
      if (workflow0 == null) {
        break missingId;
      }

      id = R.id.workflow_1;
      AppCompatTextView workflow1 = ViewBindings.findChildViewById(rootView, id);
      if (workflow1 == null) {
        break missingId;
      }

      id = R.id.workflow_2;
      AppCompatTextView workflow2 = ViewBindings.findChildViewById(rootView, id);
      if (workflow2 == null) {
        break missingId;
      }

      // This return is reached only when all eighteen lookups succeed. The cast also requires the
      // root itself to be a ConstraintLayout; otherwise a ClassCastException escapes instead of
      // the missing-ID error.
      return new DialogSubscriptionAgreementBinding((ConstraintLayout) rootView, agreement,
          agreementContent, button, cancelText, card, close, content, cover, paymentCtn,
          paymentImg, paymentText, rule, ruleIndicator, ruleTitle, webView, workflow0, workflow1,
          workflow2);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name for the
    // message. The unchecked NullPointerException means callers are not forced to catch it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
