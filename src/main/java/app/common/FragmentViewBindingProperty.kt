/*
 * Gives the view-binding delegate a fragment's view lifecycle owner, so the binding lives only as
 * long as the fragment's view.
 */
package app.common

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class FragmentViewBindingProperty<F : Fragment, V : ViewBinding>(
    viewBinder: (F) -> V
) : ViewBindingProperty<F, V>(viewBinder) {
    override fun getLifecycleOwner(thisRef: F): LifecycleOwner {
        return try {
            thisRef.viewLifecycleOwner
        } catch (e: IllegalStateException) {
            // Rethrows with a message saying the view is absent or destroyed.
            throw IllegalStateException(
                "Fragment doesn't have view associated with it or the view has been destroyed"
            )
        }
    }
}
