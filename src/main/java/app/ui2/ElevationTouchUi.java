/*
 * Gives a dragged row a lift above its siblings and moves it by the drag offset. onDraw raises the
 * elevation once per drag and stores the previous value in a view tag. clearView reads that tag
 * back, restores the elevation and resets the translation. The tag is the only state shared
 * between the two calls.
 */
package app.ui2;

import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.R;
import androidx.recyclerview.widget.ItemTouchUIUtil;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 处理拖放效果
 */
public class ElevationTouchUi implements ItemTouchUIUtil {
    @Override
    public void onSelected(View itemView) {

    }

    /**
     * Returns the highest elevation among the other children, ignoring the view being dragged, so
     * its own raised value never counts. It starts from 0, so negative elevations are ignored. For
     * example, siblings at 0, 4 and 2 give 4.
     */
    private float findMaxElevation(RecyclerView recyclerView, View itemView) {
        final int childCount = recyclerView.getChildCount();
        float max = 0;
        for (int i = 0; i < childCount; i++) {
            final View child = recyclerView.getChildAt(i);
            if (child == itemView) {
                continue;
            }
            final float elevation = child.getElevation();
            if (elevation > max) {
                max = elevation;
            }
        }
        return max;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView recyclerView, View view,
                       float dX, float dY, int actionState, boolean isCurrentlyActive) {
        if(isCurrentlyActive){
            // A non-null tag means this drag has already raised the view, so the lift runs only
            // once and doesn't climb by 1 on every frame.
            Object originalElevation=view.getTag(R.id.item_touch_helper_previous_elevation);
            if (originalElevation==null){
                Float originElevation=view.getElevation();
                // One above the highest sibling keeps the dragged row drawn on top; with a maximum
                // of 4 the row gets 5.
                view.setElevation(findMaxElevation(recyclerView, view)+1);
                view.setTag(R.id.item_touch_helper_previous_elevation,originElevation);
            }
        }
        view.setTranslationX(dX);
        view.setTranslationY(dY);
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView recyclerView, View view,
                           float dX, float dY, int actionState, boolean isCurrentlyActive) {


    }

    @Override
    public void clearView(View view) {
        Object tag = view.getTag(R.id.item_touch_helper_previous_elevation);
        // The value stored in onDraw is a boxed Float, and the type check skips any other kind of
        // tag.
        if (tag != null && tag instanceof Float) {
            view.setElevation((Float) tag);
        }
        // Clearing the tag lets the next drag raise the view again.
        view.setTag(R.id.item_touch_helper_previous_elevation, null);
        view.setTranslationX(0f);
        view.setTranslationY(0f);
    }

}
