/*
 * Binds the views of the fragment_dialog_task_detail layout to typed final fields, so callers
 * reach them without repeated lookups. The inflate overloads create the view tree and hand its
 * root to bind. bind finds nine required descendants by id, throws for the first one it cannot
 * find, and otherwise builds one holder whose references never change. getRoot returns the top
 * ConstraintLayout that the caller attaches or shows.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.fragment.todo.TypeQuadrantInfoView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentDialogTaskDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout allView;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final AppCompatImageView dialogBg;

  @NonNull
  public final TypeQuadrantInfoView info;

  @NonNull
  public final LinearLayoutCompat layoutView;

  @NonNull
  public final ImageView notImg;

  @NonNull
  public final TextView notTitle;

  @NonNull
  public final LinearLayout notView;

  @NonNull
  public final SwipeRecyclerView taskList;

  /**
   * Takes the views by position; close and dialogBg share a type, so swapping them here or in bind
   * still compiles but wires each field to the other view.
   */
  private FragmentDialogTaskDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout allView,
      @NonNull AppCompatImageView close,
      @NonNull AppCompatImageView dialogBg,
      @NonNull TypeQuadrantInfoView info,
      @NonNull LinearLayoutCompat layoutView, @NonNull ImageView notImg,
      @NonNull TextView notTitle, @NonNull LinearLayout notView,
      @NonNull SwipeRecyclerView taskList) {
    this.rootView = rootView;
    this.allView = allView;
    this.close = close;
    this.dialogBg = dialogBg;
    this.info = info;
    this.layoutView = layoutView;
    this.notImg = notImg;
    this.notTitle = notTitle;
    this.notView = notView;
    this.taskList = taskList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDialogTaskDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // findChildViewById looks only inside rootView's direct children, so an id set on rootView
    // itself is never matched, and with a duplicated id the first matching child subtree wins.
    missingId: {
      id = R.id.all_view;
      // Assigning the generic result to a typed local casts it, so a view of another class under
      // all_view throws ClassCastException instead of reaching the null check.
      ConstraintLayout allView = ViewBindings.findChildViewById(rootView, id);
      if (allView == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.dialog_bg;
      AppCompatImageView dialogBg = ViewBindings.findChildViewById(rootView, id);
      if (dialogBg == null) {
        break missingId;
      }

      id = R.id.info;
      TypeQuadrantInfoView info = ViewBindings.findChildViewById(rootView, id);
      if (info == null) {
        break missingId;
      }

      id = R.id.layout_view;
      LinearLayoutCompat layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      id = R.id.not_img;
      ImageView notImg = ViewBindings.findChildViewById(rootView, id);
      if (notImg == null) {
        break missingId;
      }

      id = R.id.not_title;
      TextView notTitle = ViewBindings.findChildViewById(rootView, id);
      if (notTitle == null) {
        break missingId;
      }

      id = R.id.not_view;
      LinearLayout notView = ViewBindings.findChildViewById(rootView, id);
      if (notView == null) {
        break missingId;
      }

      id = R.id.task_list;
      SwipeRecyclerView taskList = ViewBindings.findChildViewById(rootView, id);
      if (taskList == null) {
        break missingId;
      }

      // Runs only once all nine lookups succeed; a root that is not a ConstraintLayout then fails
      // here with ClassCastException.
      return new FragmentDialogTaskDetailBinding((ConstraintLayout) rootView, allView, close,
          dialogBg, info, layoutView, notImg, notTitle, notView, taskList);
    }
    // Example: if all_view through info are found but layout_view is absent, id still holds
    // R.id.layout_view and the message ends in id/layout_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDialogTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDialogTaskDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, since true makes LayoutInflater return
    // the parent instead of the new root; parent is still passed so the root gets LayoutParams
    // suited to it.
    View root = inflater.inflate(R.layout.fragment_dialog_task_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
