package shadowlayout;

import android.graphics.Path;

/**

 Utility class for constructing shadow paths.
 <p>

 This class provides utility methods for building different types of shadow paths.

 It includes the {@link #buildRoundRect} method for constructing a rounded rectangle shadow path
 with optional corner radii.
 Additionally, the {@link #buildPartialRoundRect} method allows building a partially rounded rectangle
 shadow path with control over which corners are rounded.
 <p>

 @see #buildRoundRect(float, float, float, float, float, float, float, float) :
 Constructs a rounded rectangle shadow path with optional corner radii.
 @see #buildPartialRoundRect(float, float, float, float, float, float, boolean, boolean, boolean, boolean):
 Constructs a partially rounded rectangle shadow path with control over which corners are rounded.
 */
public final class ShadowPaths {

  /**
   Constructs a rounded rectangle shadow path with the specified corner radii.

   @param left The left coordinate of the rectangle.
   @param top The top coordinate of the rectangle.
   @param right The right coordinate of the rectangle.
   @param bottom The bottom coordinate of the rectangle.
   @param rad1 The radius of the top-left corner, clipped to [0, min(width, height) / 2].
   @param rad2 The radius of the top-right corner, clipped to [0, min(width, height) / 2].
   @param rad3 The radius of the bottom-right corner, clipped to [0, min(width, height) / 2].
   @param rad4 The radius of the bottom-left corner, clipped to [0, min(width, height) / 2].
   @return A Path representing the rounded rectangle shadow shape.
   */
  public static Path buildRoundRect(
      float left,
      float top,
      float right,
      float bottom,
      float rad1,
      float rad2,
      float rad3,
      float rad4
  ) {
    // The outline starts at the top-right and runs left along the top, so it is traced
    // counter-clockwise on screen, the opposite direction to the clockwise circle below.
    Path path = new Path();

    // Handle negative radii.
    rad1 = Math.max(rad1, 0);
    rad2 = Math.max(rad2, 0);
    rad3 = Math.max(rad3, 0);
    rad4 = Math.max(rad4, 0);

    // Get max radius. And clip radius value
    float width = right - left;
    float height = bottom - top;
    // Every radius is capped at half the shorter side. For example, a 100 x 60 rect gives 30, so a
    // requested 40 becomes 30 and adjacent corners can meet but not overlap.
    float radius = Math.min(width, height) / 2f;
    rad1 = Math.min(radius, rad1);
    rad2 = Math.min(radius, rad2);
    rad3 = Math.min(radius, rad3);
    rad4 = Math.min(radius, rad4);

    // Check for the circle case.
    if (width == height && rad1 == rad2 && rad2 == rad3 && rad3 == rad4 && rad1 == radius) {
      path.addCircle(
          left + radius,
          top + radius,
          radius,
          Path.Direction.CW
      );
      return path;
    }

    // Move to the top-right point where the curve for the top-right corner begins.
    path.moveTo(right, top + rad2);

    // For non-negative sizes, radii are never negative here, so the straight branch runs only for
    // zero and its two legs have zero length. A quadratic curve with its control point at the
    // corner approximates a circular arc but is not one.
    if (rad2 > 0) {
      // Draw the top-right corner as a quadratic Bezier curve.
      path.rQuadTo(0, -rad2, -rad2, -rad2);
    } else {
      // Square corner.
      path.rLineTo(0, -rad2);
      path.rLineTo(-rad2, 0);
    }

    // Horizontal line along the top side.
    path.rLineTo(-(width - rad2 - rad1), 0);

    if (rad1 > 0) {
      // Draw the top-left corner as a quadratic Bezier curve.
      path.rQuadTo(-rad1, 0, -rad1, rad1);
    } else {
      // Square corner.
      path.rLineTo(-rad1, 0);
      path.rLineTo(0, rad1);
    }

    // Vertical line along the left side.
    path.rLineTo(0, height - rad1 - rad4);

    if (rad4 > 0) {
      // Draw the bottom-left corner as a quadratic Bezier curve.
      path.rQuadTo(0, rad4, rad4, rad4);
    } else {
      // Square corner.
      path.rLineTo(0, rad4);
      path.rLineTo(rad4, 0);
    }

    // Horizontal line along the bottom side.
    path.rLineTo(width - rad4 - rad3, 0);

    if (rad3 > 0) {
      // Draw the bottom-right corner as a quadratic Bezier curve.
      path.rQuadTo(rad3, 0, rad3, -rad3);
    } else {
      // Square corner.
      path.rLineTo(rad3, 0);
      path.rLineTo(0, -rad3);
    }

    // Back to top-right
    path.rLineTo(0, -(height - rad3 - rad2));
    path.close();

    return path;
  }

  /**

   Constructs a partially rounded rectangle shadow path with the specified corner radii and corner options.
   <p>
   @param left The left coordinate of the rectangle.
   @param top The top coordinate of the rectangle.
   @param right The right coordinate of the rectangle.
   @param bottom The bottom coordinate of the rectangle.
   @param rx The radius of the corners along the x-axis, clipped to [0, width / 2].
   @param ry The radius of the corners along the y-axis, clipped to [0, height / 2].
   @param topLeft Whether to round the top-left corner.
   @param topRight Whether to round the top-right corner.
   @param bottomRight Whether to round the bottom-right corner.
   @param bottomLeft Whether to round the bottom-left corner.
   @return A Path representing the partially rounded rectangle shadow shape.
   */
  public static Path buildPartialRoundRect(
      float left,
      float top,
      float right,
      float bottom,
      float rx,
      float ry,
      boolean topLeft,
      boolean topRight,
      boolean bottomRight,
      boolean bottomLeft
  ) {
    Path path = new Path();

    // Handle negative radii.
    rx = Math.max(rx, 0);
    ry = Math.max(ry, 0);

    // Get max radius. And clip radius value
    float width = right - left;
    float height = bottom - top;
    // The x and y radii are capped separately, so corners may be elliptical. For example, a 100 x
    // 40 rect with rx = ry = 30 gets rx 30 and ry 20.
    rx = Math.min(width / 2f, rx);
    ry = Math.min(height / 2f, ry);

    // This is the straight part of each side between two corners. It is never negative for
    // non-negative sizes, since each radius is at most half its side.
    float flatWidth = width - 2 * rx;
    float flatHeight = height - 2 * ry;

    // Move to the top-right point where the curve for the top-right corner begins.
    path.moveTo(right, top + ry);

    // Unlike buildRoundRect, a false flag here still moves by rx and ry through the square corner,
    // which keeps every later relative move aligned.
    if (topRight) {
      // Draw the top-right corner as a quadratic Bezier curve.
      path.rQuadTo(0, -ry, -rx, -ry);
    } else {
      // Square corner.
      path.rLineTo(0, -ry);
      path.rLineTo(-rx, 0);
    }

    // Horizontal line along the top side.
    path.rLineTo(-flatWidth, 0);

    if (topLeft) {
      // Draw the top-left corner as a quadratic Bezier curve.
      path.rQuadTo(-rx, 0, -rx, ry);
    } else {
      // Square corner.
      path.rLineTo(-rx, 0);
      path.rLineTo(0, ry);
    }

    // Vertical line along the left side.
    path.rLineTo(0, flatHeight);

    if (bottomLeft) {
      // Draw the bottom-left corner as a quadratic Bezier curve.
      path.rQuadTo(0, ry, rx, ry);
    } else {
      // Square corner.
      path.rLineTo(0, ry);
      path.rLineTo(rx, 0);
    }

    // Horizontal line along the bottom side.
    path.rLineTo(flatWidth, 0);

    if (bottomRight) {
      // Draw the bottom-right corner as a quadratic Bezier curve.
      path.rQuadTo(rx, 0, rx, -ry);
    } else {
      // Square corner.
      path.rLineTo(rx, 0);
      path.rLineTo(0, -ry);
    }

    // Back to top-right
    path.rLineTo(0, -flatHeight);
    path.close();

    return path;
  }


}
