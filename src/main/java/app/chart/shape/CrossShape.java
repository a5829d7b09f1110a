/*
 * Draws one scatter point as a plus sign: two 1 dp stroked lines crossing at posX, posY, which
 * leaves the Paint in stroke style.
 */
package app.chart.shape;

import chart.dataset.ScatterDataSet;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import android.graphics.Canvas;
import android.graphics.Paint;

  public class CrossShape implements ShapeRenderer {
    @Override
    public void render(Canvas canvas, ScatterDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY,
        Paint renderPaint) {

      float shapeHalf = dataSet.getScatterShapeHoleSize() / 2f;
      renderPaint.setStyle(Paint.Style.STROKE);
      renderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
      // cross
      canvas.drawLine(
          posX - shapeHalf, posY,
          posX + shapeHalf, posY,
          renderPaint);
      canvas.drawLine(
          posX, posY - shapeHalf,
          posX, posY + shapeHalf,
          renderPaint);
    }
  }
