/*
 * Stateless function object that binds an existing view to ItemFocusWatermarkBinding wherever a
 * View-to-binding function is expected.
 */
package app.focuscamera

import android.view.View
import com.valmevik.todolist.databinding.ItemFocusWatermarkBinding

internal object WatermarkBindingFunction : Function1<View, ItemFocusWatermarkBinding> {
    override fun invoke(view: View): ItemFocusWatermarkBinding = ItemFocusWatermarkBinding.bind(view)
}
