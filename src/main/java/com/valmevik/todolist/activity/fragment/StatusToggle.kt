/*
 * A clickable icon-and-text row that switches between two states, held as a string in the view's
 * tag. Taps flip between OPEN and CLOSE, swap the icon and text, and tell
 * mHideStatusChangeListener whether items are now hidden. setHidden sets the same looks from code
 * without calling the listener. Taps do nothing for any other tag value, and a COMPLETION tag also
 * makes setHidden return early.
 */
package com.valmevik.todolist.activity.fragment

import widget.ext.intDpToPx
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.valmevik.todolist.R

class StatusToggle @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    /**
     * Tag values: OPEN means items are shown and CLOSE means hidden, matching the isHidden flag
     * sent on each switch.
     */
    companion object {
        const val OPEN_TAG = "OPEN"
        const val CLOSE_TAG = "CLOSE"
        const val COMPLETION_TAG = "COMPLETION"
    }

    private val icon: ImageView = ImageView(context).apply {
        setImageResource(R.drawable.ic_img_make_list_to_off)
        scaleType = ImageView.ScaleType.CENTER
    }
    private val statusText: TextView = TextView(context).apply {
        text = context.getString(R.string.text_click_status_views_now)
        setTextColor(ContextCompat.getColor(context, R.color.color_ff1c44f7))
        setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f)
        includeFontPadding = false
    }
    var mHideStatusChangeListener:HideStatusChangeListener?=null

    init {
        this.orientation = HORIZONTAL
        this.gravity = Gravity.CENTER_VERTICAL
        this.setPadding(0, 0, intDpToPx(10), 0)
        this.addView(icon)
        val textLP = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(intDpToPx(5), 0, 0, 0)
        }
        this.addView(statusText, textLP)
        // Starts in OPEN, matching the icon and text set above.
        this.tag = OPEN_TAG

        this.setOnClickListener {
            // The tag is compared by string equality; a tag other than OPEN or CLOSE leaves the
            // view unchanged and the listener uncalled.
            if (this.tag == OPEN_TAG) {
                this.statusText.text = context.getString(R.string.text_click_status_views_off)
                this.icon.setImageResource(R.drawable.ic_img_make_list_to_onn)
                this.tag = CLOSE_TAG
                mHideStatusChangeListener?.onHideStatusChanged(true)
            } else if (this.tag == CLOSE_TAG) {
                this.statusText.text = context.getString(R.string.text_click_status_views_now)
                this.icon.setImageResource(R.drawable.ic_img_make_list_to_off)
                this.tag = OPEN_TAG
                mHideStatusChangeListener?.onHideStatusChanged(false)
            }
        }
    }

    fun onStateChanged(isOpen: Boolean, isAnimated: Boolean) {

    }

    fun setHidden(isHidden: Boolean) {
            // The return inside the if expression leaves the function, so a COMPLETION tag keeps
            // its looks and tag. Otherwise the chosen branch sets the icon and text and yields the
            // new tag.
            val tag = if (this.tag == COMPLETION_TAG) return else if (isHidden) {
                this.statusText.text = this.context.getString(R.string.text_click_status_views_off)
                this.icon.setImageResource(R.drawable.ic_img_make_list_to_onn)
                CLOSE_TAG
            } else {
                this.statusText.text = this.context.getString(R.string.text_click_status_views_now)
                this.icon.setImageResource(R.drawable.ic_img_make_list_to_off)
                OPEN_TAG
            }

            this.tag = tag
    }

    /**
     * Receives true when a tap switches to CLOSE, and false when a tap switches back to OPEN.
     */
    interface HideStatusChangeListener{
        fun onHideStatusChanged(isHidden:Boolean)
    }
}
