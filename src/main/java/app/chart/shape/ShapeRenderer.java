/*
 * Declares the single drawing call that each scatter point shape implements, given a Canvas, data
 * set, viewport, pixel centre and shared Paint.
 */
package app.chart.shape;

import chart.dataset.ScatterDataSet;

import com.github.mikephil.charting.utils.ViewPortHandler;

import android.graphics.Canvas;
import android.graphics.Paint;

  public interface ShapeRenderer {
    void render(Canvas canvas, ScatterDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY,
        Paint renderPaint);
  }
