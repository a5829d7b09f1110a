package app.inspiration

/**
 * The rest positions of the inspiration details bottom sheet: collapsed to its 33dp handle, half
 * open, or open to its content height.
 */
enum class InspirationSheetValue {
    Collapsed,
    PartiallyExpanded,
    Expanded,
}
