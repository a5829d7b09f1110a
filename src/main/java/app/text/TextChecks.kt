package app.text

/** Null-safe text checks. */
object TextChecks {
    /** True when [text] is not null and has at least one character. */
    @JvmStatic
    fun isNotEmptyText(text: CharSequence?): Boolean = !text.isNullOrEmpty()
}
