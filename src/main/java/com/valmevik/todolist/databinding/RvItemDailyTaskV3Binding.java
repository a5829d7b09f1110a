/*
 * Binds rv_item_daily_task_v3, whose root is a CardView rather than a ConstraintLayout, to eight
 * typed child views. inflate builds the tree and calls bind. bind looks up each child by id and
 * throws a NullPointerException naming the first one that is missing; otherwise it wraps the root
 * and children in a new instance whose fields never change afterwards. getRoot returns the
 * CardView for placing into a container.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemDailyTaskV3Binding implements ViewBinding {
  /**
   * Returned by getRoot as a CardView, so callers get the concrete type without casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView button;

  @NonNull
  public final LinearLayoutCompat ctnRewards;

  @NonNull
  public final ProgressBar progressbar;

  @NonNull
  public final LinearLayoutCompat shield;

  @NonNull
  public final AppCompatTextView shieldCondition;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView tvProgress;

  @NonNull
  public final LinearLayoutCompat vipShield;

  /**
   * Private; the only caller is bind, which passes in views already checked for null.
   */
  private RvItemDailyTaskV3Binding(
      @NonNull CardView rootView,
      @NonNull AppCompatTextView button,
      @NonNull LinearLayoutCompat ctnRewards,
      @NonNull ProgressBar progressbar,
      @NonNull LinearLayoutCompat shield,
      @NonNull AppCompatTextView shieldCondition,
      @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView tvProgress,
      @NonNull LinearLayoutCompat vipShield) {
    this.rootView = rootView;
    this.button = button;
    this.ctnRewards = ctnRewards;
    this.progressbar = progressbar;
    this.shield = shield;
    this.shieldCondition = shieldCondition;
    this.title = title;
    this.tvProgress = tvProgress;
    this.vipShield = vipShield;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemDailyTaskV3Binding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Each id assignment comes before its lookup, so after a break id names exactly the view that
    // was not found; with button and ctnRewards found and progressbar absent, id is
    // R.id.progressbar.
    missingId: {
      id = R.id.button;
      AppCompatTextView button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.ctnRewards;
      LinearLayoutCompat ctnRewards = ViewBindings.findChildViewById(rootView, id);
      if (ctnRewards == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressbar = ViewBindings.findChildViewById(rootView, id);
      if (progressbar == null) {
        break missingId;
      }

      id = R.id.shield;
      LinearLayoutCompat shield = ViewBindings.findChildViewById(rootView, id);
      if (shield == null) {
        break missingId;
      }

      id = R.id.shieldCondition;
      AppCompatTextView shieldCondition = ViewBindings.findChildViewById(rootView, id);
      if (shieldCondition == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      AppCompatTextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.vipShield;
      LinearLayoutCompat vipShield = ViewBindings.findChildViewById(rootView, id);
      if (vipShield == null) {
        break missingId;
      }

      // Unchecked cast: bind succeeds only for a root that is a CardView, and any other root
      // throws ClassCastException.
      return new RvItemDailyTaskV3Binding((CardView) rootView, button, ctnRewards, progressbar,
          shield, shieldCondition, title, tvProgress, vipShield);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams derived from a parent and the view
   * is returned detached.
   */
  @NonNull
  public static RvItemDailyTaskV3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemDailyTaskV3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. Passing false makes inflate return the
    // layout root itself rather than the parent, and the explicit addView below attaches it when
    // asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.rv_item_daily_task_v3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
