package app.inspiration

/**
 * A data class, so instances compare equal by all four fields.
 */
data class TargetTemplateTodoItem(
    val background: Int,
    val title: String,
    val desc: String,
    val repeatEvent: Boolean
)
