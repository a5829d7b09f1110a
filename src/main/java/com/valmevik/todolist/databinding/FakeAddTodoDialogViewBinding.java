/*
 * Holds direct references to the views of the fake_add_todo_dialog_view layout, whose root is a
 * LinearLayout. Either inflate overload inflates that layout and passes the root to bind. bind
 * looks up 27 child ids in a fixed order and builds an instance only when every one is found;
 * otherwise it throws NullPointerException naming the first missing id. The tab_root child is kept
 * as its own ViewTabDateBinding rather than as a plain view. All fields are final and set once by
 * the private constructor, so a binding always matches the view tree it was bound to.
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

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.dialog.addtodo.sub.SubPlanSelectView;
import com.valmevik.todolist.views.CategoryChooseView;
import com.valmevik.todolist.views.FourQuadrantView;
import com.valmevik.todolist.views.SelectRepeatView;
import com.valmevik.todolist.views.TimeSelectView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FakeAddTodoDialogViewBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot, which is typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView add;

  @NonNull
  public final FrameLayout category;

  @NonNull
  public final CategoryChooseView categoryChooseView;

  @NonNull
  public final ImageView categoryicon;

  @NonNull
  public final TextView categorytext;

  @NonNull
  public final TextView clock;

  @NonNull
  public final ImageView clockaction;

  @NonNull
  public final LinearLayout clockroot;

  @NonNull
  public final ConstraintLayout containerFunctions;

  @NonNull
  public final ConstraintLayout containerSub;

  @NonNull
  public final TextView edittext;

  @NonNull
  public final AppCompatEditText etSub;

  @NonNull
  public final FourQuadrantView fourQuadrantView;

  @NonNull
  public final View guide;

  @NonNull
  public final ImageView head;

  @NonNull
  public final AppCompatImageView ivSubDelete;

  @NonNull
  public final TextView repeat;

  @NonNull
  public final SelectRepeatView selectRepeatView;

  @NonNull
  public final SubPlanSelectView subPlanSelectView;

  /**
   * This is a binding, not a view; the views inside tab_root are reached through this binding's
   * own fields.
   */
  @NonNull
  public final ViewTabDateBinding tabRoot;

  @NonNull
  public final TimeSelectView timeSelectView;

  @NonNull
  public final AppCompatTextView tvSubAdd;

  @NonNull
  public final TextView tvSubPlan;

  @NonNull
  public final AppCompatTextView tvSubPlanRedDot;

  @NonNull
  public final TextView tvTimeLimit;

  @NonNull
  public final AppCompatTextView type;

  @NonNull
  public final View viewIcon;

  /**
   * Private, so instances come only from bind, which has already found every argument; the
   * constructor just stores the references and checks nothing.
   */
  private FakeAddTodoDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView add, @NonNull FrameLayout category,
      @NonNull CategoryChooseView categoryChooseView,
      @NonNull ImageView categoryicon,
      @NonNull TextView categorytext, @NonNull TextView clock,
      @NonNull ImageView clockaction,
      @NonNull LinearLayout clockroot,
      @NonNull ConstraintLayout containerFunctions,
      @NonNull ConstraintLayout containerSub,
      @NonNull TextView edittext,
      @NonNull AppCompatEditText etSub,
      @NonNull FourQuadrantView fourQuadrantView, @NonNull View guide,
      @NonNull ImageView head,
      @NonNull AppCompatImageView ivSubDelete,
      @NonNull TextView repeat,
      @NonNull SelectRepeatView selectRepeatView,
      @NonNull SubPlanSelectView subPlanSelectView,
      @NonNull ViewTabDateBinding tabRoot,
      @NonNull TimeSelectView timeSelectView,
      @NonNull AppCompatTextView tvSubAdd,
      @NonNull TextView tvSubPlan,
      @NonNull AppCompatTextView tvSubPlanRedDot,
      @NonNull TextView tvTimeLimit,
      @NonNull AppCompatTextView type, @NonNull View viewIcon) {
    this.rootView = rootView;
    this.add = add;
    this.category = category;
    this.categoryChooseView = categoryChooseView;
    this.categoryicon = categoryicon;
    this.categorytext = categorytext;
    this.clock = clock;
    this.clockaction = clockaction;
    this.clockroot = clockroot;
    this.containerFunctions = containerFunctions;
    this.containerSub = containerSub;
    this.edittext = edittext;
    this.etSub = etSub;
    this.fourQuadrantView = fourQuadrantView;
    this.guide = guide;
    this.head = head;
    this.ivSubDelete = ivSubDelete;
    this.repeat = repeat;
    this.selectRepeatView = selectRepeatView;
    this.subPlanSelectView = subPlanSelectView;
    this.tabRoot = tabRoot;
    this.timeSelectView = timeSelectView;
    this.tvSubAdd = tvSubAdd;
    this.tvSubPlan = tvSubPlan;
    this.tvSubPlanRedDot = tvSubPlanRedDot;
    this.tvTimeLimit = tvTimeLimit;
    this.type = type;
    this.viewIcon = viewIcon;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup assigns id before it searches, so when a search returns null and break leaves the
   * labeled block, id still holds the id that failed. The code after the block turns that id into
   * a resource name for the exception. For example, if both et_sub and head are absent, et_sub is
   * checked first and is the one reported.
   */
  @NonNull
  public static FakeAddTodoDialogViewBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by return means every view was found; falling out of it by break means
    // one was missing.
    missingId: {
      id = R.id.add;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // the id is absent; that null is the only failure signal checked here.
      ImageView add = ViewBindings.findChildViewById(rootView, id);
      if (add == null) {
        break missingId;
      }

      id = R.id.category;
      FrameLayout category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.categoryChooseView;
      CategoryChooseView categoryChooseView = ViewBindings.findChildViewById(rootView, id);
      if (categoryChooseView == null) {
        break missingId;
      }

      id = R.id.categoryicon;
      ImageView categoryicon = ViewBindings.findChildViewById(rootView, id);
      if (categoryicon == null) {
        break missingId;
      }

      id = R.id.categorytext;
      TextView categorytext = ViewBindings.findChildViewById(rootView, id);
      if (categorytext == null) {
        break missingId;
      }

      id = R.id.clock;
      TextView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.clockaction;
      ImageView clockaction = ViewBindings.findChildViewById(rootView, id);
      if (clockaction == null) {
        break missingId;
      }

      id = R.id.clockroot;
      LinearLayout clockroot = ViewBindings.findChildViewById(rootView, id);
      if (clockroot == null) {
        break missingId;
      }

      id = R.id.container_functions;
      ConstraintLayout containerFunctions = ViewBindings.findChildViewById(rootView, id);
      if (containerFunctions == null) {
        break missingId;
      }

      id = R.id.container_sub;
      ConstraintLayout containerSub = ViewBindings.findChildViewById(rootView, id);
      if (containerSub == null) {
        break missingId;
      }

      id = R.id.edittext;
      TextView edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.et_sub;
      AppCompatEditText etSub = ViewBindings.findChildViewById(rootView, id);
      if (etSub == null) {
        break missingId;
      }

      id = R.id.fourQuadrantView;
      FourQuadrantView fourQuadrantView = ViewBindings.findChildViewById(rootView, id);
      if (fourQuadrantView == null) {
        break missingId;
      }

      id = R.id.guide;
      View guide = ViewBindings.findChildViewById(rootView, id);
      if (guide == null) {
        break missingId;
      }

      id = R.id.head;
      ImageView head = ViewBindings.findChildViewById(rootView, id);
      if (head == null) {
        break missingId;
      }

      id = R.id.iv_sub_delete;
      AppCompatImageView ivSubDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivSubDelete == null) {
        break missingId;
      }

      id = R.id.repeat;
      TextView repeat = ViewBindings.findChildViewById(rootView, id);
      if (repeat == null) {
        break missingId;
      }

      id = R.id.selectRepeatView;
      SelectRepeatView selectRepeatView = ViewBindings.findChildViewById(rootView, id);
      if (selectRepeatView == null) {
        break missingId;
      }

      id = R.id.subPlanSelectView;
      SubPlanSelectView subPlanSelectView = ViewBindings.findChildViewById(rootView, id);
      if (subPlanSelectView == null) {
        break missingId;
      }

      id = R.id.tab_root;
      // Fetched as a plain View because only the binding built from it is kept, not the view
      // itself.
      View tabRoot = ViewBindings.findChildViewById(rootView, id);
      if (tabRoot == null) {
        break missingId;
      }
      // The nested binding is created as soon as tab_root is found, and this binding stores it in
      // place of the view.
      ViewTabDateBinding binding_tabRoot = ViewTabDateBinding.bind(tabRoot);

      id = R.id.timeSelectView;
      TimeSelectView timeSelectView = ViewBindings.findChildViewById(rootView, id);
      if (timeSelectView == null) {
        break missingId;
      }

      id = R.id.tv_sub_add;
      AppCompatTextView tvSubAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvSubAdd == null) {
        break missingId;
      }

      id = R.id.tv_sub_plan;
      TextView tvSubPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlan == null) {
        break missingId;
      }

      id = R.id.tv_sub_plan_red_dot;
      AppCompatTextView tvSubPlanRedDot = ViewBindings.findChildViewById(rootView, id);
      if (tvSubPlanRedDot == null) {
        break missingId;
      }

      id = R.id.tv_time_limit;
      TextView tvTimeLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeLimit == null) {
        break missingId;
      }

      id = R.id.type;
      AppCompatTextView type = ViewBindings.findChildViewById(rootView, id);
      if (type == null) {
        break missingId;
      }

      id = R.id.view_icon;
      View viewIcon = ViewBindings.findChildViewById(rootView, id);
      if (viewIcon == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException instead of the missing-id error.
      return new FakeAddTodoDialogViewBinding((LinearLayout) rootView, add, category,
          categoryChooseView, categoryicon, categorytext, clock, clockaction, clockroot,
          containerFunctions, containerSub, edittext, etSub, fourQuadrantView, guide, head,
          ivSubDelete, repeat, selectRepeatView, subPlanSelectView, binding_tabRoot, timeSelectView,
          tvSubAdd, tvSubPlan, tvSubPlanRedDot, tvTimeLimit, type, viewIcon);
    }
    // getResourceName gives the package-qualified name in package:type/entry form, which reads
    // better in the message than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Passes no parent and no attachment, so the returned root has no parent layout params and the
   * caller must add it to a container.
   */
  @NonNull
  public static FakeAddTodoDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false so that inflate returns the layout's own root rather
   * than parent. parent is still passed so that the root's layout attributes become params of the
   * parent's type. Attachment, when requested, is done afterwards with addView.
   */
  @NonNull
  public static FakeAddTodoDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fake_add_todo_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing id is reported only after the root has already been
    // added to parent.
    return bind(root);
  }
}
