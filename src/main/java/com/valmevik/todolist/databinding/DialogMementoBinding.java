/*
 * Holds typed references to every required child view of the dialog_memento layout, so callers
 * reach them as fields instead of searching the view tree each time. Both inflate overloads read
 * that layout through a LayoutInflater and pass its root to bind. bind looks up all 27 children by
 * ID beneath a root that must be a FrameLayout. It calls the private constructor only when every
 * lookup succeeds, so each public field of a built instance is non-null. A missing view stops
 * binding with a NullPointerException naming that ID, and getRoot returns the same FrameLayout
 * that bind received.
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
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogMementoBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy. It is kept private and reached only through getRoot, which
   * returns it as a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout glPetInfo;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBgBottom;

  @NonNull
  public final ImageView ivBgTop;

  @NonNull
  public final ImageView ivContainerBg;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final ImageView ivDead;

  /**
   * Held only as a View, so bind accepts any view type under iv_message, and callers need a cast
   * for anything narrower.
   */
  @NonNull
  public final View ivMessage;

  /**
   * Typed as TextView, as is ivPagePre. bind assigns the lookup result to a TextView, so a view of
   * another type under this ID fails there with a ClassCastException.
   */
  @NonNull
  public final TextView ivPageNext;

  @NonNull
  public final TextView ivPagePre;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final LinearLayout llDefaultNoteContainer;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ScrollView sl;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBlood;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMaster;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvMessageDefault;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStar;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvTypeTitle;

  /**
   * Private, so an instance can only come from bind, directly or through inflate, which has
   * already checked that none of these arguments is null. The constructor only stores references
   * and does no lookups.
   */
  private DialogMementoBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clContainer,
      @NonNull LinearLayout glPetInfo, @NonNull ImageView ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivBgBottom,
      @NonNull ImageView ivBgTop, @NonNull ImageView ivContainerBg,
      @NonNull ImageView ivCover, @NonNull ImageView ivDead,
      @NonNull View ivMessage, @NonNull TextView ivPageNext,
      @NonNull TextView ivPagePre, @NonNull ImageView ivStart,
      @NonNull LinearLayout llDefaultNoteContainer,
      @NonNull LottieAnimationView lottie, @NonNull ScrollView sl,
      @NonNull TextView tvAge, @NonNull TextView tvBirthday,
      @NonNull TextView tvBlood, @NonNull TextView tvDuration,
      @NonNull TextView tvMaster, @NonNull TextView tvMessage,
      @NonNull TextView tvMessageDefault, @NonNull TextView tvName,
      @NonNull TextView tvStar, @NonNull TextView tvType,
      @NonNull TextView tvTypeTitle) {
    this.rootView = rootView;
    this.clContainer = clContainer;
    this.glPetInfo = glPetInfo;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivBgBottom = ivBgBottom;
    this.ivBgTop = ivBgTop;
    this.ivContainerBg = ivContainerBg;
    this.ivCover = ivCover;
    this.ivDead = ivDead;
    this.ivMessage = ivMessage;
    this.ivPageNext = ivPageNext;
    this.ivPagePre = ivPagePre;
    this.ivStart = ivStart;
    this.llDefaultNoteContainer = llDefaultNoteContainer;
    this.lottie = lottie;
    this.sl = sl;
    this.tvAge = tvAge;
    this.tvBirthday = tvBirthday;
    this.tvBlood = tvBlood;
    this.tvDuration = tvDuration;
    this.tvMaster = tvMaster;
    this.tvMessage = tvMessage;
    this.tvMessageDefault = tvMessageDefault;
    this.tvName = tvName;
    this.tvStar = tvStar;
    this.tvType = tvType;
    this.tvTypeTitle = tvTypeTitle;
  }

  /**
   * Resolves the children in a fixed order, from clContainer down to tvTypeTitle, and stops at the
   * first one that is absent. The labeled block lets any failed lookup skip the constructor call
   * and jump straight to the error path. Example: if the layout lacked iv_dead, the first eight
   * lookups would succeed, the ninth would return null while refreshTaskNewTag holds R.id.iv_dead,
   * and the exception message would carry that ID's resource name.
   */
  @NonNull
  public static DialogMementoBinding bind(@NonNull View rootView) {
    // Set just before every lookup, so after a break it names exactly the view that was missing.
    // Because the block assigns it first, the compiler also accepts its use after the block.
    int refreshTaskNewTag;
    missingId: {
      refreshTaskNewTag = R.id.clContainer;
      ConstraintLayout clContainer = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (clContainer == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.gl_pet_info;
      LinearLayout glPetInfo = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (glPetInfo == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (ivAvatar == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (ivBack == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.iv_bg_bottom;
      ImageView ivBgBottom = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (ivBgBottom == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.iv_bg_top;
      ImageView ivBgTop = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (ivBgTop == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.iv_container_bg;
      ImageView ivContainerBg = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (ivContainerBg == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (ivCover == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.iv_dead;
      ImageView ivDead = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (ivDead == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.iv_message;
      View ivMessage = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (ivMessage == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.iv_page_next;
      TextView ivPageNext = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (ivPageNext == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.iv_page_pre;
      TextView ivPagePre = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (ivPagePre == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (ivStart == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.ll_default_note_container;
      LinearLayout llDefaultNoteContainer = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (llDefaultNoteContainer == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.lottie;
      LottieAnimationView lottie = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (lottie == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.sl;
      ScrollView sl = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (sl == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (tvAge == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.tv_birthday;
      TextView tvBirthday = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (tvBirthday == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.tv_blood;
      TextView tvBlood = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (tvBlood == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (tvDuration == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.tv_master;
      TextView tvMaster = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (tvMaster == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (tvMessage == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.tv_message_default;
      TextView tvMessageDefault = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (tvMessageDefault == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (tvName == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.tv_star;
      TextView tvStar = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (tvStar == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (tvType == null) {
        break missingId;
      }

      refreshTaskNewTag = R.id.tv_type_title;
      TextView tvTypeTitle = ViewBindings.findChildViewById(rootView, refreshTaskNewTag);
      if (tvTypeTitle == null) {
        break missingId;
      }

      // Reached only after all 27 lookups returned non-null. The cast assumes the layout root is a
      // FrameLayout; a root of any other type fails here with a ClassCastException instead of the
      // missing-ID error.
      return new DialogMementoBinding((FrameLayout) rootView, clContainer, glPetInfo, ivAvatar, ivBack, ivBgBottom, ivBgTop, ivContainerBg, ivCover, ivDead, ivMessage, ivPageNext, ivPagePre, ivStart, llDefaultNoteContainer, lottie, sl, tvAge, tvBirthday, tvBlood, tvDuration, tvMaster, tvMessage, tvMessageDefault, tvName, tvStar, tvType, tvTypeTitle);
    }
    // Turns the numeric ID into its full resource name (package:type/entry) for a readable
    // message. getResourceName throws Resources.NotFoundException if the ID is unknown to these
    // resources.
    String missingId = rootView.getResources().getResourceName(refreshTaskNewTag);
    // Thrown instead of returning null, so a caller of bind or inflate gets either a fully bound
    // instance or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With no parent, the root's layout_ attributes are not turned into LayoutParams, and nothing is
   * attached.
   */
  @NonNull
  public static DialogMementoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the inflater returns the layout's own root rather
   * than parent, which is the view bind needs. parent still supplies LayoutParams for that root.
   * Attaching is a separate addView, so parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static DialogMementoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_memento, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any addView, so a missing view is reported only after the root is already
    // attached to parent.
    return bind(root);
  }

  /**
   * Returns the FrameLayout given to bind, with no lookup.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }
}
