package app.inspiration

import sheet.DragSheetState

private class ExpandSheetCoroutine(private val draggableState: DragSheetState<InspirationSheetValue>) {
    /**
     * Suspending, so call from a coroutine; animates to the Expanded anchor.
     */
    suspend fun expand() {
        draggableState.anchorState.animateTo(InspirationSheetValue.Expanded)
    }
}
