/*
 * Wraps the dialog_focus_camera_music layout with typed references to eleven required children
 * under a ConstraintLayout root. These are two ShapeView backgrounds, image and text views, a
 * RelativeLayout, a LinearLayoutCompat and a RecyclerView. inflate builds the tree and hands it to
 * bind, which checks each child in turn and fills the private constructor, or throws naming the
 * first one missing. Callers reach the views through the public fields and place the tree with
 * getRoot.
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

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.cyberia.douying.common.widget.shapeview.ShapeView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.valmevik.todolist.R;

public final class DialogFocusCameraMusicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ShapeView from the com.cyberia.douying widget package; bg1 and bg2 are bound the same way and
   * are independent.
   */
  @NonNull
  public final ShapeView bg1;

  @NonNull
  public final ShapeView bg2;

  @NonNull
  public final TextView check;

  /**
   * close is a plain View, so bind accepts any view type carrying this id.
   */
  @NonNull
  public final View close;

  @NonNull
  public final ImageView closeCheck;

  @NonNull
  public final RelativeLayout layout;

  @NonNull
  public final LinearLayoutCompat layoutStart;

  /**
   * Only found and stored here; any adapter or layout manager has to be set by the caller before
   * the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final ImageView start;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView titleMusic;

  /**
   * Private; bind passes only views that passed their null checks, so every field is non-null.
   */
  private DialogFocusCameraMusicBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeView bg1, @NonNull ShapeView bg2, @NonNull TextView check, @NonNull View close, @NonNull ImageView closeCheck, @NonNull RelativeLayout layout, @NonNull LinearLayoutCompat layoutStart, @NonNull RecyclerView recyclerview, @NonNull ImageView start, @NonNull TextView title, @NonNull TextView titleMusic) {
    this.rootView = rootView;
    this.bg1 = bg1;
    this.bg2 = bg2;
    this.check = check;
    this.close = close;
    this.closeCheck = closeCheck;
    this.layout = layout;
    this.layoutStart = layoutStart;
    this.recyclerview = recyclerview;
    this.start = start;
    this.title = title;
    this.titleMusic = titleMusic;
  }

  /**
   * Walks the ids in a fixed order with nested null checks, keeping in i the id currently being
   * searched. The return in the innermost branch runs only when all eleven are found. Example: if
   * bg1 through title are present but title_music is missing, i is R.id.title_music and the
   * exception names it. A view found with an unexpected type fails its cast with
   * ClassCastException.
   */
  @NonNull
  public static DialogFocusCameraMusicBinding bind(@NonNull View rootView) {
    int i = R.id.bg1;
    ShapeView shapeView1 = (ShapeView)ViewBindings.findChildViewById(rootView, R.id.bg1);
    if (shapeView1 != null) {
      i = R.id.bg2;
      ShapeView shapeView2 = (ShapeView)ViewBindings.findChildViewById(rootView, R.id.bg2);
      if (shapeView2 != null) {
        i = R.id.check;
        TextView textView1 = (TextView)ViewBindings.findChildViewById(rootView, R.id.check);
        if (textView1 != null) {
          i = R.id.close;
          // No cast here, unlike the neighbouring lookups, because the field type is View.
          View view = ViewBindings.findChildViewById(rootView, R.id.close);
          if (view != null) {
            i = R.id.close_check;
            ImageView imageView1 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.close_check);
            if (imageView1 != null) {
              i = R.id.layout;
              RelativeLayout relativeLayout = (RelativeLayout)ViewBindings.findChildViewById(rootView, R.id.layout);
              if (relativeLayout != null) {
                i = R.id.layout_start;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat)ViewBindings.findChildViewById(rootView, R.id.layout_start);
                if (linearLayoutCompat != null) {
                  i = R.id.recyclerview;
                  RecyclerView recyclerView = (RecyclerView)ViewBindings.findChildViewById(rootView, R.id.recyclerview);
                  if (recyclerView != null) {
                    i = R.id.start;
                    ImageView imageView2 = (ImageView)ViewBindings.findChildViewById(rootView, R.id.start);
                    if (imageView2 != null) {
                      i = R.id.title;
                      TextView textView2 = (TextView)ViewBindings.findChildViewById(rootView, R.id.title);
                      if (textView2 != null) {
                        i = R.id.title_music;
                        TextView textView3 = (TextView)ViewBindings.findChildViewById(rootView, R.id.title_music);
                        // The cast of rootView requires the layout's top element to be a
                        // ConstraintLayout.
                        if (textView3 != null)
                          return new DialogFocusCameraMusicBinding((ConstraintLayout)rootView, shapeView1, shapeView2, textView1, view, imageView1, relativeLayout, linearLayoutCompat, recyclerView, imageView2, textView2, textView3); 
                      } 
                    } 
                  } 
                } 
              } 
            } 
          } 
        } 
      } 
    } 
    // The resource name of i makes the message name the missing view.
    String resourceName = rootView.getResources().getResourceName(i);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static DialogFocusCameraMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, root-level layout parameters from the XML are not applied until the view is
    // added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFocusCameraMusicBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the layout root as the returned view for bind. When attachToParent
    // is true, parent must be non-null for the addView below.
    View view = inflater.inflate(R.layout.dialog_focus_camera_music, parent, false);
    if (attachToParent)
      parent.addView(view); 
    return bind(view);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Always the same ConstraintLayout held since bind.
    return this.rootView;
  }
}
