/*
 * Wraps the fragment_diary_mood_chosen layout, giving typed access to seven child views and the
 * root ConstraintLayout. Inflate builds the tree and calls bind. Bind checks each child id in turn
 * and constructs the binding only when none is missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The constructor is private, so instances come only from bind or the inflate methods.
 */
public final class FragmentDiaryMoodChosenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout ab;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final LinearLayoutCompat time;

  @NonNull
  public final AppCompatTextView tvSkip;

  @NonNull
  public final AppCompatTextView tvTime;

  /**
   * Only assigns fields. Every argument has already been checked non-null by bind.
   */
  private FragmentDiaryMoodChosenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout ab, @NonNull ImageView back,
      @NonNull AppCompatTextView label, @NonNull RecyclerView rv,
      @NonNull LinearLayoutCompat time,
      @NonNull AppCompatTextView tvSkip,
      @NonNull AppCompatTextView tvTime) {
    this.rootView = rootView;
    this.ab = ab;
    this.back = back;
    this.label = label;
    this.rv = rv;
    this.time = time;
    this.tvSkip = tvSkip;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout_ attributes stay unapplied until it is added
   * to a container.
   */
  @NonNull
  public static FragmentDiaryMoodChosenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent only for layout params and attaches separately when asked. A true flag with a
   * null parent throws on addView.
   */
  @NonNull
  public static FragmentDiaryMoodChosenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_diary_mood_chosen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up ab, back, label, rv, time, tvSkip and tvTime in that order and stops at the first
   * absent one.
   */
  @NonNull
  public static FragmentDiaryMoodChosenBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break here leaves id at the failed lookup, so with label missing the message reports
    // label's resource name even if later views are also missing.
    missingId: {
      id = R.id.ab;
      ConstraintLayout ab = ViewBindings.findChildViewById(rootView, id);
      if (ab == null) {
        break missingId;
      }

      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.label;
      AppCompatTextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.time;
      LinearLayoutCompat time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      AppCompatTextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all seven views were found. The cast needs a ConstraintLayout root.
      return new FragmentDiaryMoodChosenBinding((ConstraintLayout) rootView, ab, back, label, rv,
          time, tvSkip, tvTime);
    }
    // Converts the failed id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
