/*
 * Inflates a view binding into a parent view group and keeps it in `binding` for later access.
 */
package app.ui.binding2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding

abstract class ViewBindingContainer<VB : ViewBinding>(
    private val viewBinder: (LayoutInflater, ViewGroup, Boolean) -> VB
) : ViewAttachable {
    /**
     * Stays unset until attach runs, so reading it earlier throws.
     */
    lateinit var binding: VB

    override fun attach(parent: ViewGroup) {
        val inflater = LayoutInflater.from(parent.context)
        // Passing false keeps the inflater from attaching the root, so the addView below adds it
        // exactly once.
        val vb = viewBinder(inflater, parent, false)
        parent.addView(vb.root)
        binding = vb
    }
}
