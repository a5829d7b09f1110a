/*
 * Null-safe emptiness, blankness and URL checks on strings, for Java and Kotlin callers; several
 * names share the same check.
 */
package widget.ext

object StringUtils {

    @JvmStatic
    fun isEmpty(s: CharSequence?): Boolean = s.isNullOrEmpty()

    @JvmStatic
    fun isEmptyOrNull(s: CharSequence?): Boolean = s.isNullOrEmpty()

    @JvmStatic
    fun isNotEmpty(s: CharSequence?): Boolean = !s.isNullOrEmpty()

    @JvmStatic
    fun hasValue(s: CharSequence?): Boolean = !s.isNullOrEmpty()

    /**
     * Blank means empty or only whitespace, so " " fails here but passes isNotEmpty.
     */
    @JvmStatic
    fun isNotBlank(s: CharSequence?): Boolean = !s.isNullOrBlank()

    @JvmStatic
    fun hasText(s: CharSequence?): Boolean = !s.isNullOrBlank()

    @JvmStatic
    fun isImageUrl(s: String?): Boolean = s != null && (s.startsWith("http://") || s.startsWith("https://"))
}

fun isNotEmpty(s: CharSequence?): Boolean = !s.isNullOrEmpty()

/**
 * JvmName keeps this from clashing in Java with the extension below, which compiles to the same
 * hasText(CharSequence) signature.
 */
@JvmName("hasTextOf")
fun hasText(s: CharSequence?): Boolean = !s.isNullOrBlank()

fun CharSequence?.hasText(): Boolean = !isNullOrBlank()

val CharSequence?.hasText: Boolean get() = !isNullOrBlank()

fun CharSequence?.isNotNullOrEmpty(): Boolean = !isNullOrEmpty()

fun String?.isValidUrl(): Boolean = !isNullOrBlank() && android.webkit.URLUtil.isValidUrl(this)
