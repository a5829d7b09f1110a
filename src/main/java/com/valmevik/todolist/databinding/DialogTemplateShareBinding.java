/*
 * Gives typed access to the views of the dialog_template_share layout: its root ConstraintLayout,
 * twenty-five descendants found by id, and a SquareTagLayoutBinding over the view with id
 * addedCount. Control runs from either inflate overload, or a direct bind call, into bind. bind
 * looks up all twenty-six ids in a fixed order and passes the results to the private constructor.
 * Fields are final and set only there, so once a binding is returned it never changes which views
 * it points at.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nex3z.flowlayout.FlowLayout;
import com.valmevik.todolist.R;
import com.valmevik.todolist.views.MaxSizeNestedScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogTemplateShareBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, typed as ConstraintLayout because bind casts the
   * top view to that class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a view but a SquareTagLayoutBinding built in bind from the view whose id is addedCount, so
   * that view's children are reached through it.
   */
  @NonNull
  public final SquareTagLayoutBinding addedCount;

  @NonNull
  public final ConstraintLayout containerCode;

  @NonNull
  public final ConstraintLayout containerContent;

  @NonNull
  public final LinearLayout containerNote;

  @NonNull
  public final ConstraintLayout containerShare;

  @NonNull
  public final LinearLayout containerShareOption;

  @NonNull
  public final View dash;

  @NonNull
  public final View frameQr;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatImageView ivPoster;

  @NonNull
  public final AppCompatImageView ivRefresh;

  @NonNull
  public final View line1;

  @NonNull
  public final AppCompatTextView note;

  @NonNull
  public final MaxSizeNestedScrollView scrollView;

  @NonNull
  public final ConstraintLayout shareContainer;

  @NonNull
  public final FlowLayout tags;

  @NonNull
  public final AppCompatImageView test;

  @NonNull
  public final AppCompatTextView tvAlbum;

  @NonNull
  public final AppCompatTextView tvDescription;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvQq;

  @NonNull
  public final AppCompatTextView tvRecommend;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final AppCompatTextView tvWechat;

  /**
   * Private, so bind is the only way to create an instance. It receives only views already checked
   * to be non-null, which is what makes the NonNull annotations on the public fields hold.
   */
  private DialogTemplateShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull SquareTagLayoutBinding addedCount,
      @NonNull ConstraintLayout containerCode,
      @NonNull ConstraintLayout containerContent,
      @NonNull LinearLayout containerNote,
      @NonNull ConstraintLayout containerShare,
      @NonNull LinearLayout containerShareOption,
      @NonNull View dash, @NonNull View frameQr,
      @NonNull ImageView icon, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatImageView ivPoster,
      @NonNull AppCompatImageView ivRefresh, @NonNull View line1,
      @NonNull AppCompatTextView note,
      @NonNull MaxSizeNestedScrollView scrollView,
      @NonNull ConstraintLayout shareContainer,
      @NonNull FlowLayout tags, @NonNull AppCompatImageView test,
      @NonNull AppCompatTextView tvAlbum,
      @NonNull AppCompatTextView tvDescription,
      @NonNull AppCompatTextView tvNickname,
      @NonNull AppCompatTextView tvQq,
      @NonNull AppCompatTextView tvRecommend,
      @NonNull AppCompatTextView tvTitle,
      @NonNull AppCompatTextView tvWechat) {
    this.rootView = rootView;
    this.addedCount = addedCount;
    this.containerCode = containerCode;
    this.containerContent = containerContent;
    this.containerNote = containerNote;
    this.containerShare = containerShare;
    this.containerShareOption = containerShareOption;
    this.dash = dash;
    this.frameQr = frameQr;
    this.icon = icon;
    this.ivAvatar = ivAvatar;
    this.ivClose = ivClose;
    this.ivPoster = ivPoster;
    this.ivRefresh = ivRefresh;
    this.line1 = line1;
    this.note = note;
    this.scrollView = scrollView;
    this.shareContainer = shareContainer;
    this.tags = tags;
    this.test = test;
    this.tvAlbum = tvAlbum;
    this.tvDescription = tvDescription;
    this.tvNickname = tvNickname;
    this.tvQq = tvQq;
    this.tvRecommend = tvRecommend;
    this.tvTitle = tvTitle;
    this.tvWechat = tvWechat;
  }

  /**
   * Returns the same root instance on every call, whether or not inflate attached it to a parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTemplateShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no LayoutParams from its XML layout_ attributes until the
    // caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTemplateShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here on purpose: with true, inflate would return parent rather than
    // the layout's top view, and bind would search and cast the wrong view. When parent is given,
    // it still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_template_share, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is attached before bind runs, so if bind throws, the view has already been added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static DialogTemplateShareBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Ids are checked in declaration order, and the first one missing is the one reported; for
      // example, if tv_qq and tv_title are both absent, the message names tv_qq.
      id = R.id.addedCount;
      View addedCount = ViewBindings.findChildViewById(rootView, id);
      if (addedCount == null) {
        break missingId;
      }
      // The nested binding is built as soon as addedCount is found, before any later id is
      // checked, so it is created even when a later lookup then fails.
      SquareTagLayoutBinding addedCount_binding = SquareTagLayoutBinding.bind(addedCount);

      id = R.id.container_code;
      // findChildViewById looks only below rootView, never at rootView itself. Its result is
      // assigned straight to the declared type, so a view with this id but of another class fails
      // here with ClassCastException rather than with the missing-view message.
      ConstraintLayout containerCode = ViewBindings.findChildViewById(rootView, id);
      if (containerCode == null) {
        break missingId;
      }

      id = R.id.container_content;
      ConstraintLayout containerContent = ViewBindings.findChildViewById(rootView, id);
      if (containerContent == null) {
        break missingId;
      }

      id = R.id.container_note;
      LinearLayout containerNote = ViewBindings.findChildViewById(rootView, id);
      if (containerNote == null) {
        break missingId;
      }

      id = R.id.container_share;
      ConstraintLayout containerShare = ViewBindings.findChildViewById(rootView, id);
      if (containerShare == null) {
        break missingId;
      }

      id = R.id.container_share_option;
      LinearLayout containerShareOption = ViewBindings.findChildViewById(rootView, id);
      if (containerShareOption == null) {
        break missingId;
      }

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.frame_qr;
      View frameQr = ViewBindings.findChildViewById(rootView, id);
      if (frameQr == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_poster;
      AppCompatImageView ivPoster = ViewBindings.findChildViewById(rootView, id);
      if (ivPoster == null) {
        break missingId;
      }

      id = R.id.iv_refresh;
      AppCompatImageView ivRefresh = ViewBindings.findChildViewById(rootView, id);
      if (ivRefresh == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.note;
      AppCompatTextView note = ViewBindings.findChildViewById(rootView, id);
      if (note == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      MaxSizeNestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.share_container;
      ConstraintLayout shareContainer = ViewBindings.findChildViewById(rootView, id);
      if (shareContainer == null) {
        break missingId;
      }

      id = R.id.tags;
      FlowLayout tags = ViewBindings.findChildViewById(rootView, id);
      if (tags == null) {
        break missingId;
      }

      id = R.id.test;
      AppCompatImageView test = ViewBindings.findChildViewById(rootView, id);
      if (test == null) {
        break missingId;
      }

      id = R.id.tv_album;
      AppCompatTextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_description;
      AppCompatTextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_qq;
      AppCompatTextView tvQq = ViewBindings.findChildViewById(rootView, id);
      if (tvQq == null) {
        break missingId;
      }

      id = R.id.tv_recommend;
      AppCompatTextView tvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommend == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      AppCompatTextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      // Reached only when all twenty-six lookups succeeded. The cast then requires the layout's
      // top view to be a ConstraintLayout.
      return new DialogTemplateShareBinding((ConstraintLayout) rootView, addedCount_binding,
          containerCode, containerContent, containerNote, containerShare, containerShareOption,
          dash, frameQr, icon, ivAvatar, ivClose, ivPoster, ivRefresh, line1, note, scrollView,
          shareContainer, tags, test, tvAlbum, tvDescription, tvNickname, tvQq, tvRecommend,
          tvTitle, tvWechat);
    }
    // id still holds the last id tried, which is the one that was missing. getResourceName turns
    // it into a readable name in package:type/entry form, such as one ending in id/tv_wechat.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that catch a layout
    // mismatch must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
