/*
 * Wraps the dialog_focus_mode_select layout in typed references: buttons, containers, a PAGView,
 * two RecyclerViews, a SuperRadiusCardView and four nested tab bindings. Either inflate overload
 * hands its new root to bind. bind can also be used alone on a root inflated elsewhere. bind looks
 * up twenty-one views in a fixed order, mostly alphabetical by id, and stops at the first one
 * absent. For the four tab ids, it then hands each found view to TabItemFocusModeBinding.bind, so
 * a failure inside a tab surfaces from that nested call. All references are final, so a caller
 * keeps this instance as long as its root is shown and reaches nested tab views through the tab
 * fields.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

public final class DialogFocusModeSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView buttonConfirm;

  @NonNull
  public final AppCompatTextView buttonCreateRoom;

  @NonNull
  public final LinearLayoutCompat buttonCreateRoomVip;

  @NonNull
  public final AppCompatTextView buttonJoinRoom;

  @NonNull
  public final LinearLayoutCompat buttonRoom;

  @NonNull
  public final FrameLayout buttonRoomRight;

  @NonNull
  public final LinearLayoutCompat buttonVip;

  /**
   * SuperRadiusCardView is a widget from the app's own user.widget package, typed exactly so
   * callers need no cast.
   */
  @NonNull
  public final SuperRadiusCardView card;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final FrameLayout ctnButton;

  @NonNull
  public final LinearLayoutCompat ctnLock;

  @NonNull
  public final LinearLayoutCompat ctnRoom;

  /**
   * PAGView comes from the libpag library; bind only finds it, and nothing here loads or plays
   * content into it.
   */
  @NonNull
  public final PAGView lockPag;

  @NonNull
  public final AppCompatTextView roomVip;

  @NonNull
  public final RecyclerView rvClock;

  @NonNull
  public final RecyclerView rvFun;

  /**
   * Holds a nested binding over an included tab root rather than a view; the tabClock, tabFun,
   * tabLock and tabRoom fields all share the TabItemFocusModeBinding type.
   */
  @NonNull
  public final TabItemFocusModeBinding tabClock;

  @NonNull
  public final TabItemFocusModeBinding tabFun;

  @NonNull
  public final TabItemFocusModeBinding tabLock;

  @NonNull
  public final TabItemFocusModeBinding tabRoom;

  /**
   * The twenty-one arguments must come in the same order as the fields; bind passes them
   * positionally, so a reorder of same-typed parameters would compile yet swap views.
   */
  private DialogFocusModeSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView buttonConfirm,
      @NonNull AppCompatTextView buttonCreateRoom,
      @NonNull LinearLayoutCompat buttonCreateRoomVip,
      @NonNull AppCompatTextView buttonJoinRoom,
      @NonNull LinearLayoutCompat buttonRoom,
      @NonNull FrameLayout buttonRoomRight,
      @NonNull LinearLayoutCompat buttonVip,
      @NonNull SuperRadiusCardView card, @NonNull AppCompatImageView close,
      @NonNull FrameLayout content, @NonNull FrameLayout ctnButton,
      @NonNull LinearLayoutCompat ctnLock,
      @NonNull LinearLayoutCompat ctnRoom, @NonNull PAGView lockPag,
      @NonNull AppCompatTextView roomVip, @NonNull RecyclerView rvClock,
      @NonNull RecyclerView rvFun,
      @NonNull TabItemFocusModeBinding tabClock,
      @NonNull TabItemFocusModeBinding tabFun,
      @NonNull TabItemFocusModeBinding tabLock,
      @NonNull TabItemFocusModeBinding tabRoom) {
    this.rootView = rootView;
    this.buttonConfirm = buttonConfirm;
    this.buttonCreateRoom = buttonCreateRoom;
    this.buttonCreateRoomVip = buttonCreateRoomVip;
    this.buttonJoinRoom = buttonJoinRoom;
    this.buttonRoom = buttonRoom;
    this.buttonRoomRight = buttonRoomRight;
    this.buttonVip = buttonVip;
    this.card = card;
    this.close = close;
    this.content = content;
    this.ctnButton = ctnButton;
    this.ctnLock = ctnLock;
    this.ctnRoom = ctnRoom;
    this.lockPag = lockPag;
    this.roomVip = roomVip;
    this.rvClock = rvClock;
    this.rvFun = rvFun;
    this.tabClock = tabClock;
    this.tabFun = tabFun;
    this.tabLock = tabLock;
    this.tabRoom = tabRoom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFocusModeSelectBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFocusModeSelectBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent supplies layout params only; attaching is left to the explicit addView below,
    // which throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.dialog_focus_mode_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFocusModeSelectBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it in the exception.
    int id;
    // Lookups run in the order the fields are declared, so when several views are absent the
    // exception names whichever comes first in this sequence, e.g. button_room before card.
    missingId: {
      id = R.id.button_confirm;
      AppCompatTextView buttonConfirm = ViewBindings.findChildViewById(rootView, id);
      if (buttonConfirm == null) {
        break missingId;
      }

      id = R.id.button_create_room;
      AppCompatTextView buttonCreateRoom = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateRoom == null) {
        break missingId;
      }

      id = R.id.button_create_room_vip;
      LinearLayoutCompat buttonCreateRoomVip = ViewBindings.findChildViewById(rootView, id);
      if (buttonCreateRoomVip == null) {
        break missingId;
      }

      id = R.id.button_join_room;
      AppCompatTextView buttonJoinRoom = ViewBindings.findChildViewById(rootView, id);
      if (buttonJoinRoom == null) {
        break missingId;
      }

      id = R.id.button_room;
      LinearLayoutCompat buttonRoom = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoom == null) {
        break missingId;
      }

      id = R.id.button_room_right;
      FrameLayout buttonRoomRight = ViewBindings.findChildViewById(rootView, id);
      if (buttonRoomRight == null) {
        break missingId;
      }

      id = R.id.button_vip;
      LinearLayoutCompat buttonVip = ViewBindings.findChildViewById(rootView, id);
      if (buttonVip == null) {
        break missingId;
      }

      id = R.id.card;
      SuperRadiusCardView card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.ctn_button;
      FrameLayout ctnButton = ViewBindings.findChildViewById(rootView, id);
      if (ctnButton == null) {
        break missingId;
      }

      id = R.id.ctn_lock;
      LinearLayoutCompat ctnLock = ViewBindings.findChildViewById(rootView, id);
      if (ctnLock == null) {
        break missingId;
      }

      id = R.id.ctn_room;
      LinearLayoutCompat ctnRoom = ViewBindings.findChildViewById(rootView, id);
      if (ctnRoom == null) {
        break missingId;
      }

      id = R.id.lock_pag;
      PAGView lockPag = ViewBindings.findChildViewById(rootView, id);
      if (lockPag == null) {
        break missingId;
      }

      id = R.id.room_vip;
      AppCompatTextView roomVip = ViewBindings.findChildViewById(rootView, id);
      if (roomVip == null) {
        break missingId;
      }

      id = R.id.rv_clock;
      RecyclerView rvClock = ViewBindings.findChildViewById(rootView, id);
      if (rvClock == null) {
        break missingId;
      }

      id = R.id.rv_fun;
      RecyclerView rvFun = ViewBindings.findChildViewById(rootView, id);
      if (rvFun == null) {
        break missingId;
      }

      id = R.id.tab_clock;
      // The tab's root is fetched as a plain View because its own children are resolved by
      // TabItemFocusModeBinding.bind on the next line, not here.
      View tabClock = ViewBindings.findChildViewById(rootView, id);
      if (tabClock == null) {
        break missingId;
      }
      // Runs after the null check, so this nested bind never sees null; any exception it throws
      // propagates as is, and id has already moved to tab_clock.
      TabItemFocusModeBinding binding_tabClock = TabItemFocusModeBinding.bind(tabClock);

      id = R.id.tab_fun;
      View tabFun = ViewBindings.findChildViewById(rootView, id);
      if (tabFun == null) {
        break missingId;
      }
      // Same two-step lookup as tab_clock: find the included root by id, then build its nested
      // binding.
      TabItemFocusModeBinding binding_tabFun = TabItemFocusModeBinding.bind(tabFun);

      id = R.id.tab_lock;
      View tabLock = ViewBindings.findChildViewById(rootView, id);
      if (tabLock == null) {
        break missingId;
      }
      TabItemFocusModeBinding binding_tabLock = TabItemFocusModeBinding.bind(tabLock);

      id = R.id.tab_room;
      View tabRoom = ViewBindings.findChildViewById(rootView, id);
      if (tabRoom == null) {
        break missingId;
      }
      // The last lookup; reaching the constructor below means all twenty-one views were found and
      // all four nested bindings built.
      TabItemFocusModeBinding binding_tabRoom = TabItemFocusModeBinding.bind(tabRoom);

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException even
      // when every child lookup succeeded.
      return new DialogFocusModeSelectBinding((ConstraintLayout) rootView, buttonConfirm,
          buttonCreateRoom, buttonCreateRoomVip, buttonJoinRoom, buttonRoom, buttonRoomRight,
          buttonVip, card, close, content, ctnButton, ctnLock, ctnRoom, lockPag, roomVip, rvClock,
          rvFun, binding_tabClock, binding_tabFun, binding_tabLock, binding_tabRoom);
    }
    // Reached only via break; id still holds the lookup that failed, so if only rv_fun is absent
    // the message names rv_fun.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
