/*
 * Fetches a Focus video's cover bitmap synchronously through ImageLoadUtil; a null focus or video
 * passes a null URL along.
 */
package com.valmevik.todolist.focus.settings

import android.graphics.Bitmap
import com.valmevik.todolist.database.bean.Focus
import app.imageload.ImageLoadUtil

fun videoCoverLoader(activity: FocusEndActivity, focus: Focus?): Bitmap? {
    val coverUrl = focus?.focusVideo?.coverUrl
    return ImageLoadUtil.getBitmapSync(activity, coverUrl)
}
