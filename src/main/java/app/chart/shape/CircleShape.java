/*
 * Draws one scatter point as a circle at posX, posY. It draws either a stroked ring with an
 * optionally filled centre or a plain filled disc, and the style, stroke width and possibly colour
 * it sets stay on the caller's Paint.
 */
package app.chart.shape;

import chart.dataset.ScatterDataSet;

import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import android.graphics.Canvas;
import android.graphics.Paint;

  public class CircleShape implements ShapeRenderer {
    @Override
    public void render(Canvas canvas, ScatterDataSet dataSet, ViewPortHandler viewPortHandler, float posX, float posY,
        Paint renderPaint) {

      float shapeHalf = dataSet.getScatterShapeHoleSize();
      float shapeHalfInner = shapeHalf / 2f;
      float shapeSize = Utils.convertDpToPixel(dataSet.getScatterShapeSize());
      // The hole size is used as given, while the shape size is converted from dp to pixels. For
      // example, hole 10 and shape 3 px give stroke 2 and radius 4, so the ring covers radii 3 to
      // 5 and meets the filled hole of radius 3.
      float strokeWidth = (shapeHalf - shapeSize * 2f) / 2f;
      float radius = shapeSize + strokeWidth / 2f;
      int shapeHoleColor = dataSet.getScatterShapeHoleColor();

      if (shapeHalf > 0.0) {
        // draw a stroke-only circle around the hole
        renderPaint.setStyle(Paint.Style.STROKE);
        renderPaint.setStrokeWidth(strokeWidth);

        canvas.drawCircle(posX, posY, radius, renderPaint);

        // fill the hole unless its color is the 1122867 sentinel
        if (shapeHoleColor != 1122867) {
          renderPaint.setStyle(Paint.Style.FILL);
          renderPaint.setColor(shapeHoleColor);
          canvas.drawCircle(posX, posY, shapeSize, renderPaint);
        }
      } else {
        renderPaint.setStyle(Paint.Style.FILL);
        canvas.drawCircle(posX, posY, shapeHalfInner, renderPaint);
      }
    }
  }
