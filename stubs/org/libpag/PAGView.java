// Stand-in for libpag's org.libpag.PAGView (com.tencent.tav:libpag): the real view renders through
// native code that can't load on the JVM under Robolectric. This one keeps the composition, repeat
// count, scale mode and progress, and runs the play cycle on the main looper: start, then (unless the
// repeat count is 0, which plays for ever and so reports nothing more) repeats and end after the
// composition's duration.
package org.libpag;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class PAGView extends View {

    public interface PAGViewListener {
        void onAnimationStart(PAGView view);

        void onAnimationEnd(PAGView view);

        void onAnimationCancel(PAGView view);

        void onAnimationRepeat(PAGView view);

        void onAnimationUpdate(PAGView view);
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<PAGViewListener> listeners = new ArrayList<>();
    private PAGComposition composition;
    private int repeatCount = 1;
    private int scaleMode = PAGScaleMode.LetterBox;
    private double progress;
    private boolean playing;
    private int playedTimes;

    public PAGView(Context context) {
        super(context);
    }

    public PAGView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PAGView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public PAGComposition getComposition() {
        return composition;
    }

    public void setComposition(PAGComposition composition) {
        stopInternal(false);
        this.composition = composition;
        progress = 0;
    }

    public String getPath() {
        return composition instanceof PAGFile ? ((PAGFile) composition).path() : null;
    }

    public boolean setPath(String path) {
        PAGFile file = PAGFile.Load(path);
        setComposition(file);
        return file != null;
    }

    public int repeatCount() {
        return repeatCount;
    }

    public int getRepeatCount() {
        return repeatCount;
    }

    public void setRepeatCount(int count) {
        repeatCount = Math.max(count, 0);
    }

    public int scaleMode() {
        return scaleMode;
    }

    public int getScaleMode() {
        return scaleMode;
    }

    public void setScaleMode(int mode) {
        scaleMode = mode;
    }

    public double getProgress() {
        return progress;
    }

    public void setProgress(double value) {
        progress = Math.max(0, Math.min(1, value));
    }

    public long duration() {
        return composition == null ? 0 : composition.duration();
    }

    public boolean isPlaying() {
        return playing;
    }

    public void addListener(PAGViewListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeListener(PAGViewListener listener) {
        listeners.remove(listener);
    }

    public void play() {
        if (playing || composition == null) {
            return;
        }
        playing = true;
        playedTimes = 0;
        for (PAGViewListener l : new ArrayList<>(listeners)) {
            l.onAnimationStart(this);
        }
        if (repeatCount != 0) {
            scheduleCycle();
        }
    }

    private final Runnable cycleEnd = new Runnable() {
        @Override
        public void run() {
            if (!playing) {
                return;
            }
            progress = 1;
            for (PAGViewListener l : new ArrayList<>(listeners)) {
                l.onAnimationUpdate(PAGView.this);
            }
            playedTimes++;
            if (repeatCount != 0 && playedTimes >= repeatCount) {
                playing = false;
                for (PAGViewListener l : new ArrayList<>(listeners)) {
                    l.onAnimationEnd(PAGView.this);
                }
                return;
            }
            progress = 0;
            for (PAGViewListener l : new ArrayList<>(listeners)) {
                l.onAnimationRepeat(PAGView.this);
            }
            scheduleCycle();
        }
    };

    private void scheduleCycle() {
        long delayMs = Math.max(duration() / 1000, 16);
        handler.postDelayed(cycleEnd, delayMs);
    }

    public void pause() {
        playing = false;
        handler.removeCallbacks(cycleEnd);
    }

    public void stop() {
        stopInternal(true);
    }

    private void stopInternal(boolean notify) {
        handler.removeCallbacks(cycleEnd);
        if (playing) {
            playing = false;
            if (notify) {
                for (PAGViewListener l : new ArrayList<>(listeners)) {
                    l.onAnimationCancel(this);
                }
            }
        }
    }

    public boolean flush() {
        return composition != null;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopInternal(false);
        super.onDetachedFromWindow();
    }
}
