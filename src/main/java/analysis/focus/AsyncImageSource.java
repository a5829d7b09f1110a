package analysis.focus;

import nullness.NonNull;
import nullness.Nullable;

import coroutines.Continuation;

import android.graphics.Bitmap;

/**
 * 异步图片加载接口
 */
public interface AsyncImageSource {
    /**
     * 按需加载单张图片
     */
    @Nullable
    Object loadImage(@NonNull Continuation<? super Bitmap> continuation);
}
