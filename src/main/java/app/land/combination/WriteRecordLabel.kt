/*
 * Holds the label texts for the record-writing form, all nullable.
 */
package app.land.combination

data class WriteRecordLabel(
    val formTitle: String?,
    val photo: String?,
    val content: String?,
    val contentPlaceholder: String?,
    val open: String?,
    val button: String?
)
