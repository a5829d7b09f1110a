/*
 * Draws one scatter point as an upward triangle at posX, posY. When the hole size is positive the
 * triangle is cut into a frame, and the frame can be filled with the hole colour; one Path buffer
 * is reused for each instance.
 */
package app.chart.shape;

import chart.dataset.ScatterDataSet;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;

  public class TriangleShape implements ShapeRenderer {
    /**
     * Reused on every call instead of allocating a path per point, and reset before and after each
     * drawing.
     */
    public Path mFilledTriangleBuffer = new Path();

    @Override
    public void render(Canvas canvas, ScatterDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY,
        Paint renderPaint) {

      float shapeHalf = dataSet.getScatterShapeHoleSize();
      float shapeHalfInner = shapeHalf / 2f;

      float shapeSize = Utils.convertDpToPixel(dataSet.getScatterShapeSize());
      float strokeWidth = (shapeHalf - shapeSize * 2f) / 2f;
      // Half-width of the inner triangle: hole 10 and shape 3 px give outer half-width 5, stroke 2
      // and inner half-width 3.
      float sizediff = shapeHalfInner - strokeWidth;

      int shapeHoleColor = dataSet.getScatterShapeHoleColor();

      renderPaint.setStyle(Paint.Style.FILL);
      // create a triangle path
      Path tri = mFilledTriangleBuffer;
      tri.reset();
      tri.moveTo(posX, posY - shapeHalfInner);
      tri.lineTo(posX + shapeHalfInner, posY + shapeHalfInner);
      tri.lineTo(posX - shapeHalfInner, posY + shapeHalfInner);
      if (shapeHalf > 0.0) {
        // Closes the outer contour explicitly, because close() below only closes the last contour.
        // The inner contour is traced the opposite way, so the default winding fill leaves it
        // empty.
        tri.lineTo(posX, posY - shapeHalfInner);
        tri.moveTo(posX - sizediff, posY + sizediff);
        tri.lineTo(posX + sizediff, posY + sizediff);
        tri.lineTo(posX, posY - sizediff);
        tri.lineTo(posX - sizediff, posY + sizediff);
      }
      tri.close();
      canvas.drawPath(tri, renderPaint);
      tri.reset();

      if (shapeHalf > 0.0 && shapeHoleColor != 1122867) {
        renderPaint.setColor(shapeHoleColor);
        // create a triangle path
        tri.moveTo(posX, posY - sizediff);
        tri.lineTo(posX + sizediff, posY + sizediff);
        tri.lineTo(posX - sizediff, posY + sizediff);
        tri.close();
        canvas.drawPath(tri, renderPaint);
        tri.reset();
      }
    }
  }
