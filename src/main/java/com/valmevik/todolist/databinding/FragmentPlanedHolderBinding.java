/*
 * Binds the fragment_planed_holder layout to typed references. inflate builds the view tree from
 * the layout resource and hands its root to bind, which looks up six required descendants by id
 * and stores them, together with the root, in final fields. An instance is only created after
 * every lookup succeeds, so no field is ever null. If any id is absent, bind throws instead of
 * returning a partial object. The root must be a LinearLayoutCompat, because bind casts it to that
 * type.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.compose.ui.platform.ComposeView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.views.SlideCategoryView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentPlanedHolderBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final SlideCategoryView category;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final AppCompatTextView hot;

  @NonNull
  public final ComposeView timelinePage;

  @NonNull
  public final ComposeView toggle;

  /**
   * Called only from bind, after all six lookups have returned non-null, so the arguments are not
   * checked again here.
   */
  private FragmentPlanedHolderBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull SlideCategoryView category,
      @NonNull ConstraintLayout container,
      @NonNull FrameLayout content, @NonNull AppCompatTextView hot,
      @NonNull ComposeView timelinePage,
      @NonNull ComposeView toggle) {
    this.rootView = rootView;
    this.category = category;
    this.container = container;
    this.content = content;
    this.hot = hot;
    this.timelinePage = timelinePage;
    this.toggle = toggle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  /**
   * With a null parent the inflater has no container to build layout params for the root, so the
   * root's layout_ attributes are not applied as params.
   */
  @NonNull
  public static FragmentPlanedHolderBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is passed with attach set to false so the inflater can still build layout params from
   * it. The returned view is then the layout root rather than parent, which is what bind needs.
   */
  @NonNull
  public static FragmentPlanedHolderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_planed_holder, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPlanedHolderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step stores the id before searching, so a break leaves id naming the view that failed.
    // For example, if R.id.content is missing, category and container are found, id ends as
    // R.id.content, and hot, timelinePage and toggle are never searched.
    missingId: {
      id = R.id.category;
      SlideCategoryView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.hot;
      AppCompatTextView hot = ViewBindings.findChildViewById(rootView, id);
      if (hot == null) {
        break missingId;
      }

      id = R.id.timelinePage;
      ComposeView timelinePage = ViewBindings.findChildViewById(rootView, id);
      if (timelinePage == null) {
        break missingId;
      }

      id = R.id.toggle;
      ComposeView toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root is not a LinearLayoutCompat.
      return new FragmentPlanedHolderBinding((LinearLayoutCompat) rootView, category, container,
          content, hot, timelinePage, toggle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
