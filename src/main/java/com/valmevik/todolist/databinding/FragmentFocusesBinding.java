/*
 * Gives typed access to the views of the fragment_focuses layout, keeping a reference to every
 * required child so callers don't have to look them up again. Both inflate overloads create the
 * tree, attach it to a parent only if asked, and then pass it to bind. bind is where every child
 * is resolved. bind looks up each ID under the root in a fixed order and wraps each included
 * sub-layout in its own binding class. It builds the object only after every lookup has succeeded,
 * and otherwise throws with the name of the first ID it could not find. An instance holds nothing
 * but these references, which the private constructor sets once.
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
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.focus.view.progress.FocusProgressView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentFocusesBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to FrameLayout at construction time; the children in the other
   * fields are looked up beneath it.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout bar;

  @NonNull
  public final ComposeView challengeToast;

  @NonNull
  public final AppCompatImageView continueCheckbox;

  @NonNull
  public final LinearLayout continues;

  /**
   * Holds the result of FocusButtonCreateAndJoinBinding.bind applied to the view found under
   * R.id.createAndJoinRoom, not that view itself.
   */
  @NonNull
  public final FocusButtonCreateAndJoinBinding createAndJoinRoom;

  @NonNull
  public final ImageView duck;

  @NonNull
  public final TextView duration;

  @NonNull
  public final LinearLayoutCompat durationCtn;

  @NonNull
  public final AppCompatImageView focusModeShadow;

  @NonNull
  public final FrameLayout focusStateCtn;

  @NonNull
  public final FocusHeaderFixedBinding headerFixed;

  @NonNull
  public final FocusHeaderInputBinding headerInput;

  @NonNull
  public final FocusHeaderSelectBinding headerSelect;

  @NonNull
  public final FocusHeaderShownBinding headerShown;

  @NonNull
  public final FocusButtonStopBinding icStop;

  @NonNull
  public final LinearLayoutCompat icons;

  @NonNull
  public final TextView immersive;

  @NonNull
  public final LinearLayout immersiveCtn;

  @NonNull
  public final AppCompatImageView immersiveSetting;

  @NonNull
  public final TextView lockStop;

  @NonNull
  public final LinearLayoutCompat modeSelector;

  @NonNull
  public final ImageView music;

  @NonNull
  public final AppCompatImageView musicImg;

  @NonNull
  public final AppCompatTextView musicName;

  @NonNull
  public final AppCompatImageView musicSwitcher;

  @NonNull
  public final FocusButtonPauseBinding pauseFocus;

  @NonNull
  public final ConstraintLayout player;

  @NonNull
  public final FrameLayout progressRoot;

  @NonNull
  public final ImageView record;

  @NonNull
  public final TextView rest;

  /**
   * Declared as the app's FocusProgressView, so the view under R.id.ripple must be of that class
   * or the typed lookup in bind fails with a cast error.
   */
  @NonNull
  public final FocusProgressView ripple;

  @NonNull
  public final ImageView setting;

  @NonNull
  public final FocusButtonStartBinding startFocus;

  /**
   * This field and stopAndGoonRest share one binding type but wrap the views of two different IDs,
   * so updating one leaves the other unchanged.
   */
  @NonNull
  public final FocusButtonStopAndGoonBinding stopAndGoonFocus;

  @NonNull
  public final FocusButtonStopAndGoonBinding stopAndGoonRest;

  @NonNull
  public final FocusButtonStopAndPauseBinding stopAndPauseRest;

  /**
   * The five tab fields all use TabItemFocusModeBinding, and each wraps the view under its own ID.
   */
  @NonNull
  public final TabItemFocusModeBinding tabCamera;

  @NonNull
  public final TabItemFocusModeBinding tabClock;

  @NonNull
  public final TabItemFocusModeBinding tabFun;

  @NonNull
  public final TabItemFocusModeBinding tabLock;

  @NonNull
  public final TabItemFocusModeBinding tabRoom;

  @NonNull
  public final AppCompatTextView tvFocusMode;

  @NonNull
  public final AppCompatTextView tvForward;

  @NonNull
  public final AppCompatTextView tvPomodoro;

  @NonNull
  public final FocusButtonWaitingBinding waitingFocus;

  /**
   * Like challengeToast, a ComposeView; it is only looked up here, and whatever it displays is set
   * elsewhere.
   */
  @NonNull
  public final ComposeView wheel;

  /**
   * Private, so instances come only from bind, which passes a value only after its lookup
   * succeeded. The parameter order must match the argument list built in bind.
   */
  private FragmentFocusesBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout bar, @NonNull ComposeView challengeToast,
      @NonNull AppCompatImageView continueCheckbox,
      @NonNull LinearLayout continues,
      @NonNull FocusButtonCreateAndJoinBinding createAndJoinRoom,
      @NonNull ImageView duck, @NonNull TextView duration,
      @NonNull LinearLayoutCompat durationCtn,
      @NonNull AppCompatImageView focusModeShadow,
      @NonNull FrameLayout focusStateCtn,
      @NonNull FocusHeaderFixedBinding headerFixed,
      @NonNull FocusHeaderInputBinding headerInput,
      @NonNull FocusHeaderSelectBinding headerSelect,
      @NonNull FocusHeaderShownBinding headerShown,
      @NonNull FocusButtonStopBinding icStop,
      @NonNull LinearLayoutCompat icons, @NonNull TextView immersive,
      @NonNull LinearLayout immersiveCtn,
      @NonNull AppCompatImageView immersiveSetting,
      @NonNull TextView lockStop,
      @NonNull LinearLayoutCompat modeSelector, @NonNull ImageView music,
      @NonNull AppCompatImageView musicImg,
      @NonNull AppCompatTextView musicName,
      @NonNull AppCompatImageView musicSwitcher,
      @NonNull FocusButtonPauseBinding pauseFocus,
      @NonNull ConstraintLayout player,
      @NonNull FrameLayout progressRoot, @NonNull ImageView record,
      @NonNull TextView rest, @NonNull FocusProgressView ripple,
      @NonNull ImageView setting,
      @NonNull FocusButtonStartBinding startFocus,
      @NonNull FocusButtonStopAndGoonBinding stopAndGoonFocus,
      @NonNull FocusButtonStopAndGoonBinding stopAndGoonRest,
      @NonNull FocusButtonStopAndPauseBinding stopAndPauseRest,
      @NonNull TabItemFocusModeBinding tabCamera,
      @NonNull TabItemFocusModeBinding tabClock,
      @NonNull TabItemFocusModeBinding tabFun,
      @NonNull TabItemFocusModeBinding tabLock,
      @NonNull TabItemFocusModeBinding tabRoom,
      @NonNull AppCompatTextView tvFocusMode,
      @NonNull AppCompatTextView tvForward,
      @NonNull AppCompatTextView tvPomodoro,
      @NonNull FocusButtonWaitingBinding waitingFocus,
      @NonNull ComposeView wheel) {
    // Each argument is stored as a reference, so the fields point at the live views of this one
    // tree and are useful only while that tree is in use.
    this.rootView = rootView;
    this.bar = bar;
    this.challengeToast = challengeToast;
    this.continueCheckbox = continueCheckbox;
    this.continues = continues;
    this.createAndJoinRoom = createAndJoinRoom;
    this.duck = duck;
    this.duration = duration;
    this.durationCtn = durationCtn;
    this.focusModeShadow = focusModeShadow;
    this.focusStateCtn = focusStateCtn;
    this.headerFixed = headerFixed;
    this.headerInput = headerInput;
    this.headerSelect = headerSelect;
    this.headerShown = headerShown;
    this.icStop = icStop;
    this.icons = icons;
    this.immersive = immersive;
    this.immersiveCtn = immersiveCtn;
    this.immersiveSetting = immersiveSetting;
    this.lockStop = lockStop;
    this.modeSelector = modeSelector;
    this.music = music;
    this.musicImg = musicImg;
    this.musicName = musicName;
    this.musicSwitcher = musicSwitcher;
    this.pauseFocus = pauseFocus;
    this.player = player;
    this.progressRoot = progressRoot;
    this.record = record;
    this.rest = rest;
    this.ripple = ripple;
    this.setting = setting;
    this.startFocus = startFocus;
    this.stopAndGoonFocus = stopAndGoonFocus;
    this.stopAndGoonRest = stopAndGoonRest;
    this.stopAndPauseRest = stopAndPauseRest;
    this.tabCamera = tabCamera;
    this.tabClock = tabClock;
    this.tabFun = tabFun;
    this.tabLock = tabLock;
    this.tabRoom = tabRoom;
    this.tvFocusMode = tvFocusMode;
    this.tvForward = tvForward;
    this.tvPomodoro = tvPomodoro;
    this.waitingFocus = waitingFocus;
    this.wheel = wheel;
  }

  /**
   * Returns the same FrameLayout that bind received, which is the top of the tree that all the
   * fields hang from.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and false: the tree is created without a container and is
   * not attached anywhere.
   */
  @NonNull
  public static FragmentFocusesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is requested. The parent therefore only
    // supplies layout parameters here and addView below does the attaching. This also means bind
    // receives the layout's own root rather than the parent that would be returned if the inflater
    // attached.
    View root = inflater.inflate(R.layout.fragment_focuses, parent, false);
    // Passing true with a null parent reaches addView on null and throws NullPointerException, so
    // a caller that asks to attach must supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches the descendants of rootView for each required ID and returns a fully populated
   * binding, or throws if any lookup fails. An instance is never partly filled.
   */
  @NonNull
  public static FragmentFocusesBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is assigned before each lookup, so when a check breaks out it still holds the ID that
    // failed. For example, if bar is found but challengeToast is absent, id equals
    // R.id.challengeToast at the break, and the message names that resource.
    missingId: {
      id = R.id.bar;
      ConstraintLayout bar = ViewBindings.findChildViewById(rootView, id);
      if (bar == null) {
        break missingId;
      }

      id = R.id.challengeToast;
      ComposeView challengeToast = ViewBindings.findChildViewById(rootView, id);
      if (challengeToast == null) {
        break missingId;
      }

      id = R.id.continue_checkbox;
      AppCompatImageView continueCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (continueCheckbox == null) {
        break missingId;
      }

      id = R.id.continues;
      LinearLayout continues = ViewBindings.findChildViewById(rootView, id);
      if (continues == null) {
        break missingId;
      }

      id = R.id.createAndJoinRoom;
      // Included layouts are first found as plain View and then wrapped by their own binding class
      // right away. If that nested bind throws, the exception leaves this method before any later
      // ID is checked.
      View createAndJoinRoom = ViewBindings.findChildViewById(rootView, id);
      if (createAndJoinRoom == null) {
        break missingId;
      }
      FocusButtonCreateAndJoinBinding binding_createAndJoinRoom = FocusButtonCreateAndJoinBinding.bind(createAndJoinRoom);

      id = R.id.duck;
      ImageView duck = ViewBindings.findChildViewById(rootView, id);
      if (duck == null) {
        break missingId;
      }

      id = R.id.duration;
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.duration_ctn;
      LinearLayoutCompat durationCtn = ViewBindings.findChildViewById(rootView, id);
      if (durationCtn == null) {
        break missingId;
      }

      id = R.id.focus_mode_shadow;
      AppCompatImageView focusModeShadow = ViewBindings.findChildViewById(rootView, id);
      if (focusModeShadow == null) {
        break missingId;
      }

      id = R.id.focus_state_ctn;
      FrameLayout focusStateCtn = ViewBindings.findChildViewById(rootView, id);
      if (focusStateCtn == null) {
        break missingId;
      }

      id = R.id.headerFixed;
      View headerFixed = ViewBindings.findChildViewById(rootView, id);
      if (headerFixed == null) {
        break missingId;
      }
      FocusHeaderFixedBinding binding_headerFixed = FocusHeaderFixedBinding.bind(headerFixed);

      id = R.id.headerInput;
      View headerInput = ViewBindings.findChildViewById(rootView, id);
      if (headerInput == null) {
        break missingId;
      }
      FocusHeaderInputBinding binding_headerInput = FocusHeaderInputBinding.bind(headerInput);

      id = R.id.headerSelect;
      View headerSelect = ViewBindings.findChildViewById(rootView, id);
      if (headerSelect == null) {
        break missingId;
      }
      FocusHeaderSelectBinding binding_headerSelect = FocusHeaderSelectBinding.bind(headerSelect);

      id = R.id.headerShown;
      View headerShown = ViewBindings.findChildViewById(rootView, id);
      if (headerShown == null) {
        break missingId;
      }
      FocusHeaderShownBinding binding_headerShown = FocusHeaderShownBinding.bind(headerShown);

      id = R.id.ic_stop;
      View icStop = ViewBindings.findChildViewById(rootView, id);
      if (icStop == null) {
        break missingId;
      }
      // The stop button include is wrapped as FocusButtonStopBinding, a different type from the
      // three stop-and-go-on and stop-and-pause wrappers further down.
      FocusButtonStopBinding binding_icStop = FocusButtonStopBinding.bind(icStop);

      id = R.id.icons;
      LinearLayoutCompat icons = ViewBindings.findChildViewById(rootView, id);
      if (icons == null) {
        break missingId;
      }

      id = R.id.immersive;
      TextView immersive = ViewBindings.findChildViewById(rootView, id);
      if (immersive == null) {
        break missingId;
      }

      id = R.id.immersive_ctn;
      LinearLayout immersiveCtn = ViewBindings.findChildViewById(rootView, id);
      if (immersiveCtn == null) {
        break missingId;
      }

      id = R.id.immersive_setting;
      AppCompatImageView immersiveSetting = ViewBindings.findChildViewById(rootView, id);
      if (immersiveSetting == null) {
        break missingId;
      }

      id = R.id.lockStop;
      TextView lockStop = ViewBindings.findChildViewById(rootView, id);
      if (lockStop == null) {
        break missingId;
      }

      id = R.id.modeSelector;
      LinearLayoutCompat modeSelector = ViewBindings.findChildViewById(rootView, id);
      if (modeSelector == null) {
        break missingId;
      }

      id = R.id.music;
      ImageView music = ViewBindings.findChildViewById(rootView, id);
      if (music == null) {
        break missingId;
      }

      id = R.id.music_img;
      AppCompatImageView musicImg = ViewBindings.findChildViewById(rootView, id);
      if (musicImg == null) {
        break missingId;
      }

      id = R.id.music_name;
      AppCompatTextView musicName = ViewBindings.findChildViewById(rootView, id);
      if (musicName == null) {
        break missingId;
      }

      id = R.id.music_switcher;
      AppCompatImageView musicSwitcher = ViewBindings.findChildViewById(rootView, id);
      if (musicSwitcher == null) {
        break missingId;
      }

      id = R.id.pauseFocus;
      View pauseFocus = ViewBindings.findChildViewById(rootView, id);
      if (pauseFocus == null) {
        break missingId;
      }
      FocusButtonPauseBinding binding_pauseFocus = FocusButtonPauseBinding.bind(pauseFocus);

      id = R.id.player;
      ConstraintLayout player = ViewBindings.findChildViewById(rootView, id);
      if (player == null) {
        break missingId;
      }

      id = R.id.progressRoot;
      FrameLayout progressRoot = ViewBindings.findChildViewById(rootView, id);
      if (progressRoot == null) {
        break missingId;
      }

      id = R.id.record;
      ImageView record = ViewBindings.findChildViewById(rootView, id);
      if (record == null) {
        break missingId;
      }

      id = R.id.rest;
      TextView rest = ViewBindings.findChildViewById(rootView, id);
      if (rest == null) {
        break missingId;
      }

      id = R.id.ripple;
      // The generic lookup returns whatever type this assignment expects, so a view of another
      // class under this ID raises ClassCastException here rather than a null.
      FocusProgressView ripple = ViewBindings.findChildViewById(rootView, id);
      if (ripple == null) {
        break missingId;
      }

      id = R.id.setting;
      ImageView setting = ViewBindings.findChildViewById(rootView, id);
      if (setting == null) {
        break missingId;
      }

      id = R.id.startFocus;
      View startFocus = ViewBindings.findChildViewById(rootView, id);
      if (startFocus == null) {
        break missingId;
      }
      FocusButtonStartBinding binding_startFocus = FocusButtonStartBinding.bind(startFocus);

      id = R.id.stopAndGoonFocus;
      View stopAndGoonFocus = ViewBindings.findChildViewById(rootView, id);
      if (stopAndGoonFocus == null) {
        break missingId;
      }
      // The same binding class is applied again to the view under R.id.stopAndGoonRest just below,
      // giving two independent wrappers.
      FocusButtonStopAndGoonBinding binding_stopAndGoonFocus = FocusButtonStopAndGoonBinding.bind(stopAndGoonFocus);

      id = R.id.stopAndGoonRest;
      View stopAndGoonRest = ViewBindings.findChildViewById(rootView, id);
      if (stopAndGoonRest == null) {
        break missingId;
      }
      FocusButtonStopAndGoonBinding binding_stopAndGoonRest = FocusButtonStopAndGoonBinding.bind(stopAndGoonRest);

      id = R.id.stopAndPauseRest;
      View stopAndPauseRest = ViewBindings.findChildViewById(rootView, id);
      if (stopAndPauseRest == null) {
        break missingId;
      }
      FocusButtonStopAndPauseBinding binding_stopAndPauseRest = FocusButtonStopAndPauseBinding.bind(stopAndPauseRest);

      id = R.id.tabCamera;
      View tabCamera = ViewBindings.findChildViewById(rootView, id);
      if (tabCamera == null) {
        break missingId;
      }
      // Each of the five tab IDs goes through the same find, null-check and wrap sequence, in the
      // order camera, clock, fun, lock, room.
      TabItemFocusModeBinding binding_tabCamera = TabItemFocusModeBinding.bind(tabCamera);

      id = R.id.tabClock;
      View tabClock = ViewBindings.findChildViewById(rootView, id);
      if (tabClock == null) {
        break missingId;
      }
      TabItemFocusModeBinding binding_tabClock = TabItemFocusModeBinding.bind(tabClock);

      id = R.id.tabFun;
      View tabFun = ViewBindings.findChildViewById(rootView, id);
      if (tabFun == null) {
        break missingId;
      }
      TabItemFocusModeBinding binding_tabFun = TabItemFocusModeBinding.bind(tabFun);

      id = R.id.tabLock;
      View tabLock = ViewBindings.findChildViewById(rootView, id);
      if (tabLock == null) {
        break missingId;
      }
      TabItemFocusModeBinding binding_tabLock = TabItemFocusModeBinding.bind(tabLock);

      id = R.id.tabRoom;
      View tabRoom = ViewBindings.findChildViewById(rootView, id);
      if (tabRoom == null) {
        break missingId;
      }
      TabItemFocusModeBinding binding_tabRoom = TabItemFocusModeBinding.bind(tabRoom);

      id = R.id.tv_focusMode;
      AppCompatTextView tvFocusMode = ViewBindings.findChildViewById(rootView, id);
      if (tvFocusMode == null) {
        break missingId;
      }

      id = R.id.tvForward;
      AppCompatTextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      id = R.id.tvPomodoro;
      AppCompatTextView tvPomodoro = ViewBindings.findChildViewById(rootView, id);
      if (tvPomodoro == null) {
        break missingId;
      }

      id = R.id.waitingFocus;
      View waitingFocus = ViewBindings.findChildViewById(rootView, id);
      if (waitingFocus == null) {
        break missingId;
      }
      FocusButtonWaitingBinding binding_waitingFocus = FocusButtonWaitingBinding.bind(waitingFocus);

      id = R.id.wheel;
      ComposeView wheel = ViewBindings.findChildViewById(rootView, id);
      if (wheel == null) {
        break missingId;
      }

      // The root is cast only after every child was found, so a root that is not a FrameLayout
      // fails here with ClassCastException even when all children exist. Arguments must follow the
      // constructor's order. The two stop-and-go-on wrappers and the five tab wrappers share
      // types, so swapping any of them would still compile but would bind the wrong views.
      return new FragmentFocusesBinding((FrameLayout) rootView, bar, challengeToast,
          continueCheckbox, continues, binding_createAndJoinRoom, duck, duration, durationCtn,
          focusModeShadow, focusStateCtn, binding_headerFixed, binding_headerInput,
          binding_headerSelect, binding_headerShown, binding_icStop, icons, immersive, immersiveCtn,
          immersiveSetting, lockStop, modeSelector, music, musicImg, musicName, musicSwitcher,
          binding_pauseFocus, player, progressRoot, record, rest, ripple, setting, binding_startFocus,
          binding_stopAndGoonFocus, binding_stopAndGoonRest, binding_stopAndPauseRest,
          binding_tabCamera, binding_tabClock, binding_tabFun, binding_tabLock, binding_tabRoom,
          tvFocusMode, tvForward, tvPomodoro, binding_waitingFocus, wheel);
    }
    // Reached only through a break. getResourceName turns the int ID into its full
    // package:type/entry name so the message identifies the view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing required view is reported as NullPointerException and no binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
