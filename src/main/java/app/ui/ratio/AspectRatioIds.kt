package app.ui.ratio

import com.valmevik.todolist.R

/**
 * The attributes the aspect-ratio views read: ratioWidth and ratioHeight of the AspectRatio
 * styleable (res/values/added_B_app2.xml).
 */
object AspectRatioIds {
    object AspectRatio {
        val frameStyleable: IntArray get() = R.styleable.AspectRatio
        val imageStyleable: IntArray get() = R.styleable.AspectRatio
        val ratioWidth: Int get() = R.styleable.AspectRatio_ratioWidth
        val ratioHeight: Int get() = R.styleable.AspectRatio_ratioHeight
    }
}
