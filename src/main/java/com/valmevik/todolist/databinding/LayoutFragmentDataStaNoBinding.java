/*
 * Gives typed access to the views of a no-data layout: an image, a date label and a text view,
 * plus the RelativeLayout root itself. bind checks the three child IDs in order and throws with
 * the resource name of the first one missing. The inflate overloads create the layout, optionally
 * add it to a parent, and then bind it.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LayoutFragmentDataStaNoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView iv01;

  /**
   * Refers to the same object as rootView, because bind assigns both from the root.
   */
  @NonNull
  public final RelativeLayout rlNoDataSta;

  @NonNull
  public final TextView selectDate;

  @NonNull
  public final TextView tvText;

  private LayoutFragmentDataStaNoBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView iv01,
      @NonNull RelativeLayout rlNoDataSta,
      @NonNull TextView selectDate, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.iv01 = iv01;
    this.rlNoDataSta = rlNoDataSta;
    this.selectDate = selectDate;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFragmentDataStaNoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv01;
      // If this lookup fails, id already holds R.id.iv01, which the code after the block turns
      // into the exception message.
      ImageView iv01 = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv01);
      if (iv01 == null) {
        break missingId;
      }

      // findChildViewById searches only below the view it is given, so the root is taken directly
      // as rlNoDataSta. There is no null check for it, and id is not changed.
      RelativeLayout rlNoDataSta = (RelativeLayout) rootView;

      id = R.id.selectDate;
      TextView selectDate = (TextView) ViewBindings.findChildViewById(rootView, R.id.selectDate);
      if (selectDate == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_text);
      if (tvText == null) {
        break missingId;
      }

      return new LayoutFragmentDataStaNoBinding((RelativeLayout) rootView, iv01, rlNoDataSta,
          selectDate, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutFragmentDataStaNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFragmentDataStaNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_fragment_data_sta_no, parent, false);
    // A true attachToParent needs a non-null parent, or addView fails with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
