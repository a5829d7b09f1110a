/*
 * Draws one scatter point as an upward chevron: two 1 dp stroked lines that meet above posY, which
 * leaves the Paint in stroke style.
 */
package app.chart.shape;

import chart.dataset.ScatterDataSet;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import android.graphics.Canvas;
import android.graphics.Paint;

  public class UpChevronShape implements ShapeRenderer {
    @Override
    public void render(Canvas canvas, ScatterDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY, Paint renderPaint) {

      // Doubled, this is the full hole size, so hole 6 puts the tip at posY − 6 and the arm ends
      // at posX ± 6 on the centre row.
      float shapeHalf = dataSet.getScatterShapeHoleSize() / 2f;
      renderPaint.setStyle(Paint.Style.STROKE);
      renderPaint.setStrokeWidth(Utils.convertDpToPixel(1f));
      // chevron
      canvas.drawLine(
          posX, posY - shapeHalf * 2,
          posX + shapeHalf * 2,
          posY, renderPaint);
      canvas.drawLine(
          posX, posY - shapeHalf * 2,
          posX - shapeHalf * 2,
          posY, renderPaint);
    }
  }
