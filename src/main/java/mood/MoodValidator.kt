/*
 * Reports whether anything was entered: non-empty text, a label other than the cached default, or
 * at least one image.
 */
package mood

import app.mood.dialog.MoodsCache
import app.mood.grid.MoodImageBean
import app.mood3.MoodLabel

class MoodValidator {
    fun hasInput(content: String?, label: MoodLabel?, images: List<MoodImageBean>?): Boolean {
        return content?.isNotEmpty() == true ||
            (label != null && label != MoodsCache.getDefaultMood()) ||
            images?.isNotEmpty() == true
    }
}
