/*
 * Reads the required template id from saved state. Any stored Number is accepted, and a missing
 * key fails in checkNotNull.
 */
package aim.template

import androidx.lifecycle.SavedStateHandle

class TemplateArgs(val templateId: Int) {
    constructor(savedStateHandle: SavedStateHandle) :
            this(checkNotNull(savedStateHandle.get<Number>(TEMPLATE_ID_KEY)).toInt())

    companion object {
        const val TEMPLATE_ID_KEY = "template_id"
    }
}
