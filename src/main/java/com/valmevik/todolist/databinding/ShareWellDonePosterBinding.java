/*
 * Holds direct references to the 28 views of the share_well_done_poster layout, so callers reach
 * each view through a field instead of repeated findViewById calls. Both inflate overloads build
 * the view tree and hand its root to bind. bind finds every required child by id in a fixed order
 * and only then calls the private constructor; it can also be used on its own with a tree created
 * elsewhere. If any child is absent, no binding is made and a NullPointerException names the first
 * absent id. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;

/**
 * Every view field is final and is set once by the private constructor, which only bind calls
 * after all lookups succeed, so each public reference is non-null for the life of the binding.
 */
public final class ShareWellDonePosterBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that was passed to bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView avatar;

  @NonNull
  public final View background1;

  @NonNull
  public final AppCompatTextView content1;

  @NonNull
  public final AppCompatTextView content2;

  @NonNull
  public final View dash1;

  @NonNull
  public final View dash2;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final AppCompatImageView image;

  @NonNull
  public final AppCompatTextView label1;

  @NonNull
  public final AppCompatTextView label2;

  @NonNull
  public final AppCompatTextView label3;

  @NonNull
  public final AppCompatImageView leftStar;

  @NonNull
  public final AppCompatImageView mark1;

  @NonNull
  public final AppCompatImageView mark2;

  @NonNull
  public final AppCompatImageView mark3;

  @NonNull
  public final AppCompatTextView month;

  @NonNull
  public final AppCompatTextView nickname;

  /**
   * A ConstraintLayout Group; in that library, setting its visibility applies to every view it
   * references.
   */
  @NonNull
  public final Group planGroup;

  @NonNull
  public final Space planSpace;

  @NonNull
  public final AppCompatImageView quot;

  /**
   * bind sets neither an adapter nor a layout manager, so the caller must supply both before any
   * rows appear.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final AppCompatImageView rightStar;

  @NonNull
  public final AppCompatTextView sentence;

  /**
   * A nested ConstraintLayout found below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout slogan;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView week;

  /**
   * Performs no checks, because bind has already rejected every null before it reaches this call.
   */
  private ShareWellDonePosterBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView avatar,
      @NonNull View background1, @NonNull AppCompatTextView content1,
      @NonNull AppCompatTextView content2, @NonNull View dash1,
      @NonNull View dash2, @NonNull AppCompatTextView date,
      @NonNull View divider, @NonNull View divider1,
      @NonNull AppCompatImageView image, @NonNull AppCompatTextView label1,
      @NonNull AppCompatTextView label2, @NonNull AppCompatTextView label3,
      @NonNull AppCompatImageView leftStar, @NonNull AppCompatImageView mark1,
      @NonNull AppCompatImageView mark2, @NonNull AppCompatImageView mark3,
      @NonNull AppCompatTextView month, @NonNull AppCompatTextView nickname,
      @NonNull Group planGroup, @NonNull Space planSpace,
      @NonNull AppCompatImageView quot, @NonNull RecyclerView recyclerview,
      @NonNull AppCompatImageView rightStar, @NonNull AppCompatTextView sentence,
      @NonNull ConstraintLayout slogan, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView week) {
    this.rootView = rootView;
    this.avatar = avatar;
    this.background1 = background1;
    this.content1 = content1;
    this.content2 = content2;
    this.dash1 = dash1;
    this.dash2 = dash2;
    this.date = date;
    this.divider = divider;
    this.divider1 = divider1;
    this.image = image;
    this.label1 = label1;
    this.label2 = label2;
    this.label3 = label3;
    this.leftStar = leftStar;
    this.mark1 = mark1;
    this.mark2 = mark2;
    this.mark3 = mark3;
    this.month = month;
    this.nickname = nickname;
    this.planGroup = planGroup;
    this.planSpace = planSpace;
    this.quot = quot;
    this.recyclerview = recyclerview;
    this.rightStar = rightStar;
    this.sentence = sentence;
    this.slogan = slogan;
    this.title = title;
    this.week = week;
  }

  /**
   * For either inflate overload, this is the freshly inflated layout root, the view a caller adds
   * to the screen or passes to setContentView.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has nothing to resolve the root's layout_ attributes against, so
   * they are not applied and the caller supplies layout params when adding the view.
   */
  @NonNull
  public static ShareWellDonePosterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root receives layout params built for it.
   * Attachment is always off there, so root is the layout's own root view rather than the parent
   * the inflater would return with attachment on. A true attachToParent needs a non-null parent,
   * since addView is called on it.
   */
  @NonNull
  public static ShareWellDonePosterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.share_well_done_poster, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups run after any attachment, so if a child is absent, the root is already in parent
    // when the exception escapes.
    return bind(root);
  }

  /**
   * Accepts any tree holding these ids, not only one from inflate, such as one set by
   * setContentView. The order of the lookups below decides which id is reported: if date and title
   * were both absent, the message would name date, because it is checked first.
   */
  @NonNull
  public static ShareWellDonePosterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block
    // with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.avatar;
      // findChildViewById returns its result cast to the variable's type, so a view of another
      // class under this id throws ClassCastException here instead of reaching the null check.
      AppCompatImageView avatar = ViewBindings.findChildViewById(rootView, id);
      if (avatar == null) {
        break missingId;
      }

      id = R.id.background_1;
      // Declared as plain View, so a view of any class under background_1 satisfies the lookup.
      View background1 = ViewBindings.findChildViewById(rootView, id);
      if (background1 == null) {
        break missingId;
      }

      id = R.id.content_1;
      AppCompatTextView content1 = ViewBindings.findChildViewById(rootView, id);
      if (content1 == null) {
        break missingId;
      }

      id = R.id.content_2;
      AppCompatTextView content2 = ViewBindings.findChildViewById(rootView, id);
      if (content2 == null) {
        break missingId;
      }

      id = R.id.dash_1;
      View dash1 = ViewBindings.findChildViewById(rootView, id);
      if (dash1 == null) {
        break missingId;
      }

      id = R.id.dash_2;
      View dash2 = ViewBindings.findChildViewById(rootView, id);
      if (dash2 == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.image;
      AppCompatImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.label_1;
      AppCompatTextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.label_2;
      AppCompatTextView label2 = ViewBindings.findChildViewById(rootView, id);
      if (label2 == null) {
        break missingId;
      }

      id = R.id.label_3;
      AppCompatTextView label3 = ViewBindings.findChildViewById(rootView, id);
      if (label3 == null) {
        break missingId;
      }

      id = R.id.left_star;
      AppCompatImageView leftStar = ViewBindings.findChildViewById(rootView, id);
      if (leftStar == null) {
        break missingId;
      }

      id = R.id.mark_1;
      AppCompatImageView mark1 = ViewBindings.findChildViewById(rootView, id);
      if (mark1 == null) {
        break missingId;
      }

      id = R.id.mark_2;
      AppCompatImageView mark2 = ViewBindings.findChildViewById(rootView, id);
      if (mark2 == null) {
        break missingId;
      }

      id = R.id.mark_3;
      AppCompatImageView mark3 = ViewBindings.findChildViewById(rootView, id);
      if (mark3 == null) {
        break missingId;
      }

      id = R.id.month;
      AppCompatTextView month = ViewBindings.findChildViewById(rootView, id);
      if (month == null) {
        break missingId;
      }

      id = R.id.nickname;
      AppCompatTextView nickname = ViewBindings.findChildViewById(rootView, id);
      if (nickname == null) {
        break missingId;
      }

      id = R.id.plan_group;
      Group planGroup = ViewBindings.findChildViewById(rootView, id);
      if (planGroup == null) {
        break missingId;
      }

      id = R.id.plan_space;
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

      id = R.id.right_star;
      AppCompatImageView rightStar = ViewBindings.findChildViewById(rootView, id);
      if (rightStar == null) {
        break missingId;
      }

      id = R.id.sentence;
      AppCompatTextView sentence = ViewBindings.findChildViewById(rootView, id);
      if (sentence == null) {
        break missingId;
      }

      id = R.id.slogan;
      ConstraintLayout slogan = ViewBindings.findChildViewById(rootView, id);
      if (slogan == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.week;
      AppCompatTextView week = ViewBindings.findChildViewById(rootView, id);
      if (week == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned views; the cast of rootView throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new ShareWellDonePosterBinding((ConstraintLayout) rootView, avatar, background1,
          content1, content2, dash1, dash2, date, divider, divider1, image, label1, label2, label3,
          leftStar, mark1, mark2, mark3, month, nickname, planGroup, planSpace, quot, recyclerview,
          rightStar, sentence, slogan, title, week);
    }
    // getResourceName turns the numeric id into its full name of the form package:id/entry, for
    // example ending in id/avatar when avatar was the child not found.
    String missingId = rootView.getResources().getResourceName(id);
    // No binding object exists past this throw, so no caller ever holds one with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
