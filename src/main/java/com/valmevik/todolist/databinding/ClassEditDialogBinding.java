/*
 * Binds the inflated class_edit_dialog layout to typed fields for its 13 child views, among them
 * an edit text, a RecyclerView, a TabLayout and a ViewPager2. inflate reads the layout and passes
 * the root to bind, which looks up each ID in order. bind builds the binding only if every view is
 * found; otherwise it throws, naming the first missing ID. The root must be a ConstraintLayout
 * because bind casts it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valmevik.todolist.R;

public final class ClassEditDialogBinding implements ViewBinding {
  /**
   * Root kept private and exposed through getRoot. It is the view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public fields are final and set once in the constructor. They are non-null because bind throws
   * before constructing if any lookup fails.
   */
  @NonNull
  public final ImageView bg;

  @NonNull
  public final AppCompatEditText className;

  @NonNull
  public final LinearLayoutCompat classRl;

  @NonNull
  public final TextView close;

  /**
   * A ConstraintLayout found below the root. It is a different view from rootView, because the
   * lookup never matches the root itself.
   */
  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayoutCompat nameWarning;

  @NonNull
  public final TextView nuber;

  @NonNull
  public final RecyclerView rvClassIcon;

  @NonNull
  public final TextView save;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final TextView title;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so only bind can create an instance, and only after checking every view.
   */
  private ClassEditDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg,
      @NonNull AppCompatEditText className,
      @NonNull LinearLayoutCompat classRl,
      @NonNull TextView close, @NonNull ConstraintLayout cons,
      @NonNull ImageView icon,
      @NonNull LinearLayoutCompat nameWarning,
      @NonNull TextView nuber,
      @NonNull RecyclerView rvClassIcon,
      @NonNull TextView save,
      @NonNull TabLayout tbl, @NonNull TextView title,
      @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.bg = bg;
    this.className = className;
    this.classRl = classRl;
    this.close = close;
    this.cons = cons;
    this.icon = icon;
    this.nameWarning = nameWarning;
    this.nuber = nuber;
    this.rvClassIcon = rvClassIcon;
    this.save = save;
    this.tbl = tbl;
    this.title = title;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ClassEditDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes have no parent to resolve against and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ClassEditDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so the layout params come from parent. Attaching,
    // if requested, happens next and needs parent to be non-null.
    View root = inflater.inflate(R.layout.class_edit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a failing lookup leaves root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ClassEditDialogBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Setting id before each lookup makes the break report exactly the failing ID. Example: if
    // only save is absent, every lookup through rv_class_icon succeeds, and id is R.id.save when
    // the block exits.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      id = R.id.class_name;
      AppCompatEditText className = ViewBindings.findChildViewById(rootView, id);
      if (className == null) {
        break missingId;
      }

      id = R.id.class_rl;
      LinearLayoutCompat classRl = ViewBindings.findChildViewById(rootView, id);
      if (classRl == null) {
        break missingId;
      }

      id = R.id.close;
      TextView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.cons;
      ConstraintLayout cons = ViewBindings.findChildViewById(rootView, id);
      if (cons == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.name_warning;
      LinearLayoutCompat nameWarning = ViewBindings.findChildViewById(rootView, id);
      if (nameWarning == null) {
        break missingId;
      }

      id = R.id.nuber;
      TextView nuber = ViewBindings.findChildViewById(rootView, id);
      if (nuber == null) {
        break missingId;
      }

      id = R.id.rv_class_icon;
      RecyclerView rvClassIcon = ViewBindings.findChildViewById(rootView, id);
      if (rvClassIcon == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.tbl;
      TabLayout tbl = ViewBindings.findChildViewById(rootView, id);
      if (tbl == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // Reached only after all 13 lookups return non-null views.
      return new ClassEditDialogBinding((ConstraintLayout) rootView, bg, className, classRl, close,
          cons, icon, nameWarning, nuber, rvClassIcon, save, tbl, title, vp);
    }
    // getResourceName gives the package:type/entry name used in the message, and throws
    // Resources.NotFoundException for an unknown ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
