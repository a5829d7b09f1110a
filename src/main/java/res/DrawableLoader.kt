package res

import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.core.content.res.ResourcesCompat

/**
 * Loads a drawable resource for a view background; resource 0 gives no drawable (clears it).
 * The mode travels with the call as the caller passes it; the resource is loaded without a theme.
 */
object DrawableLoader {
    fun loadDrawable(resources: Resources, resId: Int, mode: Int): Drawable? {
        if (resId == 0) return null
        return ResourcesCompat.getDrawable(resources, resId, null)
    }
}
