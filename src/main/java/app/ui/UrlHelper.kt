/*
 * Pulls the host part out of a URL string, returning null when nothing matches or the matching
 * throws.
 */
package app.ui

import java.util.regex.Pattern

object UrlHelper {

    fun extractDomain(url: String): String? {
        var domain: String? = null
        kotlin.runCatching {
            val regex = "^((http://)|(https://))?([a-zA-Z0-9]([a-zA-Z0-9\\-]{0,61}[a-zA-Z0-9])?\\" +
                ".)+[a-zA-Z]{2,6}(/)"
            val pattern = Pattern.compile(regex)
            val matcher = pattern.matcher(url)
            if (matcher.find()) {
                domain = if (matcher.group().startsWith("https://")) {
                    matcher.group().replace("https://", "")
                } else if (matcher.group().startsWith("http://")) {
                    matcher.group().replace("http://", "")
                } else {
                    matcher.group()
                }
                domain?.let {
                    if (it.endsWith("/")) {
                        domain = it.replace("/", "")
                    }
                }
            }
        }.onFailure {
            kotlin.runCatching {
                it.printStackTrace()
            }
        }
        return domain
    }
}
