package pag

import org.libpag.PAGFile

/**
 * Puts [text] into the file's text layer [index], keeping that layer's font, size and style.
 */
fun PAGFile.replaceText(index: Int, text: String) {
    val data = getTextData(index) ?: return
    data.text = text
    replaceText(index, data)
}
