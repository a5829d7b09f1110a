/*
 * Abstract base for quadrant view holders; hands the item view to BaseViewHolder2.
 */
package app.quadrant

import android.view.View

abstract class QuadrantBaseView(view: View) : BaseViewHolder2(view)
