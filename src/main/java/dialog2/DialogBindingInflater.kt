/*
 * Wraps DialogSlideCategoryBinding.inflate in a three-argument function object, so binding
 * inflation can be passed wherever an inflater function is expected.
 */
package dialog2

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmevik.todolist.databinding.DialogSlideCategoryBinding

object DialogBindingInflater :
    Function3<LayoutInflater, ViewGroup?, Boolean, DialogSlideCategoryBinding> {
    override fun invoke(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToParent: Boolean
    ): DialogSlideCategoryBinding {
        return DialogSlideCategoryBinding.inflate(inflater, parent, attachToParent)
    }
}
