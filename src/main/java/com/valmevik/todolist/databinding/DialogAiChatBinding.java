/*
 * Gives typed references to the views of the AI chat dialog layout, including its message list,
 * text input and submit button. inflate builds R.layout.dialog_ai_chat and passes its root to
 * bind. bind looks up each id in field order among the root's descendants. It returns an instance
 * only when all ten are found, and otherwise throws a NullPointerException naming the first id
 * that was missing. The fields are final, so each instance stays tied to the tree it was bound
 * from.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.valmevik.todolist.R;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class DialogAiChatBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView aiDuckIv;

  @NonNull
  public final SuperRadiusCardView chatCl;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText edittext;

  @NonNull
  public final View footrest;

  @NonNull
  public final ConstraintLayout inputCl;

  @NonNull
  public final RecyclerView messageRv;

  @NonNull
  public final ImageView submit;

  @NonNull
  public final ConstraintLayout thumbV;

  @NonNull
  public final LinearLayoutCompat vipButton;

  /**
   * Private, so the only way in is bind, which has checked that every argument is non-null before
   * calling.
   */
  private DialogAiChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView aiDuckIv, @NonNull SuperRadiusCardView chatCl,
      @NonNull LinearLayout container, @NonNull EditText edittext,
      @NonNull View footrest, @NonNull ConstraintLayout inputCl,
      @NonNull RecyclerView messageRv, @NonNull ImageView submit,
      @NonNull ConstraintLayout thumbV,
      @NonNull LinearLayoutCompat vipButton) {
    this.rootView = rootView;
    this.aiDuckIv = aiDuckIv;
    this.chatCl = chatCl;
    this.container = container;
    this.edittext = edittext;
    this.footrest = footrest;
    this.inputCl = inputCl;
    this.messageRv = messageRv;
    this.submit = submit;
    this.thumbV = thumbV;
    this.vipButton = vipButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAiChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAiChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the inflated root rather than the parent,
    // which bind requires. When attachToParent is true the parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.dialog_ai_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAiChatBinding bind(@NonNull View rootView) {
    // On the first missing view, leave the block and report its id.
    int id;
    // id is set before every lookup so that, after a break, the code below still knows which view
    // was missing. With chatCl and messageRv both absent, the message would name chatCl, the
    // earlier of the two.
    missingId: {
      id = R.id.aiDuckIv;
      // findChildViewById returns null for an id not found among rootView's descendants, and that
      // null is what each check below turns into a break.
      ImageView aiDuckIv = ViewBindings.findChildViewById(rootView, id);
      if (aiDuckIv == null) {
        break missingId;
      }

      id = R.id.chatCl;
      SuperRadiusCardView chatCl = ViewBindings.findChildViewById(rootView, id);
      if (chatCl == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edittext;
      EditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.footrest;
      View footrest = ViewBindings.findChildViewById(rootView, id);
      if (footrest == null) {
        break missingId;
      }

      id = R.id.inputCl;
      ConstraintLayout inputCl = ViewBindings.findChildViewById(rootView, id);
      if (inputCl == null) {
        break missingId;
      }

      id = R.id.messageRv;
      RecyclerView messageRv = ViewBindings.findChildViewById(rootView, id);
      if (messageRv == null) {
        break missingId;
      }

      id = R.id.submit;
      ImageView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.thumbV;
      ConstraintLayout thumbV = ViewBindings.findChildViewById(rootView, id);
      if (thumbV == null) {
        break missingId;
      }

      id = R.id.vipButton;
      LinearLayoutCompat vipButton = ViewBindings.findChildViewById(rootView, id);
      if (vipButton == null) {
        break missingId;
      }

      // Reached only if all lookups succeeded. The cast is last, so a root that is not a
      // ConstraintLayout surfaces here as ClassCastException, not as a missing-view error.
      return new DialogAiChatBinding((ConstraintLayout) rootView, aiDuckIv, chatCl, container,
          edittext, footrest, inputCl, messageRv, submit, thumbV, vipButton);
    }
    // getResourceName maps the int id to its package:type/entry name for the message. Throwing
    // keeps bind from ever returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
