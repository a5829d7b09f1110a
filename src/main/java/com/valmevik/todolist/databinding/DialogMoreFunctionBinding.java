/*
 * Binds the views of the dialog_more_function layout to typed final fields. inflate builds the
 * layout and hands its root to bind. bind finds thirteen required children by ID in a fixed order
 * and constructs the binding only when none is null. A missing child causes a NullPointerException
 * that names its resource, so no partly filled binding is ever returned.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * No field can change after construction, and only bind can construct, so every field of a
 * returned instance refers to a view found under the same root.
 */
public final class DialogMoreFunctionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View bg;

  @NonNull
  public final ConstraintLayout content;

  /**
   * Declared as View, so the layout may use any view type for this ID, but callers get only View
   * methods unless they cast.
   */
  @NonNull
  public final View dotQiandao;

  /**
   * Typed as View like dotQiandao; only View methods are available without a cast.
   */
  @NonNull
  public final View dotYouxiang;

  /**
   * Typed as View rather than an image view, so image-specific calls need a cast.
   */
  @NonNull
  public final View ivClose;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatTextView tvLabel;

  @NonNull
  public final AppCompatTextView tvMood;

  @NonNull
  public final AppCompatTextView tvQiandao;

  @NonNull
  public final AppCompatTextView tvSync;

  @NonNull
  public final AppCompatTextView tvVip;

  @NonNull
  public final AppCompatTextView tvWidget;

  @NonNull
  public final AppCompatTextView tvYouxiang;

  /**
   * Private; bind is the only caller and passes each view only after its null check.
   */
  private DialogMoreFunctionBinding(@NonNull ConstraintLayout rootView,
      @NonNull View bg, @NonNull ConstraintLayout content,
      @NonNull View dotQiandao, @NonNull View dotYouxiang,
      @NonNull View ivClose, @NonNull RecyclerView rv,
      @NonNull AppCompatTextView tvLabel,
      @NonNull AppCompatTextView tvMood,
      @NonNull AppCompatTextView tvQiandao,
      @NonNull AppCompatTextView tvSync,
      @NonNull AppCompatTextView tvVip,
      @NonNull AppCompatTextView tvWidget,
      @NonNull AppCompatTextView tvYouxiang) {
    this.rootView = rootView;
    this.bg = bg;
    this.content = content;
    this.dotQiandao = dotQiandao;
    this.dotYouxiang = dotYouxiang;
    this.ivClose = ivClose;
    this.rv = rv;
    this.tvLabel = tvLabel;
    this.tvMood = tvMood;
    this.tvQiandao = tvQiandao;
    this.tvSync = tvSync;
    this.tvVip = tvVip;
    this.tvWidget = tvWidget;
    this.tvYouxiang = tvYouxiang;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root's layout_ attributes are not turned into layout params at
   * inflation.
   */
  @NonNull
  public static DialogMoreFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMoreFunctionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; the flag is handled below, so root is always the
    // inflated layout's own root.
    View root = inflater.inflate(R.layout.dialog_more_function, parent, false);
    // With attachToParent true, parent must not be null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing child makes bind throw after the root has already been attached.
    return bind(root);
  }

  /**
   * rootView must hold the inflated layout and be a ConstraintLayout; the cast happens only once
   * all thirteen lookups have passed.
   */
  @NonNull
  public static DialogMoreFunctionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its resource name.
    int id;
    // A null lookup breaks out of this block to the throw below, with id left at the ID that
    // failed.
    missingId: {
      // The order here decides which ID is reported when several are missing: only the first
      // absent one is named.
      id = R.id.bg;
      View bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.dot_qiandao;
      View dotQiandao = ViewBindings.findChildViewById(rootView, id);
      if (dotQiandao == null) {
        break missingId;
      }

      id = R.id.dot_youxiang;
      View dotYouxiang = ViewBindings.findChildViewById(rootView, id);
      if (dotYouxiang == null) {
        break missingId;
      }

      id = R.id.iv_close;
      View ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_label;
      AppCompatTextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_mood;
      AppCompatTextView tvMood = ViewBindings.findChildViewById(rootView, id);
      if (tvMood == null) {
        break missingId;
      }

      id = R.id.tv_qiandao;
      AppCompatTextView tvQiandao = ViewBindings.findChildViewById(rootView, id);
      if (tvQiandao == null) {
        break missingId;
      }

      id = R.id.tv_sync;
      AppCompatTextView tvSync = ViewBindings.findChildViewById(rootView, id);
      if (tvSync == null) {
        break missingId;
      }

      id = R.id.tv_vip;
      AppCompatTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      id = R.id.tv_widget;
      AppCompatTextView tvWidget = ViewBindings.findChildViewById(rootView, id);
      if (tvWidget == null) {
        break missingId;
      }

      id = R.id.tv_youxiang;
      AppCompatTextView tvYouxiang = ViewBindings.findChildViewById(rootView, id);
      if (tvYouxiang == null) {
        break missingId;
      }

      // Reached only when every lookup found its view.
      return new DialogMoreFunctionBinding((ConstraintLayout) rootView, bg, content, dotQiandao,
          dotYouxiang, ivClose, rv, tvLabel, tvMood, tvQiandao, tvSync, tvVip, tvWidget, tvYouxiang);
    }
    // Example: if tv_sync is missing, id still holds R.id.tv_sync, and getResourceName yields a
    // name of the form package:id/tv_sync for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
