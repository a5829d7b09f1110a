/*
 * Suspends while the wrapped bottom sheet state animates to Expanded, so call expand() from a
 * coroutine.
 */
package app.inspiration

import io.morfly.compose.bottomsheet.material3.BottomSheetState

private class ExpandSheetCoroutine(private val draggableState: BottomSheetState<InspirationSheetValue>) {
    suspend fun expand() {
        draggableState.animateTo(InspirationSheetValue.Expanded)
    }
}
