/*
 * Sticker view preset with two control icons, a zoom icon driven by a StickerOperation and a
 * rotate icon driven by a StickerTouchAdapter, both installed once when the view is constructed.
 */
package com.valmevik.todolist.mood.review.share

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.valmevik.todolist.R
import kotlin.jvm.JvmOverloads
import sticker.StickerIcon
import sticker.StickerOperation
import sticker.StickerTouchAdapter
import sticker.StickerView

class TodolistStickerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : StickerView(context, attrs, defStyleAttr) {

    init {
        // Each icon gets its operation inside apply before the list is handed over, so both icons
        // have their handlers when setIcons receives them.
        setIcons(
            listOf(
                StickerIcon(ContextCompat.getDrawable(context, R.drawable.todolist_sticker_zoom), 0)
                    .apply { operation = StickerOperation() },
                StickerIcon(ContextCompat.getDrawable(context, R.drawable.todolist_sticker_rotate), 3)
                    .apply { operation = StickerTouchAdapter() }
            )
        )
    }
}
