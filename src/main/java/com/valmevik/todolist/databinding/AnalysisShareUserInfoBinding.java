/*
 * Binds the analysis_share_user_info layout, a ConstraintLayout root holding an avatar image view,
 * a ConstraintLayout content area and two text views for insist days and nickname. Inflating goes
 * through bind, which resolves the four children by id. If any one is missing, bind reports its
 * resource name in a NullPointerException instead of returning a partly filled binding.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class AnalysisShareUserInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView insistDays;

  @NonNull
  public final AppCompatTextView nickname;

  /**
   * Private and argument-checked by bind, so every public field of a constructed binding refers to
   * a real view.
   */
  private AnalysisShareUserInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar,
      @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView insistDays,
      @NonNull AppCompatTextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.insistDays = insistDays;
    this.nickname = nickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnalysisShareUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds an unattached tree with no parent-derived layout params; the caller adds getRoot() to
    // a container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnalysisShareUserInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root and not the parent. Attaching
    // afterwards requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.analysis_share_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnalysisShareUserInfoBinding bind(@NonNull View rootView) {
    int id;
    // Children are fetched in the order avatar, content, insist_days, nickname, and id keeps the
    // last one tried. For example, if nickname alone is missing, the first three lookups succeed
    // and the error names nickname.
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      // Here content is cast to ConstraintLayout. A different widget class under this id throws
      // ClassCastException rather than the missing-view error.
      ConstraintLayout content = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.insist_days;
      AppCompatTextView insistDays = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (insistDays == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatTextView nickname = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      // Runs only when all four lookups succeed. It requires the root passed to bind to be a
      // ConstraintLayout.
      return new AnalysisShareUserInfoBinding((ConstraintLayout) rootView, avatar, content,
          insistDays, nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
