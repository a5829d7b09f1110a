/*
 * Turns an (Int, Int) callback into a direct call to SlideCategoryDialog.handleItemOperation.
 */
package dialog2

class CategorySelectedRef(private val receiver: SlideCategoryDialog) : Function2<Int, Int, Unit> {
    override fun invoke(p1: Int, p2: Int) {
        receiver.handleItemOperation(p1, p2)
    }
}
