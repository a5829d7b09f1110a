/*
 * Turns the dialog_well_done_share layout into one object that holds typed references to its 26
 * required child views plus the root, so callers avoid repeated id lookups. Both inflate overloads
 * end in bind, and bind is the only path to the private constructor. bind looks up every view
 * under the root in a fixed order and throws as soon as one is absent, so a successful result has
 * no null fields. The included share-bottom layout is bound in turn and kept as its own binding
 * object.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.Space;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.mood.review.share.AsyncSharePlatformListView;
import com.valmevik.todolist.mood.review.share.TodolistShareImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

/**
 * Instances are immutable: every field is final and is set once by the constructor, which only
 * bind calls.
 */
public final class DialogWellDoneShareBinding implements ViewBinding {
  /**
   * Root of the inflated hierarchy, typed as ConstraintLayout because bind casts the view it is
   * given to that class; it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final View background1;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final AppCompatTextView content1;

  @NonNull
  public final AppCompatTextView content2;

  @NonNull
  public final View dash1;

  @NonNull
  public final View dash2;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final ScrollView fmRoot;

  @NonNull
  public final PAGView image;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  /**
   * A nested binding rather than a raw View: bind finds the include's root view and hands it to
   * LayoutShareBottomBinding.bind, so the included layout's children are reached through this
   * field.
   */
  @NonNull
  public final LayoutShareBottomBinding layoutShareBottomRoot;

  @NonNull
  public final AppCompatImageView leftStar;

  @NonNull
  public final AppCompatTextView nickname;

  /**
   * A ConstraintLayout Group, a helper that draws nothing itself and applies visibility changes to
   * the views it references.
   */
  @NonNull
  public final Group planGroup;

  @NonNull
  public final Space planSpace;

  @NonNull
  public final AppCompatImageView quot;

  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatImageView rightStar;

  @NonNull
  public final AppCompatTextView sentence;

  @NonNull
  public final TodolistShareImageView shareCanvas;

  @NonNull
  public final AsyncSharePlatformListView sharePlatformListView;

  @NonNull
  public final AppCompatTextView title;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked that
   * none of these arguments is null. The parameter order must match the argument order of the
   * constructor call in bind.
   */
  private DialogWellDoneShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar, @NonNull View background1,
      @NonNull ConstraintLayout content,
      @NonNull AppCompatTextView content1,
      @NonNull AppCompatTextView content2, @NonNull View dash1,
      @NonNull View dash2, @NonNull View divider,
      @NonNull View divider1, @NonNull ScrollView fmRoot,
      @NonNull PAGView image, @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label2,
      @NonNull AppCompatTextView label3,
      @NonNull LayoutShareBottomBinding layoutShareBottomRoot,
      @NonNull AppCompatImageView leftStar,
      @NonNull AppCompatTextView nickname, @NonNull Group planGroup,
      @NonNull Space planSpace, @NonNull AppCompatImageView quot,
      @NonNull RecyclerView recyclerview,
      @NonNull AppCompatImageView rightStar,
      @NonNull AppCompatTextView sentence,
      @NonNull TodolistShareImageView shareCanvas,
      @NonNull AsyncSharePlatformListView sharePlatformListView,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.background1 = background1;
    this.content = content;
    this.content1 = content1;
    this.content2 = content2;
    this.dash1 = dash1;
    this.dash2 = dash2;
    this.divider = divider;
    this.divider1 = divider1;
    this.fmRoot = fmRoot;
    this.image = image;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.layoutShareBottomRoot = layoutShareBottomRoot;
    this.leftStar = leftStar;
    this.nickname = nickname;
    this.planGroup = planGroup;
    this.planSpace = planSpace;
    this.quot = quot;
    this.recyclerview = recyclerview;
    this.rightStar = rightStar;
    this.sentence = sentence;
    this.shareCanvas = shareCanvas;
    this.sharePlatformListView = sharePlatformListView;
    this.title = title;
  }

  /**
   * Returns the root stored at construction, which has every other bound view beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent, so the root gets no container LayoutParams and
   * nothing is attached.
   */
  @NonNull
  public static DialogWellDoneShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to inflate only so the root receives LayoutParams generated by it,
   * because attachToRoot is always false there. Attaching is done separately by addView when
   * attachToParent is true, so a true attachToParent needs a non-null parent or addView is called
   * on null.
   */
  @NonNull
  public static DialogWellDoneShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_well_done_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any attach, so the returned object refers to views already placed in
    // the parent.
    return bind(root);
  }

  /**
   * Validates and collects views from an already inflated hierarchy. rootView must hold every
   * required id, or bind ends in NullPointerException. It must also be a ConstraintLayout, or bind
   * ends in ClassCastException at the constructor call.
   */
  @NonNull
  public static DialogWellDoneShareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id in id before searching, so a break leaves id naming the view that
    // was not found. When several views are missing, the one checked first in this order is
    // reported.
    missingId: {
      id = R.id.avatar;
      // findChildViewById is generic, so its result is cast to the local's declared type. A view
      // of an unrelated class under this id fails here with ClassCastException instead of
      // returning null.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.background1;
      View background1 = ViewBindings.findChildViewById(rootView, id);
      if (background1 == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.content1;
      AppCompatTextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content2;
      AppCompatTextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.dash1;
      View dash1 = ViewBindings.findChildViewById(rootView, id);
      if (dash1 == null) {
        break missingId;
      }

      id = R.id.dash2;
      View dash2 = ViewBindings.findChildViewById(rootView, id);
      if (dash2 == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.fmRoot;
      ScrollView fmRoot = ViewBindings.findChildViewById(rootView, id);
      if (fmRoot == null) {
        break missingId;
      }

      id = R.id.image;
      PAGView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label1;
      AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label2;
      AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label3;
      AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.layout_share_bottom_root;
      View layoutShareBottomRoot = ViewBindings.findChildViewById(rootView, id);
      if (layoutShareBottomRoot == null) {
        break missingId;
      }
      // The include is bound right after its root is found, before the later views are checked.
      // Any failure inside the nested bind surfaces from this line rather than as a missing id of
      // this method.
      LayoutShareBottomBinding binding_layoutShareBottomRoot = LayoutShareBottomBinding.bind(layoutShareBottomRoot);

      id = R.id.leftStar;
      AppCompatImageView leftStar = ViewBindings.findChildViewById(rootView, id);
      if (leftStar == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.planGroup;
      Group planGroup = ViewBindings.findChildViewById(rootView, id);
      if (planGroup == null) {
        break missingId;
      }

      id = R.id.planSpace;
      Space planSpace = ViewBindings.findChildViewById(rootView, id);
      if (planSpace == null) {
        break missingId;
      }

      id = R.id.quot;
      AppCompatImageView quot = ViewBindings.findChildViewById(rootView, id);
      if (quot == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.rightStar;
      AppCompatImageView rightStar = ViewBindings.findChildViewById(rootView, id);
      if (rightStar == null) {
        break missingId;
      }

      id = R.id.sentence;
      AppCompatTextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      id = R.id.shareCanvas;
      TodolistShareImageView shareCanvas = ViewBindings.findChildViewById(rootView, id);
      if (shareCanvas == null) {
        break missingId;
      }

      id = R.id.sharePlatformListView;
      AsyncSharePlatformListView sharePlatformListView = ViewBindings.findChildViewById(rootView, id);
      if (sharePlatformListView == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so none of the constructor arguments is null.
      return new DialogWellDoneShareBinding((ConstraintLayout) rootView, avatar, background1,
          content, content1, content2, dash1, dash2, divider, divider1, fmRoot, image, label1,
          label2, label3, binding_layoutShareBottomRoot, leftStar, nickname, planGroup, planSpace,
          quot, recyclerview, rightStar, sentence, shareCanvas, sharePlatformListView, title);
    }
    // Converts the numeric id left by the break into its resource name, so the message reads as a
    // layout id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
