/*
 * Holds typed references to the views of the activity_aim_template_list_v2 layout, whose root is a
 * LinearLayout. A caller either inflates the layout through one of the two inflate overloads,
 * which both end in bind, or hands an existing root view straight to bind. bind looks up thirteen
 * child views by id in a fixed order and builds the object only once every lookup has returned a
 * view, so each public field is non-null from then on. A missing id stops the lookup and throws a
 * NullPointerException that names that id.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.valmevik.todolist.R;
import com.valmevik.todolist.activity.widget.RoundCornerImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ActivityAimTemplateListV2Binding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout; getRoot returns it, and every public field
   * below was found beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout abl;

  @NonNull
  public final AppCompatImageView back;

  @NonNull
  public final ConstraintLayout card;

  @NonNull
  public final AppCompatTextView custom;

  @NonNull
  public final AppCompatTextView desc;

  @NonNull
  public final ConstraintLayout recommended;

  @NonNull
  public final AppCompatImageView recommendedDuck;

  @NonNull
  public final RoundCornerImageView recommendedImg;

  @NonNull
  public final FlowLayout recommendedTags;

  @NonNull
  public final AppCompatTextView recommendedTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final AppCompatTextView taper;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private so that instances come only from bind, which passes in views it has already checked
   * for null.
   */
  private ActivityAimTemplateListV2Binding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout abl, @NonNull AppCompatImageView back,
      @NonNull ConstraintLayout card,
      @NonNull AppCompatTextView custom,
      @NonNull AppCompatTextView desc,
      @NonNull ConstraintLayout recommended,
      @NonNull AppCompatImageView recommendedDuck,
      @NonNull RoundCornerImageView recommendedImg,
      @NonNull FlowLayout recommendedTags,
      @NonNull AppCompatTextView recommendedTitle,
      @NonNull TabLayout tabLayout, @NonNull AppCompatTextView taper,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.abl = abl;
    this.back = back;
    this.card = card;
    this.custom = custom;
    this.desc = desc;
    this.recommended = recommended;
    this.recommendedDuck = recommendedDuck;
    this.recommendedImg = recommendedImg;
    this.recommendedTags = recommendedTags;
    this.recommendedTitle = recommendedTitle;
    this.tabLayout = tabLayout;
    this.taper = taper;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAimTemplateListV2Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes get no
    // container to build layout params from; use the three-argument overload when a parent is
    // known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAimTemplateListV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passes parent so the inflater can build layout params for the root, but keeps attachment
    // off. Attaching is done below by hand so that inflate returns the inflated root itself, which
    // bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.activity_aim_template_list_v2, parent, false);
    // attachToParent true requires a non-null parent, or the addView call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAimTemplateListV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching. A failed lookup breaks out of this
    // labelled block with id still naming the absent view, and the lookups after it never run. For
    // example, if abl and back are found but card is not, the exception below names card.
    missingId: {
      id = R.id.abl;
      // findChildViewById is generic, so the assignment casts to the declared type; a view with
      // this id but of another class throws ClassCastException instead of reaching the null check.
      AppBarLayout abl = ViewBindings.findChildViewById(rootView, id);
      if (abl == null) {
        break missingId;
      }

      id = R.id.back;
      AppCompatImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.card;
      ConstraintLayout card = ViewBindings.findChildViewById(rootView, id);
      if (card == null) {
        break missingId;
      }

      id = R.id.custom;
      AppCompatTextView custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.desc;
      AppCompatTextView desc = ViewBindings.findChildViewById(rootView, id);
      if (desc == null) {
        break missingId;
      }

      id = R.id.recommended;
      ConstraintLayout recommended = ViewBindings.findChildViewById(rootView, id);
      if (recommended == null) {
        break missingId;
      }

      id = R.id.recommendedDuck;
      AppCompatImageView recommendedDuck = ViewBindings.findChildViewById(rootView, id);
      if (recommendedDuck == null) {
        break missingId;
      }

      id = R.id.recommendedImg;
      RoundCornerImageView recommendedImg = ViewBindings.findChildViewById(rootView, id);
      if (recommendedImg == null) {
        break missingId;
      }

      id = R.id.recommendedTags;
      FlowLayout recommendedTags = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTags == null) {
        break missingId;
      }

      id = R.id.recommendedTitle;
      AppCompatTextView recommendedTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendedTitle == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.taper;
      AppCompatTextView taper = ViewBindings.findChildViewById(rootView, id);
      if (taper == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded; the root is cast to LinearLayout last,
      // so a root of another class fails only after every child was found.
      return new ActivityAimTemplateListV2Binding((LinearLayout) rootView, abl, back, card, custom,
          desc, recommended, recommendedDuck, recommendedImg, recommendedTags, recommendedTitle,
          tabLayout, taper, viewPager);
    }
    // getResourceName turns the failing id into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
