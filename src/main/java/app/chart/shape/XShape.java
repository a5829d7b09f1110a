/*
 * Draws one scatter point as an X: two 1 dp stroked diagonals crossing at posX, posY, which leaves
 * the Paint in stroke style.
 */
package app.chart.shape;

import chart.dataset.ScatterDataSet;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import android.graphics.Canvas;
import android.graphics.Paint;

  public class XShape implements ShapeRenderer {
    @Override
    public void render(Canvas canvas, ScatterDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY,
        Paint renderPaint) {

      // Each diagonal runs half the hole size out along both axes, so hole 8 spans a box 8 units
      // wide and tall with corners at ±4.
      float shapeHalf = dataSet.getScatterShapeHoleSize() / 2f;
      renderPaint.setStyle(Paint.Style.STROKE);
      renderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
      // draw a x
      canvas.drawLine(
          posX - shapeHalf,
          posY - shapeHalf,
          posX + shapeHalf,
          posY + shapeHalf,
          renderPaint);
      canvas.drawLine(
          posX + shapeHalf,
          posY - shapeHalf,
          posX - shapeHalf,
          posY + shapeHalf,
          renderPaint);
    }
  }
