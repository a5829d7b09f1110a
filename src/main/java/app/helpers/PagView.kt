/*
 * Extension functions that each read a layer's PAGText, change one field and write it back with
 * replaceText; setTextFontFamilies applies the font to every listed index.
 */
package app.helpers

import org.libpag.PAGFile
import org.libpag.PAGText

var defaultFontFamily = ""
fun PAGFile.setTextFontFamily(layerIndex: Int, fontFamily: String) {
    val textData: PAGText = getTextData(layerIndex)
    textData.fontFamily = fontFamily
    replaceText(layerIndex, textData)
}

fun PAGFile.setTextFontFamilies(fontFamily: String, vararg indices: Int) {
    indices.forEach {
        setTextFontFamily(it, fontFamily)
    }
}

fun PAGFile.setTextContent(layerIndex: Int, text: String) {
    val textData: PAGText = getTextData(layerIndex)
    textData.text = text
    replaceText(layerIndex, textData)
}
