/*
 * Gives typed access to the views of the dialog_theme_trial layout: a ConstraintLayout root
 * holding several PAGView animations, text and image views, nested ConstraintLayouts, a
 * FrameLayout and a ViewPager2. Callers can inflate the layout through either inflate overload,
 * both of which end in bind, or they can hand an already inflated root straight to bind. bind
 * looks up each child by ID once and stores it in a final field, so later code reads fields
 * instead of calling findViewById. A binding is never built with a view missing, because bind
 * throws instead.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.valmevik.todolist.R;

import org.libpag.PAGView;

public final class DialogThemeTrialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is set once by the constructor from the lookups in bind and stays non-null.
   * They are the same objects that sit in the view hierarchy, so changes made through them show on
   * screen.
   */
  @NonNull
  public final ConstraintLayout animations;

  @NonNull
  public final View background;

  @NonNull
  public final AppCompatTextView btnOpen;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final PAGView curtain;

  @NonNull
  public final AppCompatTextView duration;

  @NonNull
  public final PAGView flag;

  @NonNull
  public final PAGView gift;

  @NonNull
  public final AppCompatTextView giveup;

  @NonNull
  public final ConstraintLayout inner;

  @NonNull
  public final PAGView openGift;

  @NonNull
  public final PAGView ring;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final AppCompatImageView shining;

  @NonNull
  public final PAGView star;

  @NonNull
  public final AppCompatImageView text;

  @NonNull
  public final AppCompatImageView ticket;

  @NonNull
  public final AppCompatTextView trial;

  @NonNull
  public final FrameLayout trialCtn;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so the only way in is through bind, which calls this only after every lookup has
   * succeeded. Arguments map one to one onto fields.
   */
  private DialogThemeTrialBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout animations,
      @NonNull View background, @NonNull AppCompatTextView btnOpen,
      @NonNull ConstraintLayout content, @NonNull PAGView curtain,
      @NonNull AppCompatTextView duration, @NonNull PAGView flag,
      @NonNull PAGView gift, @NonNull AppCompatTextView giveup,
      @NonNull ConstraintLayout inner, @NonNull PAGView openGift,
      @NonNull PAGView ring, @NonNull RecyclerView rv,
      @NonNull AppCompatImageView shining, @NonNull PAGView star,
      @NonNull AppCompatImageView text,
      @NonNull AppCompatImageView ticket,
      @NonNull AppCompatTextView trial,
      @NonNull FrameLayout trialCtn,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.animations = animations;
    this.background = background;
    this.btnOpen = btnOpen;
    this.content = content;
    this.curtain = curtain;
    this.duration = duration;
    this.flag = flag;
    this.gift = gift;
    this.giveup = giveup;
    this.inner = inner;
    this.openGift = openGift;
    this.ring = ring;
    this.rv = rv;
    this.shining = shining;
    this.star = star;
    this.text = text;
    this.ticket = ticket;
    this.trial = trial;
    this.trialCtn = trialCtn;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogThemeTrialBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The parent is null, so LayoutInflater ignores the root's layout_ attributes; use the
    // three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogThemeTrialBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false even when attachToParent is true. The parent only supplies layout
    // params here, and the view is added by hand below, so root stays the layout's own top view
    // rather than the parent.
    View root = inflater.inflate(R.layout.dialog_theme_trial, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, or addView is called
    // on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogThemeTrialBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break it names the view that was not
    // found.
    int id;
    // The labeled block gives failures a single exit. Each null lookup breaks out to the throw
    // below, and only a full pass reaches the return.
    missingId: {
      id = R.id.animations;
      // findChildViewById returns null when no view below rootView has this ID. The generic result
      // is cast to the declared type, so a view with the right ID but a different class fails with
      // ClassCastException instead of taking the missing-view path.
      ConstraintLayout animations = ViewBindings.findChildViewById(rootView, id);
      if (animations == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so when several IDs are absent the first in this sequence is
      // reported. For example, if both background and content are missing, the exception names
      // background.
      id = R.id.background;
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btn_open;
      AppCompatTextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.content;
      ConstraintLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.curtain;
      PAGView curtain = ViewBindings.findChildViewById(rootView, id);
      if (curtain == null) {
        break missingId;
      }

      id = R.id.duration;
      AppCompatTextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.flag;
      PAGView flag = ViewBindings.findChildViewById(rootView, id);
      if (flag == null) {
        break missingId;
      }

      id = R.id.gift;
      PAGView gift = ViewBindings.findChildViewById(rootView, id);
      if (gift == null) {
        break missingId;
      }

      id = R.id.giveup;
      AppCompatTextView giveup = ViewBindings.findChildViewById(rootView, id);
      if (giveup == null) {
        break missingId;
      }

      id = R.id.inner;
      ConstraintLayout inner = ViewBindings.findChildViewById(rootView, id);
      if (inner == null) {
        break missingId;
      }

      id = R.id.openGift;
      PAGView openGift = ViewBindings.findChildViewById(rootView, id);
      if (openGift == null) {
        break missingId;
      }

      id = R.id.ring;
      PAGView ring = ViewBindings.findChildViewById(rootView, id);
      if (ring == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.shining;
      AppCompatImageView shining = ViewBindings.findChildViewById(rootView, id);
      if (shining == null) {
        break missingId;
      }

      id = R.id.star;
      PAGView star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.text;
      AppCompatImageView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.ticket;
      AppCompatImageView ticket = ViewBindings.findChildViewById(rootView, id);
      if (ticket == null) {
        break missingId;
      }

      id = R.id.trial;
      AppCompatTextView trial = ViewBindings.findChildViewById(rootView, id);
      if (trial == null) {
        break missingId;
      }

      id = R.id.trial_ctn;
      FrameLayout trialCtn = ViewBindings.findChildViewById(rootView, id);
      if (trialCtn == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all lookups returned views. The root cast still throws
      // ClassCastException if the layout's top element is not a ConstraintLayout.
      return new DialogThemeTrialBinding((ConstraintLayout) rootView, animations, background,
          btnOpen, content, curtain, duration, flag, gift, giveup, inner, openGift, ring, rv,
          shining, star, text, ticket, trial, trialCtn, viewpager);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message,
    // and throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null lets callers rely on every field being present.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
