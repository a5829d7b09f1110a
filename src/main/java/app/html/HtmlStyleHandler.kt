package app.html

import android.graphics.Color
import android.text.Editable
import android.text.Html
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import app.ext.dpToPx
import java.util.HashMap
import java.util.Locale
import org.xml.sax.XMLReader

/**
 * This class enables support for [<span>...</span>] tag
 */
class HtmlStyleHandler(private val tag: String?) : Html.TagHandler {
    private val attributes = HashMap<String, String>()
    private var spanStart: Int? = 0

    override fun handleTag(opening: Boolean, tag: String?, output: Editable?, reader: XMLReader?) {
        // Only the tag given to the constructor is styled. All other tags passed to this handler
        // are ignored.
        if (tag == this.tag) {
            // Attributes are read on both opening and closing. The map is cleared only after the
            // closing tag has used them.
            collectAttributes(reader)
            if (opening) {
                // The opening tag only records where the styled text starts. Spans are added at
                // the closing tag, once the end is known.
                recordSpanStart(output)
            } else {
                applyStyleAttribute(output)
                attributes.clear()
            }
        }
    }

    private fun recordSpanStart(output: Editable?) {
        spanStart = output?.length
    }

    private fun applyStyleAttribute(
        output: Editable?,
    ) {
        val end = output?.length
        val style = attributes["style"]
        if (!TextUtils.isEmpty(style)) {
            applyStyle(spanStart, end, output, style)
        }
    }

    private fun applyStyle(
        spanStart: Int?,
        length: Int?,
        output: Editable?,
        style: String?,
    ) {
        val parts = style?.split(";")
        val stylesMap = HashMap<String, String>()

        // Declarations are split on ';' and then on ':'. A part without exactly one colon is
        // dropped, so "color: red; x" keeps only color.
        parts?.forEach { style ->
            val part = style.split(":")
            if (part.size == 2) {
                val key = part[0].trim()
                val value = part[1].trim()
                stylesMap[key] = value
            }
        }

        val hexColor = stylesMap["color"]
        if (!TextUtils.isEmpty(hexColor)) {
            // Support both rgb(..) and #AA0000 formats
            val color = if (hexColor!!.startsWith("rgb")) {
                // For example, "rgb(255, 0, 16)" becomes "255, 0, 16" and then "#FF0010". With
                // fewer than three components, the stripped text goes to parseColor unchanged.
                val newColor = hexColor.replace("rgb(", "").replace(")", "")

                val rgb = newColor.split(", ")
                if (rgb.size > 2 && rgb.take(3).all { it.toIntOrNull() != null }) {
                    formatHexColor(
                        rgb[0].toInt(),
                        rgb[1].toInt(), rgb[2].toInt()
                    )
                } else newColor
            } else hexColor

            if (output != null) {
                // parseColor throws on an unrecognised colour. The error is printed and no colour
                // span is set.
                try {
                    output.setSpan(
                        ForegroundColorSpan(Color.parseColor(color)),
                        spanStart!!,
                        length!!,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        val fontSize = stylesMap["font-size"]
        if (!TextUtils.isEmpty(fontSize)) {
            // The text before "px" is used as the size, so "14px" gives 14. A value like "14.5px"
            // fails toInt, and no size span is set.
            val value = fontSize!!.split("px")[0]
            try {
                val sizePx = dpToPx(value.toInt())
                if (output != null) {
                    output.setSpan(
                        AbsoluteSizeSpan(sizePx),
                        spanStart!!,
                        length!!,
                        SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    @Suppress("TooGenericExceptionCaught")
    private fun collectAttributes(xmlReader: XMLReader?) {
        // A missing field or a failed cast ends here, leaving the map as it was.
        try {
            // Use reflection to get private properties 'theNewElement' and 'theAtts' from xmlReader
            // This is done because these properties give us the tag and attributes of the tag via
            // XMLReader
            val elementField = xmlReader?.javaClass?.getDeclaredField("theNewElement")
            elementField?.isAccessible = true
            val element = elementField?.get(xmlReader)
            val attsField = element?.javaClass?.getDeclaredField("theAtts")
            attsField?.isAccessible = true
            val atts = attsField?.get(element)

            // Get the 'data' field from 'theAtts' which contains all attributes
            val dataField = atts?.javaClass?.getDeclaredField("data")
            dataField?.isAccessible = true
            val data = dataField?.get(atts) as Array<*>

            // Get the 'length' of attributes array from 'theAtts'
            val lengthField = atts.javaClass.getDeclaredField("length")
            lengthField.isAccessible = true
            val len = lengthField.get(atts) as Int

            // Fill up the attributes HashMap
            for (i in 0 until len) {
                // 'data' array has length of 5 times number of attributes
                // The attribute name appears in data[x * 5 + 1]
                // The attribute value appears in data[x * 5 + 4]
                attributes[data[i * 5 + 1] as String] = data[i * 5 + 4] as String
            }
        } catch (e: Exception) {
            // Attributes that cannot be read are left out
        }
    }

    companion object {
        /**
         * This method converts given int to a hex value with a zero padding
         *
         * @param value int
         * @return A String
         */
        private fun toHexByte(value: Int): String {
            // Masking keeps only the low byte, so 256 gives "00" and -1 gives "FF". Single digits
            // are padded, so 10 gives "0A".
            val hex = Integer.toHexString(value and 0xFF)
            val padded = StringBuilder(hex)
            while (padded.length < 2) {
                padded.insert(0, "0")
            }
            return padded.toString().uppercase(Locale.getDefault())
        }

        /**
         * This method converts array of int (rgb) to: "#RRGGBB" format
         *
         * @param red   value of red (0-255)
         * @param green value of green (0-255)
         * @param blue  value of blue (0-255)
         * @return A hex of rgb values
         */
        private fun formatHexColor(red: Int, green: Int, blue: Int): String {
            val hexRed: String = toHexByte(red)
            val hexGreen: String = toHexByte(green)
            val hexBlue: String = toHexByte(blue)
            return "#$hexRed$hexGreen$hexBlue"
        }
    }
}
