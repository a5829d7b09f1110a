package com.valmevik.todolist.databinding;

import N6.b_2;
import N6.c_2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import k.O_2;
import k.Q_2;

/**
 * Holds the avatar, content, insist-days and nickname views of analysis_share_user_info; all four
 * are required.
 */
public final class AnalysisShareUserInfoBinding implements b_2 {
  @O_2
  private final ConstraintLayout rootView;

  @O_2
  public final AppCompatImageView avatar;

  @O_2
  public final ConstraintLayout content;

  @O_2
  public final AppCompatTextView insistDays;

  @O_2
  public final AppCompatTextView nickname;

  private AnalysisShareUserInfoBinding(@O_2 ConstraintLayout rootView,
      @O_2 AppCompatImageView avatar,
      @O_2 ConstraintLayout content,
      @O_2 AppCompatTextView insistDays,
      @O_2 AppCompatTextView nickname) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.content = content;
    this.insistDays = insistDays;
    this.nickname = nickname;
  }

  @Override
  @O_2
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @O_2
  public static AnalysisShareUserInfoBinding inflate(@O_2 LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @O_2
  public static AnalysisShareUserInfoBinding inflate(@O_2 LayoutInflater inflater,
      @Q_2 ViewGroup parent, boolean attachToParent) {
    // Attached after inflation rather than by the inflater, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.analysis_share_user_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @O_2
  public static AnalysisShareUserInfoBinding bind(@O_2 View rootView) {
    int id;
    // Lookups run avatar, content, insist_days, nickname; id keeps the ID of the lookup that
    // failed, so reordering changes which view the error names when several are missing.
    missingId: {
      id = R.id.avatar;
      AppCompatImageView avatar = (AppCompatImageView) c_2.a(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = (ConstraintLayout) c_2.a(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.insist_days;
      AppCompatTextView insistDays = (AppCompatTextView) c_2.a(rootView, id);
      if (insistDays == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatTextView nickname = (AppCompatTextView) c_2.a(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      return new AnalysisShareUserInfoBinding((ConstraintLayout) rootView, avatar, content,
          insistDays, nickname);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
