/*
 * Binds the fragment_scanning_result layout to eleven typed fields. inflate builds the tree from
 * the resource, and bind finds each required view under the ConstraintLayout root in declaration
 * order. The private constructor stores the views once all are found. The fields pair label and
 * content text views for the device IP and the device model, alongside cancel and confirm text
 * views, a RoundedImageView, two more text views, an ImageView and a plain View. Any missing id
 * stops binding with an exception, so no instance carries a null view.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;
import com.valmevik.todolist.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class FragmentScanningResultBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the view passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final AppCompatTextView cancel;

  @NonNull
  public final AppCompatTextView confirm;

  /**
   * A plain View. R.id.dash is also used by FragmentReminderPlanItemLayoutBinding, which causes no
   * clash because each bind searches only its own root.
   */
  @NonNull
  public final View dash;

  /**
   * The label and content views for the IP, and likewise for the model, are separate fields. The
   * binding holds no text, so callers set the content values themselves.
   */
  @NonNull
  public final AppCompatTextView deviceIpContent;

  @NonNull
  public final AppCompatTextView deviceIpLabel;

  @NonNull
  public final AppCompatTextView deviceModelContent;

  @NonNull
  public final AppCompatTextView deviceModelLabel;

  /**
   * Typed as the RoundedImageView library class. A plain ImageView under this id would fail the
   * cast at the assignment in bind, rather than be reported as missing.
   */
  @NonNull
  public final RoundedImageView icon;

  @NonNull
  public final AppCompatTextView text1;

  @NonNull
  public final AppCompatTextView text2;

  /**
   * Called only from bind after all eleven lookups have returned non-null.
   */
  private FragmentScanningResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView back,
      @NonNull AppCompatTextView cancel,
      @NonNull AppCompatTextView confirm, @NonNull View dash,
      @NonNull AppCompatTextView deviceIpContent,
      @NonNull AppCompatTextView deviceIpLabel,
      @NonNull AppCompatTextView deviceModelContent,
      @NonNull AppCompatTextView deviceModelLabel,
      @NonNull RoundedImageView icon, @NonNull AppCompatTextView text1,
      @NonNull AppCompatTextView text2) {
    this.rootView = rootView;
    this.back = back;
    this.cancel = cancel;
    this.confirm = confirm;
    this.dash = dash;
    this.deviceIpContent = deviceIpContent;
    this.deviceIpLabel = deviceIpLabel;
    this.deviceModelContent = deviceModelContent;
    this.deviceModelLabel = deviceModelLabel;
    this.icon = icon;
    this.text1 = text1;
    this.text2 = text2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScanningResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent is used only to build layout params; the root is attached afterwards, only when
   * attachToParent is true, and then parent must not be null.
   */
  @NonNull
  public static FragmentScanningResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_scanning_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScanningResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A break leaves id on the view that failed. For example, if R.id.device_ip_content is absent,
    // back, cancel, confirm and dash are found first, id ends as R.id.device_ip_content, and the
    // remaining six are not searched.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancel;
      AppCompatTextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      AppCompatTextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.dash;
      View dash = ViewBindings.findChildViewById(rootView, id);
      if (dash == null) {
        break missingId;
      }

      id = R.id.device_ip_content;
      AppCompatTextView deviceIpContent = ViewBindings.findChildViewById(rootView, id);
      if (deviceIpContent == null) {
        break missingId;
      }

      id = R.id.device_ip_label;
      AppCompatTextView deviceIpLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceIpLabel == null) {
        break missingId;
      }

      id = R.id.device_model_content;
      AppCompatTextView deviceModelContent = ViewBindings.findChildViewById(rootView, id);
      if (deviceModelContent == null) {
        break missingId;
      }

      id = R.id.device_model_label;
      AppCompatTextView deviceModelLabel = ViewBindings.findChildViewById(rootView, id);
      if (deviceModelLabel == null) {
        break missingId;
      }

      id = R.id.icon;
      RoundedImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text1;
      AppCompatTextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      AppCompatTextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      // Reached only when every view was found. The cast throws ClassCastException if the layout
      // root is not a ConstraintLayout.
      return new FragmentScanningResultBinding((ConstraintLayout) rootView, back, cancel, confirm,
          dash, deviceIpContent, deviceIpLabel, deviceModelContent, deviceModelLabel, icon, text1,
          text2);
    }
    // The message carries the resource name of the first missing id, in package:type/entry form.
    // For example, a missing text2 gives a message ending in id/text2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
