/*
 * Holds typed references to the views of the bottom_sheet_collection_box layout, so callers reach
 * them as fields instead of looking them up again. Both inflate overloads build the view tree from
 * that layout resource and hand its root to bind. bind finds every required child by ID and builds
 * the binding only when all of them are present; otherwise it throws, naming the first ID it could
 * not find. Callers either inflate a fresh tree or call bind on a tree they already hold, and
 * getRoot returns the root the fields were found under.
 */
package com.valmevik.todolist.databinding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.valmevik.todolist.R;
import com.valmevik.todolist.collectionbox.CollectionBoxOperationPanel;
import com.valmevik.todolist.user.widget.SuperRadiusCardView;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import org.libpag.PAGView;

/**
 * Instances come only from bind, through the private constructor, so every public field refers to
 * a view found under the root, and none is ever null.
 */
public final class BottomSheetCollectionBoxBinding implements ViewBinding {
  /**
   * This is the layout's top-level view, exposed through getRoot. It is typed as FrameLayout
   * because bind casts the root it is given to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView addImage;

  @NonNull
  public final SuperRadiusCardView bottomSheet;

  @NonNull
  public final TextView cancel;

  /**
   * This field is declared as plain View, so only View methods are available without a cast, and
   * the lookup in bind accepts a view of any class for this ID.
   */
  @NonNull
  public final View checkBox;

  @NonNull
  public final AppCompatImageView close;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final FrameLayout content;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final AppCompatTextView count;

  @NonNull
  public final View cover;

  @NonNull
  public final LinearLayoutCompat ctnCb;

  @NonNull
  public final LinearLayoutCompat ctnCount;

  @NonNull
  public final LinearLayoutCompat ctnFilter;

  @NonNull
  public final TextView edit;

  @NonNull
  public final AppCompatTextView empty;

  @NonNull
  public final AppCompatImageView indicatorCollection;

  @NonNull
  public final AppCompatImageView indicatorHistory;

  @NonNull
  public final PAGView pagView;

  @NonNull
  public final CollectionBoxOperationPanel panel;

  @NonNull
  public final SwipeRecyclerView rv;

  @NonNull
  public final LinearLayoutCompat toggle;

  @NonNull
  public final AppCompatImageView toggleImage;

  @NonNull
  public final AppCompatTextView toggleText;

  @NonNull
  public final ConstraintLayout topBar;

  @NonNull
  public final AppCompatTextView tvCategory;

  @NonNull
  public final TextView tvCollection;

  @NonNull
  public final AppCompatTextView tvHistory;

  @NonNull
  public final AppCompatImageView vip;

  @NonNull
  public final FrameLayout vipContainer;

  /**
   * Stores the root and each view exactly as given and checks nothing itself. bind is the only
   * caller, and it passes only views it has already confirmed non-null, in parameter order.
   */
  private BottomSheetCollectionBoxBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView addImage,
      @NonNull SuperRadiusCardView bottomSheet, @NonNull TextView cancel,
      @NonNull View checkBox, @NonNull AppCompatImageView close,
      @NonNull FrameLayout container, @NonNull FrameLayout content,
      @NonNull CoordinatorLayout coordinator, @NonNull AppCompatTextView count,
      @NonNull View cover, @NonNull LinearLayoutCompat ctnCb,
      @NonNull LinearLayoutCompat ctnCount,
      @NonNull LinearLayoutCompat ctnFilter, @NonNull TextView edit,
      @NonNull AppCompatTextView empty,
      @NonNull AppCompatImageView indicatorCollection,
      @NonNull AppCompatImageView indicatorHistory,
      @NonNull PAGView pagView, @NonNull CollectionBoxOperationPanel panel,
      @NonNull SwipeRecyclerView rv, @NonNull LinearLayoutCompat toggle,
      @NonNull AppCompatImageView toggleImage,
      @NonNull AppCompatTextView toggleText,
      @NonNull ConstraintLayout topBar, @NonNull AppCompatTextView tvCategory,
      @NonNull TextView tvCollection, @NonNull AppCompatTextView tvHistory,
      @NonNull AppCompatImageView vip,
      @NonNull FrameLayout vipContainer) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.bottomSheet = bottomSheet;
    this.cancel = cancel;
    this.checkBox = checkBox;
    this.close = close;
    this.container = container;
    this.content = content;
    this.coordinator = coordinator;
    this.count = count;
    this.cover = cover;
    this.ctnCb = ctnCb;
    this.ctnCount = ctnCount;
    this.ctnFilter = ctnFilter;
    this.edit = edit;
    this.empty = empty;
    this.indicatorCollection = indicatorCollection;
    this.indicatorHistory = indicatorHistory;
    this.pagView = pagView;
    this.panel = panel;
    this.rv = rv;
    this.toggle = toggle;
    this.toggleImage = toggleImage;
    this.toggleText = toggleText;
    this.topBar = topBar;
    this.tvCategory = tvCategory;
    this.tvCollection = tvCollection;
    this.tvHistory = tvHistory;
    this.vip = vip;
    this.vipContainer = vipContainer;
  }

  /**
   * Returns the same view that was passed to bind, already narrowed to FrameLayout so callers need
   * no cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container, and the caller
   * must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static BottomSheetCollectionBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetCollectionBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always given false, so the parent only supplies layout params here, and the
    // explicit addView below does any attaching.
    View root = inflater.inflate(R.layout.bottom_sheet_collection_box, parent, false);
    // Passing true for attachToParent requires a non-null parent, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach step, so if a view is missing, the exception is thrown with
    // the root already added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree, whether inflated here or elsewhere. The root must be a FrameLayout, or
   * the cast at construction throws ClassCastException, even after every lookup has succeeded.
   */
  @NonNull
  public static BottomSheetCollectionBoxBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed lookup jump straight to the throw after it. id always
    // holds the ID of the lookup just tried, so after a break it is the ID of the missing view.
    missingId: {
      id = R.id.add_image;
      // findChildViewById searches below rootView and returns null when nothing matches. Its
      // result is cast to the declared type on assignment, so a view of the wrong class throws
      // ClassCastException instead of breaking out.
      AppCompatImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.bottom_sheet;
      SuperRadiusCardView bottomSheet = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheet == null) {
        break missingId;
      }

      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.check_box;
      View checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = R.id.close;
      AppCompatImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.content;
      FrameLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.count;
      AppCompatTextView count = ViewBindings.findChildViewById(rootView, id);
      if (count == null) {
        break missingId;
      }

      id = R.id.cover;
      View cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.ctn_cb;
      LinearLayoutCompat ctnCb = ViewBindings.findChildViewById(rootView, id);
      if (ctnCb == null) {
        break missingId;
      }

      id = R.id.ctn_count;
      LinearLayoutCompat ctnCount = ViewBindings.findChildViewById(rootView, id);
      if (ctnCount == null) {
        break missingId;
      }

      id = R.id.ctn_filter;
      LinearLayoutCompat ctnFilter = ViewBindings.findChildViewById(rootView, id);
      if (ctnFilter == null) {
        break missingId;
      }

      id = R.id.edit;
      TextView edit = ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.empty;
      AppCompatTextView empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.indicator_collection;
      AppCompatImageView indicatorCollection = ViewBindings.findChildViewById(rootView, id);
      if (indicatorCollection == null) {
        break missingId;
      }

      id = R.id.indicator_history;
      AppCompatImageView indicatorHistory = ViewBindings.findChildViewById(rootView, id);
      if (indicatorHistory == null) {
        break missingId;
      }

      id = R.id.pag_view;
      PAGView pagView = ViewBindings.findChildViewById(rootView, id);
      if (pagView == null) {
        break missingId;
      }

      id = R.id.panel;
      CollectionBoxOperationPanel panel = ViewBindings.findChildViewById(rootView, id);
      if (panel == null) {
        break missingId;
      }

      id = R.id.rv;
      // Example: if every earlier lookup succeeds but this one returns null, id still equals
      // R.id.rv when the break runs. The message then names rv, and the views found so far are
      // discarded.
      SwipeRecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.toggle;
      LinearLayoutCompat toggle = ViewBindings.findChildViewById(rootView, id);
      if (toggle == null) {
        break missingId;
      }

      id = R.id.toggle_image;
      AppCompatImageView toggleImage = ViewBindings.findChildViewById(rootView, id);
      if (toggleImage == null) {
        break missingId;
      }

      id = R.id.toggle_text;
      AppCompatTextView toggleText = ViewBindings.findChildViewById(rootView, id);
      if (toggleText == null) {
        break missingId;
      }

      id = R.id.top_bar;
      ConstraintLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_category;
      AppCompatTextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tv_collection;
      TextView tvCollection = ViewBindings.findChildViewById(rootView, id);
      if (tvCollection == null) {
        break missingId;
      }

      id = R.id.tv_history;
      AppCompatTextView tvHistory = ViewBindings.findChildViewById(rootView, id);
      if (tvHistory == null) {
        break missingId;
      }

      id = R.id.vip;
      AppCompatImageView vip = ViewBindings.findChildViewById(rootView, id);
      if (vip == null) {
        break missingId;
      }

      id = R.id.vip_container;
      FrameLayout vipContainer = ViewBindings.findChildViewById(rootView, id);
      if (vipContainer == null) {
        break missingId;
      }

      // This line is reached only when all lookups succeed. The cast of rootView is the last step
      // that can still fail.
      return new BottomSheetCollectionBoxBinding((FrameLayout) rootView, addImage, bottomSheet,
          cancel, checkBox, close, container, content, coordinator, count, cover, ctnCb, ctnCount,
          ctnFilter, edit, empty, indicatorCollection, indicatorHistory, pagView, panel, rv, toggle,
          toggleImage, toggleText, topBar, tvCategory, tvCollection, tvHistory, vip, vipContainer);
    }
    // getResourceName gives the fully qualified package:type/entry name of the ID, so the message
    // shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means bind never returns a partly filled binding. Callers either get every
    // field set or get this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
