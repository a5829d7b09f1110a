package app.html

import android.text.Spanned
import androidx.core.text.HtmlCompat

object SpanHtmlHelper {
    private const val NEW_SPAN_TAG = "newSpan"
    private const val SPAN_TAG = "span"

    fun fromSpanHtml(text: String?): Spanned {
        return HtmlCompat.fromHtml(
            renameSpanTags(text.orEmpty()),
            HtmlCompat.FROM_HTML_MODE_COMPACT,
            null,
            HtmlStyleHandler(NEW_SPAN_TAG)
        )
    }

    fun renameSpanTags(content: String): String {
        // Every "span" tag name becomes "newSpan". Html does not know that tag, so it hands the
        // element to HtmlStyleHandler.
        return content.replace(Regex("(</?)$SPAN_TAG(?=[\\s/>])"), "$1$NEW_SPAN_TAG")
    }
}
