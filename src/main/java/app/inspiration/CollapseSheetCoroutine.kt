package app.inspiration

import sheet.DragSheetState

private class CollapseSheetCoroutine(private val draggableState: DragSheetState<InspirationSheetValue>) {
    /**
     * Suspending, so call from a coroutine; animates to the Collapsed anchor.
     */
    suspend fun collapse() {
        draggableState.anchorState.animateTo(InspirationSheetValue.Collapsed)
    }
}
