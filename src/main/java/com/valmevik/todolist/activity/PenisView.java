/*
 * Draws one circle at centerX, centerY with the current radius, animated by a handler on the main
 * looper. Message 0 grows the radius in fixed steps every 50 ms up to a cap, and message 1 shrinks
 * it toward zero the same way. Each step invalidates the view so onDraw repaints with the new
 * value. Nothing in the view sets the centre or posts the first message; both come in through the
 * public fields and handler.
 */
package com.valmevik.todolist.activity;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import widget.ext.DensityUtilsKt;

import kotlin.jvm.internal.Intrinsics;

import java.lang.ref.WeakReference;

public final class PenisView extends View {
    public float radius;
    public int centerX;
    public int centerY;
    /**
     * Each view instance gets its own handler, so animation loops are per view and always run on
     * the main thread.
     */
    public final RadiusHandler handler = new RadiusHandler(this);
    public final Paint paint = new Paint(5);

    public PenisView(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override
    public void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        super.onDraw(canvas);
        // A zero coordinate on either axis suppresses drawing, so a circle centred on the left or
        // top edge never appears, and nothing draws until both fields are set.
        int x = this.centerX;
        if (x != 0) {
            int y = this.centerY;
            if (y != 0) {
                canvas.drawCircle((float) x, (float) y, this.radius, this.paint);
            }
        }
    }

    public static final class RadiusHandler extends Handler {
        @Deprecated
        public static final float MAX_RADIUS = DensityUtilsKt.floatDpToPx(50.0f);
        @Deprecated
        public static final float RADIUS_STEP = DensityUtilsKt.floatDpToPx(1.5f);
        /**
         * Held weakly so queued messages do not keep the view alive; once it is collected,
         * handleMessage does nothing and the loop stops.
         */
        public final WeakReference<PenisView> viewRef;

        public RadiusHandler(PenisView view) {
            super(Looper.getMainLooper());
            this.viewRef = new WeakReference<>(view);
        }

        @Override // android.os.Handler
        public void handleMessage(Message msg) {
            Intrinsics.checkNotNullParameter(msg, "msg");
            PenisView view = this.viewRef.get();
            if (view != null) {
                // Codes other than 0 and 1 are ignored. Growing from 0 by 1.5 dp, the radius is
                // 49.5 dp after 33 steps, still under 50, so a 34th step lands at 51 dp, about 1.7
                // s in all; shrinking stops on the first step reaching zero or below, so either
                // end can overshoot slightly.
                int i = msg.what;
                if (i != 0) {
                    if (i == 1 && view.radius > 0.0f) {
                        view.radius -= RADIUS_STEP;
                        view.invalidate();
                        sendEmptyMessageDelayed(msg.what, 50);
                    }
                } else if (view.radius < MAX_RADIUS) {
                    view.radius += RADIUS_STEP;
                    view.invalidate();
                    sendEmptyMessageDelayed(msg.what, 50);
                }
            }
        }
    }
}
