/*
 * Shows four tappable labels, each paired with a Lottie animation at the same list index, and
 * keeps one of them selected. A tap and a write to type end in the same path: onClick first routes
 * a tap on an unselected label through the type setter. That setter's callOnClick re-enters
 * onClick with the index now equal to type. The second pass plays the click sound, resets every
 * label and animation, highlights the chosen pair and reports its index to onTypeCheckChanged.
 */
package com.valmevik.todolist.views

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.ui.SoundEffectManager
import com.airbnb.lottie.LottieAnimationView
import com.valmevik.todolist.R

class FourQuadrantView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnClickListener {
    /**
     * Both lists are filled in order 1 to 4 in init, so a list index is the quadrant type, and
     * typeTextViews[i] must stay paired with typeAnimations[i].
     */
    private val typeTextViews = mutableListOf<TextView>()
    private val typeAnimations = mutableListOf<LottieAnimationView>()
    var onTypeCheckChanged:((type:Int)->Unit)? =null
    /**
     * Accepts -1 or 0 to 3. A value of -1 stores "no selection" without touching any view. Any
     * other value clicks that label, even if it is already selected, so reassigning the same value
     * replays the highlight, the sound and the callback.
     */
    var type: Int = -1
        set(value) {
            field = value
            if (type != -1) {
                typeTextViews[type].callOnClick()
            }
        }
    companion object{
        val normalTextColor = Color.parseColor("#6D6E72")
        val selectedTextColor = Color.parseColor("#28292F")
    }
    init {
        LayoutInflater.from(context).inflate(R.layout.view_four_quadrant_type, this,true)
        typeTextViews.add(findViewById(R.id.quadrant_type_1))
        typeTextViews.add(findViewById(R.id.quadrant_type_2))
        typeTextViews.add(findViewById(R.id.quadrant_type_3))
        typeTextViews.add(findViewById(R.id.quadrant_type_4))
        typeTextViews.forEach {
            it.setTextColor(normalTextColor)
        }

        typeAnimations.add(findViewById(R.id.quadrant_type_animation_1))
        typeAnimations.add(findViewById(R.id.quadrant_type_animation_2))
        typeAnimations.add(findViewById(R.id.quadrant_type_animation_3))
        typeAnimations.add(findViewById(R.id.quadrant_type_animation_4))

        typeTextViews.forEach {
            it.setOnClickListener(this)
        }
    }

    override fun onClick(v: View) {
        // Matches the tapped label by identity. Example: with type 0, a tap on the third label
        // sets type to 2 and returns, and the setter's click re-enters here with index 2 equal to
        // type, so the steps below run once per change.
        typeTextViews.indexOfFirst { it === v }.let {
            if (it != -1 && it != type) {
                type = it
                return
            }
        }
        SoundEffectManager.playClick()
        typeTextViews.forEach {
            it.setTextColor(normalTextColor)
        }
        // Every animation is stopped and hidden, so only the chosen one shows afterwards.
        typeAnimations.forEach {
            if (it.isAnimating) {
                it.cancelAnimation()
            }
            it.visibility = View.GONE
        }
       typeTextViews.indexOfFirst { it === v }.let {
           if (it != -1) {
               typeTextViews[it].setTextColor(selectedTextColor)
               typeAnimations[it].also {
                   it.visibility = View.VISIBLE
                   it.playAnimation()
               }
               // The callback gets an index from 0 to 3, and only after the views have been
               // restyled.
               onTypeCheckChanged?.invoke(it)
           }
        }

    }
}
