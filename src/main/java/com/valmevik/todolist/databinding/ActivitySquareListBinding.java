/*
 * Gives typed access to the views of the activity_square_list layout. inflate loads the layout and
 * hands its root to bind. bind looks up seven required child views by id and passes them, with the
 * root cast to LinearLayout, to the private constructor. Callers either inflate a fresh tree or
 * bind an existing one, and either way get one object whose fields are all set; getRoot returns
 * the tree to attach or use as content.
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

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.valmevik.todolist.R;
import com.zhpan.bannerview.BannerViewPager;
import com.zhpan.indicator.IndicatorView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivitySquareListBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind requires it to be a LinearLayout, and getRoot returns it
   * unchanged.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final BannerViewPager banner;

  @NonNull
  public final LinearLayout containerBanner;

  @NonNull
  public final IndicatorView indicator;

  @NonNull
  public final TextView submit;

  @NonNull
  public final TabLayout tablayout;

  @NonNull
  public final ViewPager2 viewpager;

  /**
   * Private, so bind is the only way to build an instance; bind calls it only after every lookup
   * has succeeded, which is why each field can be marked NonNull.
   */
  private ActivitySquareListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView back, @NonNull BannerViewPager banner,
      @NonNull LinearLayout containerBanner,
      @NonNull IndicatorView indicator, @NonNull TextView submit,
      @NonNull TabLayout tablayout,
      @NonNull ViewPager2 viewpager) {
    this.rootView = rootView;
    this.back = back;
    this.banner = banner;
    this.containerBanner = containerBanner;
    this.indicator = indicator;
    this.submit = submit;
    this.tablayout = tablayout;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySquareListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for an unattached tree: with no parent, the root gets only the layout params from
    // its own XML, and the caller must add getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySquareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but attachToRoot false, so the parent supplies layout params without the
    // inflater adding the view; the add is done below only when asked, and a true attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_square_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySquareListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The lookups run in a fixed order and stop at the first miss, so if back is present but
    // banner is not, id still holds R.id.banner when the block is left, and that is the name
    // reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.banner;
      BannerViewPager banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.container_banner;
      LinearLayout containerBanner = ViewBindings.findChildViewById(rootView, id);
      if (containerBanner == null) {
        break missingId;
      }

      id = R.id.indicator;
      IndicatorView indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.tablayout;
      TabLayout tablayout = ViewBindings.findChildViewById(rootView, id);
      if (tablayout == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager2 viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a LinearLayout; a root of another type fails
      // here with a ClassCastException rather than the missing-view error.
      return new ActivitySquareListBinding((LinearLayout) rootView, back, banner, containerBanner,
          indicator, submit, tablayout, viewpager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, for example a name
    // ending in id/banner, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
