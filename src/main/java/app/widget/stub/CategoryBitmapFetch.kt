package app.widget.stub

import android.graphics.Bitmap
import app.res.AppWidgetConstants
import com.valmevik.todolist.database.TodolistDatabase
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.withContext

/**
 * 按 cid 取分类图片地址，并在单线程执行器上加载图片。
 */
suspend fun categoryBitmapFetch(
    stub: AppWidgetStubImpl,
    data: String
): Bitmap? {
    val c = TodolistDatabase.getInformationFromCategoryOrTargetByTodoCid(data)
    // Null when there is no record or the record has no image.
    val img = c?.second ?: return null

    return withContext(AppWidgetConstants.SINGLE_THREAD_EXECUTOR.asCoroutineDispatcher()) {
        bitmapDecodeFetch(stub, img)
    }
}
