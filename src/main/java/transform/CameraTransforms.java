/*
 * Turns a shared android.graphics.Camera into Matrix values. Each method saves the camera, applies
 * one translation or rotation, copies the result into the caller's matrix and restores the camera,
 * so calls do not affect each other. Three preset matrices are filled once at class load.
 */
package transform;

import android.graphics.Camera;
import android.graphics.Matrix;

/**
 * Builds 3D transform matrices from one shared Camera; every use of the camera is synchronized on it.
 */
public class CameraTransforms {
    public final static Camera camera = new Camera();
    public final static Matrix matrix180 = new Matrix();
    public final static Matrix matrix0 = new Matrix();
    public final static Matrix matrix90 = new Matrix();

    static {
        // This block needs camera assigned first; static initializers run in textual order.
        rotate180(matrix180);
        rotateX(matrix0, 0);
        rotateX(matrix90, 90);
    }

    public static void translate3D(Matrix giver, float left, float top, float up) {
        synchronized (camera) {
            // save and restore bracket the change, so the next call starts from the same camera
            // state.
            camera.save();
            camera.translate(left, top, up);
            camera.getMatrix(giver);
            camera.restore();
        }
    }

    public static void translateY(Matrix giver, float translation) {
        synchronized (camera) {
            camera.save();
            camera.translate(0, translation, 0);
            camera.getMatrix(giver);
            camera.restore();
        }
    }

    public static void rotateX(Matrix giver, int degrees) {
        synchronized (camera) {
            camera.save();
            camera.rotateX(degrees);
            camera.getMatrix(giver);
            camera.restore();
        }
    }

    public static void rotateZ(Matrix giver, int degrees) {
        synchronized (camera) {
            camera.save();
            camera.rotateZ(degrees);
            camera.getMatrix(giver);
            camera.restore();
        }
    }

    public static void rotate180(Matrix giver) {
        rotateX(giver, 180);
    }
}
