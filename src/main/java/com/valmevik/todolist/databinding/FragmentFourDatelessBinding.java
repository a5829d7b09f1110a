/*
 * Gives typed access to the fragment_four_dateless layout. The root is a ConstraintLayout and it
 * contains four included quadrant layouts, each wrapped in a QuadrantBinding. The inflate
 * overloads create the tree, optionally attach it to a parent, and hand it to bind. bind resolves
 * the four IDs in a fixed order, wraps each one as soon as it is found, and throws with the name
 * of the first ID that is missing.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentFourDatelessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * All four quadrant fields share QuadrantBinding, and each wraps the included view under its own
   * ID.
   */
  @NonNull
  public final QuadrantBinding datelessNotUrgentImportant;

  @NonNull
  public final QuadrantBinding datelessNotUrgentNotImportant;

  @NonNull
  public final QuadrantBinding datelessUrgentImportant;

  @NonNull
  public final QuadrantBinding datelessUrgentNotImportant;

  private FragmentFourDatelessBinding(@NonNull ConstraintLayout rootView,
      @NonNull QuadrantBinding datelessNotUrgentImportant,
      @NonNull QuadrantBinding datelessNotUrgentNotImportant,
      @NonNull QuadrantBinding datelessUrgentImportant,
      @NonNull QuadrantBinding datelessUrgentNotImportant) {
    this.rootView = rootView;
    this.datelessNotUrgentImportant = datelessNotUrgentImportant;
    this.datelessNotUrgentNotImportant = datelessNotUrgentNotImportant;
    this.datelessUrgentImportant = datelessUrgentImportant;
    this.datelessUrgentNotImportant = datelessUrgentNotImportant;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFourDatelessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFourDatelessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached even when attachToParent is true, so bind gets the layout's root. A true
    // flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.fragment_four_dateless, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFourDatelessBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first required view that is missing.
    int id;
    // id is updated before each lookup, so if the second quadrant is absent it holds
    // R.id.dateless_not_urgent_not_important at the break.
    missingId: {
      id = R.id.dateless_not_urgent_important;
      View datelessNotUrgentImportant = ViewBindings.findChildViewById(rootView, id);
      if (datelessNotUrgentImportant == null) {
        break missingId;
      }
      QuadrantBinding binding_datelessNotUrgentImportant = QuadrantBinding.bind(datelessNotUrgentImportant);

      id = R.id.dateless_not_urgent_not_important;
      View datelessNotUrgentNotImportant = ViewBindings.findChildViewById(rootView, id);
      if (datelessNotUrgentNotImportant == null) {
        break missingId;
      }
      QuadrantBinding binding_datelessNotUrgentNotImportant = QuadrantBinding.bind(datelessNotUrgentNotImportant);

      id = R.id.dateless_urgent_important;
      View datelessUrgentImportant = ViewBindings.findChildViewById(rootView, id);
      if (datelessUrgentImportant == null) {
        break missingId;
      }
      QuadrantBinding binding_datelessUrgentImportant = QuadrantBinding.bind(datelessUrgentImportant);

      id = R.id.dateless_urgent_not_important;
      View datelessUrgentNotImportant = ViewBindings.findChildViewById(rootView, id);
      if (datelessUrgentNotImportant == null) {
        break missingId;
      }
      QuadrantBinding binding_datelessUrgentNotImportant = QuadrantBinding.bind(datelessUrgentNotImportant);

      // The root is cast to ConstraintLayout only after all four quadrants were found and wrapped.
      // Because all four arguments share one type, their order must exactly follow the
      // constructor's parameters.
      return new FragmentFourDatelessBinding((ConstraintLayout) rootView,
          binding_datelessNotUrgentImportant, binding_datelessNotUrgentNotImportant,
          binding_datelessUrgentImportant, binding_datelessUrgentNotImportant);
    }
    // Reached only through a break; turns the failing ID into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
