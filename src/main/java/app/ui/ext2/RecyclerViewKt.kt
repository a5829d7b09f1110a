/*
 * Removes every item decoration by repeatedly dropping index 0, then installs exactly one
 * replacement decoration.
 */
package app.ui.ext2

import androidx.recyclerview.widget.RecyclerView

fun RecyclerView.clearItemDecorations() {
    while (itemDecorationCount > 0) {
        removeItemDecorationAt(0)
    }
}
fun RecyclerView.setItemDecoration(decor: RecyclerView.ItemDecoration) {
    clearItemDecorations()
    addItemDecoration(decor)
}
