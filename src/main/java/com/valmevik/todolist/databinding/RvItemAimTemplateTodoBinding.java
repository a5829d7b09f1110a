package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.nex3z.flowlayout.FlowLayout;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RvItemAimTemplateTodoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns both from the one root argument.
   * Changing its layout params therefore changes the root's.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView description;

  @NonNull
  public final FlowLayout flowLayout;

  @NonNull
  public final LinearLayoutCompat subCtn;

  @NonNull
  public final TextView title;

  private RvItemAimTemplateTodoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container,
      @NonNull TextView description, @NonNull FlowLayout flowLayout,
      @NonNull LinearLayoutCompat subCtn, @NonNull TextView title) {
    this.rootView = rootView;
    this.container = container;
    this.description = description;
    this.flowLayout = flowLayout;
    this.subCtn = subCtn;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RvItemAimTemplateTodoBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RvItemAimTemplateTodoBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates with parent for layout params only; the view is added to parent afterwards, and
    // only if attachToParent is true.
    View root = inflater.inflate(R.layout.rv_item_aim_template_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RvItemAimTemplateTodoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of the wrong type throws ClassCastException at
      // once, before any missing child is reported. findChildViewById searches beneath the root,
      // not the root itself, which is why the root is taken directly here.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.flowLayout;
      FlowLayout flowLayout = ViewBindings.findChildViewById(rootView, id);
      if (flowLayout == null) {
        break missingId;
      }

      id = R.id.sub_ctn;
      LinearLayoutCompat subCtn = ViewBindings.findChildViewById(rootView, id);
      if (subCtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new RvItemAimTemplateTodoBinding((ConstraintLayout) rootView, container, description,
          flowLayout, subCtn, title);
    }
    // With id set by the failed lookup, this turns it into a readable resource name. A missing
    // flowLayout, for example, yields a message ending in ":id/flowLayout".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
