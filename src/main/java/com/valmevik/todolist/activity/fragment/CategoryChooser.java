/*
 * Builds a horizontal row that shows the chosen category name, followed by a split image and an
 * arrow; tapping the row opens a CategoryPopup dropdown. setCategories supplies the list and the
 * current choice, and taps do nothing until it has run. When the popup reports a pick through
 * onCategorySelected, the row updates its label and stored choice, then forwards the same category
 * to the outside listener if one is set.
 */
package com.valmevik.todolist.activity.fragment;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import widget.ext.DensityUtilsKt;

import com.valmevik.todolist.R;
import com.valmevik.todolist.database.bean.TodoCatBean;

import app.share.CategoryPopup;

import androidx.core.content.res.ResourcesCompat;

public final class CategoryChooser extends LinearLayout implements CategoryPopup.CategorySelectListener {
    /**
     * Receives each pick after this view has updated itself; it may stay null.
     */
    public CategoryPopup.CategorySelectListener listener;
    public static final int NO_SELECTION = 0;
    public final TextView nameView;
    public ImageView arrowView;
    /**
     * Holds the current choice, which the popup is given as the selected item.
     */
    public TodoCatBean selectedCategory;
    public TodoCatBean[] categories;
    public String selectedExtra;

    /**
     * Called by the popup. The label and stored choice change before the outside listener is told,
     * so that listener already sees this view updated.
     */
    @Override
    public void onCategorySelected(TodoCatBean todoCatBean) {
        this.nameView.setText(todoCatBean.getName());
        this.selectedCategory = todoCatBean;
        CategoryPopup.CategorySelectListener categoryChooseListener = this.listener;
        if (categoryChooseListener != null) {
            categoryChooseListener.onCategorySelected(todoCatBean);
        }
    }

    public CategoryChooser(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        TextView textView = new TextView(context);
        textView.setIncludeFontPadding(false);
        textView.setTextColor(Color.parseColor("#28292F"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14.0f);
        textView.setTypeface(ResourcesCompat.getFont(context, R.font.source_han_serif_cn_bold_otf_subset));
        this.nameView = textView;
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundResource(R.drawable.category_default_background);
        // The click handler captures the constructor's context, which is later used to build the
        // popup.
        setOnClickListener(view -> showCategoryPopup(context));
        // Weight 1 lets the name take the spare width, which pushes the two
        // images to the end.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        layoutParams.setMargins(DensityUtilsKt.intDpToPx(12), 0, 0, 0);
        layoutParams.weight = 1.0f;
        addView(textView, layoutParams);
        ImageView imageView = new ImageView(context);
        imageView.setImageResource(R.drawable.category_split);
        addView(imageView, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        ImageView imageView2 = new ImageView(context);
        imageView2.setImageResource(R.drawable.category_arrow);
        imageView2.setScaleType(ImageView.ScaleType.CENTER);
        imageView2.setPadding(DensityUtilsKt.intDpToPx(4), DensityUtilsKt.intDpToPx(12), DensityUtilsKt.intDpToPx(12), DensityUtilsKt.intDpToPx(11));
        this.arrowView = imageView2;
        addView(imageView2, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    /**
     * Opens the category list under this row, as wide as the row. The picked category comes back
     * through onCategorySelected. Nothing opens before setCategories has run.
     */
    private void showCategoryPopup(Context context) {
        if (categories == null || selectedCategory == null) {
            return;
        }
        // The popup width is the row's measured width, which is 0 until the row has been laid out.
        CategoryPopup popup = new CategoryPopup(context, getMeasuredWidth(), R.drawable.ms_popup_card1);
        popup.setItems(categories, selectedCategory);
        popup.setListener(this);
        popup.showAsDropDown(this);
    }

    /**
     * selectedCategory must be non-null because its name is read at once; categories may still be
     * null, which leaves taps inert.
     */
    public final void setCategories(TodoCatBean[] categories, TodoCatBean selectedCategory, String selectedExtra) {
        this.nameView.setText(selectedCategory.getName());
        this.categories = categories;
        this.selectedCategory = selectedCategory;
        this.selectedExtra = selectedExtra;
    }

    public final CategoryPopup.CategorySelectListener getMCategoryChooseListener() {
        return this.listener;
    }

    /**
     * Replaces any earlier listener; passing null stops forwarding.
     */
    public final void setMCategoryChooseListener(CategoryPopup.CategorySelectListener categoryChosenCallback) {
        this.listener = categoryChosenCallback;
    }

}
