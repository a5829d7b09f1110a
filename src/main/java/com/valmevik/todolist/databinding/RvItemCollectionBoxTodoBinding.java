/*
 * Gives typed access to the rv_item_collection_box_todo layout: a FrameLayout root and 31 public
 * view fields. Of these, 30 are found by id and container is the root itself. The inflate
 * overloads inflate the layout unattached, add it to a parent only on request, and pass the root
 * to bind. bind checks the 30 ids in alphabetical order of their names and hands the views to the
 * private constructor only when all exist. The first absent id stops the process with a
 * NullPointerException naming it, so a binding never holds a null field. The fields are final, so
 * a binding stays tied to the tree it was built from.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Instances come only from bind, since the constructor is private. The public fields can be read
 * directly and are assigned once.
 */
public final class RvItemCollectionBoxTodoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView anchor;

  @NonNull
  public final View border;

  @NonNull
  public final CardView card;

  @NonNull
  public final LinearLayoutCompat categoryCtn;

  @NonNull
  public final AppCompatImageView categoryIcon;

  @NonNull
  public final AppCompatTextView categoryName;

  /**
   * Refers to the same FrameLayout object that getRoot returns. bind takes it from the root and
   * never looks it up, so it cannot cause a missing-view failure.
   */
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final LinearLayout containerSub;

  @NonNull
  public final ConstraintLayout containerToggle;

  @NonNull
  public final LinearLayoutCompat ctnDate;

  @NonNull
  public final FrameLayout ctnTitle;

  @NonNull
  public final AppCompatTextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final ConstraintLayout editCategory;

  @NonNull
  public final AppCompatImageView editCheckBox;

  @NonNull
  public final ConstraintLayout editCtn;

  @NonNull
  public final AppCompatImageView editIvCategory;

  @NonNull
  public final AppCompatTextView editTitle;

  @NonNull
  public final AppCompatTextView editTvCategory;

  @NonNull
  public final LottieAnimationView fireworks;

  @NonNull
  public final View line;

  @NonNull
  public final ConstraintLayout normalCtn;

  @NonNull
  public final AppCompatTextView otherDate;

  @NonNull
  public final ConstraintLayout panel;

  @NonNull
  public final TextView title;

  @NonNull
  public final AppCompatTextView today;

  @NonNull
  public final ImageView toggle;

  @NonNull
  public final ImageView togglePoint;

  @NonNull
  public final AppCompatTextView tomorrow;

  @NonNull
  public final AppCompatImageView type;

  @NonNull
  public final View typeFlag;

  /**
   * Parameters are positional and several share a type, such as the many AppCompatTextView and
   * ConstraintLayout views. Swapping two of the same type in the call from bind would still
   * compile but bind the wrong views to fields.
   */
  private RvItemCollectionBoxTodoBinding(@NonNull FrameLayout rootView,
      @NonNull TextView anchor, @NonNull View border,
      @NonNull CardView card,
      @NonNull LinearLayoutCompat categoryCtn,
      @NonNull AppCompatImageView categoryIcon,
      @NonNull AppCompatTextView categoryName,
      @NonNull FrameLayout container,
      @NonNull LinearLayout containerSub,
      @NonNull ConstraintLayout containerToggle,
      @NonNull LinearLayoutCompat ctnDate, @NonNull FrameLayout ctnTitle,
      @NonNull AppCompatTextView date, @NonNull TextView description,
      @NonNull ConstraintLayout editCategory,
      @NonNull AppCompatImageView editCheckBox,
      @NonNull ConstraintLayout editCtn,
      @NonNull AppCompatImageView editIvCategory,
      @NonNull AppCompatTextView editTitle,
      @NonNull AppCompatTextView editTvCategory,
      @NonNull LottieAnimationView fireworks, @NonNull View line,
      @NonNull ConstraintLayout normalCtn,
      @NonNull AppCompatTextView otherDate,
      @NonNull ConstraintLayout panel, @NonNull TextView title,
      @NonNull AppCompatTextView today, @NonNull ImageView toggle,
      @NonNull ImageView togglePoint,
      @NonNull AppCompatTextView tomorrow, @NonNull AppCompatImageView type,
      @NonNull View typeFlag) {
    this.rootView = rootView;
    this.anchor = anchor;
    this.border = border;
    this.card = card;
    this.categoryCtn = categoryCtn;
    this.categoryIcon = categoryIcon;
    this.categoryName = categoryName;
    this.container = container;
    this.containerSub = containerSub;
    this.containerToggle = containerToggle;
    this.ctnDate = ctnDate;
    this.ctnTitle = ctnTitle;
    this.date = date;
    this.description = description;
    this.editCategory = editCategory;
    this.editCheckBox = editCheckBox;
    this.editCtn = editCtn;
    this.editIvCategory = editIvCategory;
    this.editTitle = editTitle;
    this.editTvCategory = editTvCategory;
    this.fireworks = fireworks;
    this.line = line;
    this.normalCtn = normalCtn;
    this.otherDate = otherDate;
    this.panel = panel;
    this.title = title;
    this.today = today;
    this.toggle = toggle;
    this.togglePoint = togglePoint;
    this.tomorrow = tomorrow;
    this.type = type;
    this.typeFlag = typeFlag;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemCollectionBoxTodoBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach. The caller must place the returned root in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemCollectionBoxTodoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // LayoutInflater is always told not to attach, so it returns the item's own FrameLayout root,
    // which bind requires.
    View root = inflater.inflate(R.layout.rv_item_collection_box_todo, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Every lookup must succeed before anything is built. If several views are missing, only the
   * earliest in lookup order is reported: with both line and panel absent, the message names line.
   */
  @NonNull
  public static RvItemCollectionBoxTodoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // anchor is declared as a plain TextView, so any TextView subclass with this id will bind
      // here.
      id = R.id.anchor;
      TextView anchor = ViewBindings.findChildViewById(rootView, id);
      if (anchor == null) {
        break missingId;
      }

      id = R.id.border;
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.card;
      CardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.category_ctn;
      LinearLayoutCompat categoryCtn = ViewBindings.findChildViewById(rootView, id);
      if (categoryCtn == null) {
        break missingId;
      }

      id = R.id.category_icon;
      AppCompatImageView categoryIcon = ViewBindings.findChildViewById(rootView, id);
      if (categoryIcon == null) {
        break missingId;
      }

      id = R.id.category_name;
      AppCompatTextView categoryName = ViewBindings.findChildViewById(rootView, id);
      if (categoryName == null) {
        break missingId;
      }

      // The root view itself serves as the container.
      FrameLayout container = (FrameLayout) rootView;

      // From here on the lookups continue after container, which took no id lookup and so cannot
      // leave id pointing at it.
      id = R.id.container_sub;
      LinearLayout containerSub = ViewBindings.findChildViewById(rootView, id);
      if (containerSub == null) {
        break missingId;
      }

      id = R.id.container_toggle;
      ConstraintLayout containerToggle = ViewBindings.findChildViewById(rootView, id);
      if (containerToggle == null) {
        break missingId;
      }

      id = R.id.ctn_date;
      LinearLayoutCompat ctnDate = ViewBindings.findChildViewById(rootView, id);
      if (ctnDate == null) {
        break missingId;
      }

      id = R.id.ctn_title;
      FrameLayout ctnTitle = ViewBindings.findChildViewById(rootView, id);
      if (ctnTitle == null) {
        break missingId;
      }

      id = R.id.date;
      AppCompatTextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.edit_category;
      ConstraintLayout editCategory = ViewBindings.findChildViewById(rootView, id);
      if (editCategory == null) {
        break missingId;
      }

      // The resource name keeps the mixed-case edit_checkBox spelling, while the field is
      // editCheckBox.
      id = R.id.edit_checkBox;
      AppCompatImageView editCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (editCheckBox == null) {
        break missingId;
      }

      id = R.id.edit_ctn;
      ConstraintLayout editCtn = ViewBindings.findChildViewById(rootView, id);
      if (editCtn == null) {
        break missingId;
      }

      id = R.id.edit_iv_category;
      AppCompatImageView editIvCategory = ViewBindings.findChildViewById(rootView, id);
      if (editIvCategory == null) {
        break missingId;
      }

      id = R.id.edit_title;
      AppCompatTextView editTitle = ViewBindings.findChildViewById(rootView, id);
      if (editTitle == null) {
        break missingId;
      }

      id = R.id.edit_tv_category;
      AppCompatTextView editTvCategory = ViewBindings.findChildViewById(rootView, id);
      if (editTvCategory == null) {
        break missingId;
      }

      id = R.id.fireworks;
      LottieAnimationView fireworks = ViewBindings.findChildViewById(rootView, id);
      if (fireworks == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.normal_ctn;
      ConstraintLayout normalCtn = ViewBindings.findChildViewById(rootView, id);
      if (normalCtn == null) {
        break missingId;
      }

      id = R.id.other_date;
      AppCompatTextView otherDate = ViewBindings.findChildViewById(rootView, id);
      if (otherDate == null) {
        break missingId;
      }

      id = R.id.panel;
      ConstraintLayout panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      // title is a plain TextView and separate from editTitle, which is looked up as an
      // AppCompatTextView under its own id.
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.today;
      AppCompatTextView today = ViewBindings.findChildViewById(rootView, id);
      if (today == null) {
        break missingId;
      }

      id = R.id.toggle;
      ImageView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggle_point;
      ImageView togglePoint = ViewBindings.findChildViewById(rootView, id);
      if (togglePoint == null) {
        break missingId;
      }

      id = R.id.tomorrow;
      AppCompatTextView tomorrow = ViewBindings.findChildViewById(rootView, id);
      if (tomorrow == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatImageView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.type_flag;
      View typeFlag = ViewBindings.findChildViewById(rootView, id);
      if (typeFlag == null) {
        break missingId;
      }

      // The root is cast to FrameLayout a second time here, matching container, so rootView and
      // container are always the same object. Argument order must follow the constructor exactly.
      return new RvItemCollectionBoxTodoBinding((FrameLayout) rootView, anchor, border, card,
          categoryCtn, categoryIcon, categoryName, container, containerSub, containerToggle,
          ctnDate, ctnTitle, date, description, editCategory, editCheckBox, editCtn, editIvCategory,
          editTitle, editTvCategory, fireworks, line, normalCtn, otherDate, panel, title, today,
          toggle, togglePoint, tomorrow, type, typeFlag);
    }
    // id holds the value set just before the failing lookup. For example, if every view up to
    // fireworks exists but line does not, id is R.id.line and the message carries its resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
