package text.selection

/** The Int values behind the named [DragMode]s. */
internal object DragModeDefaults {
    const val longPressValue: Int = 0
    const val textHandleMoveValue: Int = 1
}
