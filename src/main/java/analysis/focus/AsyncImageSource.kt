package analysis.focus

import android.graphics.Bitmap

/**
 * 异步图片加载接口: a report page that draws its share poster.
 */
interface AsyncImageSource {
    /**
     * 按需加载单张图片
     */
    suspend fun createSharePoster(): Bitmap?
}
