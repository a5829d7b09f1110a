/*
 * Masks sensitive words in text, taking the words one per line from a "keywords" file in the app's
 * files directory. Each occurrence is replaced by asterisks of the same length. If the file is
 * absent, the input comes back unchanged.
 */
package app.ui

import android.content.Context
import java.io.BufferedReader
import java.io.File
import java.io.FileInputStream
import java.io.InputStreamReader

object SensitiveWordFilter {
    fun filter(
        context: Context,
        word: String,
    ): String {
        var newWord: String = word
        File(context.filesDir, "keywords").takeIf { it.isFile && it.exists() }?.let { file ->
            BufferedReader(
                InputStreamReader(
                    FileInputStream(file),
                    Charsets.UTF_8
                )
            ).forEachLine {
                // Each line is applied in order to the already-masked text, so "abcd" with lines
                // "bc" then "d" becomes "a***". A null result (no match) keeps the previous text.
                newWord = maskWord(newWord, it) ?: return@forEachLine
            }
        }
        return newWord
    }

    private fun maskWord(s: String, word: String): String? {
        if (!s.contains(word)) {
            return null
        }
        val mask = "*".repeat(word.length)
        return s.replace(word, mask)
    }
}
