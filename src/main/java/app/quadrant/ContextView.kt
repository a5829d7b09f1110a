package app.quadrant

import android.content.Context
import android.view.View

/**
 * Base of the blank tap areas that lists append below their items (SpacerView, the list page's
 * AddPlanItemView); AddPlanWrapperView lays any child of this type out below itself.
 */
open class ContextView(context: Context) : View(context)
