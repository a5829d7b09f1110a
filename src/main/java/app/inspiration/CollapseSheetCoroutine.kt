/*
 * Suspends while the wrapped bottom sheet state animates to Collapsed, so call collapse() from a
 * coroutine.
 */
package app.inspiration

import io.morfly.compose.bottomsheet.material3.BottomSheetState

private class CollapseSheetCoroutine(private val draggableState: BottomSheetState<InspirationSheetValue>) {
    suspend fun collapse() {
        draggableState.animateTo(InspirationSheetValue.Collapsed)
    }
}
