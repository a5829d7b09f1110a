/*
 * A bare ContextView subclass, used as a tappable filler under quadrant lists.
 */
package app.quadrant

import android.content.Context

class SpacerView(context: Context) : ContextView(context)
