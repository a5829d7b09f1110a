/*
 * Lets a LocaleList be iterated and checks the language of the default locale. The iterator walks
 * indices 0 to size()-1, and the sequence from asIterable builds a fresh iterator on each pass.
 */
package app.ext

import android.os.Build
import android.os.LocaleList
import androidx.annotation.RequiresApi
import java.util.Locale

fun LocaleList.iterator(): Iterator<Locale> {
    return asIterator()
}

@RequiresApi(Build.VERSION_CODES.N)
fun LocaleList.asIterable(): Sequence<Locale> {
    return Sequence { iterator() }
}

@RequiresApi(Build.VERSION_CODES.N)
internal fun LocaleList.asIterator(): Iterator<Locale> {
    return object : Iterator<Locale> {
        var index = 0
        override fun hasNext(): Boolean {
            return index < size()
        }
        override fun next(): Locale {
            // get returns null past the end, which is turned here into IndexOutOfBoundsException.
            return get(index++) ?: throw IndexOutOfBoundsException()
        }
    }
}

val isEnglishDefault: Boolean
    get() {
        // Requires the default list to hold at least one locale; the non-null assertion throws
        // otherwise.
        val defaultLocale = LocaleList.getDefault()[0]!!
        return Locale.ENGLISH.language == defaultLocale.language
    }

val isTraditionalChineseDefault: Boolean
    get() {
        val defaultLocale = LocaleList.getDefault()[0]!!
        // Requires the Hant script as well, so zh-Hant-TW counts while zh-TW without a script does
        // not.
        return Locale.TRADITIONAL_CHINESE.language == defaultLocale.language && "Hant" == defaultLocale.script
    }
