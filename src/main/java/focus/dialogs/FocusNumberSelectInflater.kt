/*
 * The generated binding's inflate, exposed as a function value so it can be passed where an
 * inflater lambda is expected.
 */
package focus.dialogs

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmevik.todolist.databinding.DialogFocusNumberSelectBinding

val FocusNumberSelectInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogFocusNumberSelectBinding =
    DialogFocusNumberSelectBinding::inflate
