/*
 * Binds the dialog_aim_sticker layout: a ConstraintLayout root with seven required children,
 * including a RecyclerView, a Material TabLayout and a ViewPager2. bind looks each one up by ID
 * and builds the object only after all seven are found, throwing a NullPointerException that names
 * the first missing ID. The inflate overloads inflate the layout, attach it to a parent if asked,
 * and then go through bind.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogAimStickerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final TextView close;

  @NonNull
  public final ConstraintLayout cons;

  @NonNull
  public final RecyclerView rvClassIcon;

  @NonNull
  public final TextView save;

  @NonNull
  public final TabLayout tbl;

  @NonNull
  public final ViewPager2 vp;

  /**
   * Private, so every instance comes from bind with all seven views already resolved.
   */
  private DialogAimStickerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bg, @NonNull TextView close,
      @NonNull ConstraintLayout cons,
      @NonNull RecyclerView rvClassIcon, @NonNull TextView save,
      @NonNull TabLayout tbl, @NonNull ViewPager2 vp) {
    this.rootView = rootView;
    this.bg = bg;
    this.close = close;
    this.cons = cons;
    this.rvClassIcon = rvClassIcon;
    this.save = save;
    this.tbl = tbl;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAimStickerBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks here to the error path with id still naming the view that was not
    // found; for instance, a layout without rv_class_icon leaves id equal to R.id.rv_class_icon
    // after bg, close and cons succeed.
    missingId: {
      id = R.id.bg;
      ImageView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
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

      id = R.id.vp;
      // Last lookup; the generic result is cast to ViewPager2, so a view of another class with
      // this ID fails with ClassCastException rather than returning null.
      ViewPager2 vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new DialogAimStickerBinding((ConstraintLayout) rootView, bg, close, cons, rvClassIcon,
          save, tbl, vp);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DialogAimStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAimStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps attachment under this method's control; a null
    // parent just means no layout parameters are derived.
    View root = inflater.inflate(R.layout.dialog_aim_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
