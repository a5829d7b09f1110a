package app.theme2

import androidx.compose.ui.graphics.Color

/**
 * Fixed Compose colours, built once when the object loads. Each entry passes an ARGB value to
 * Color, which reads it from the low 32 bits.
 */
object ColorPalette {
    val palette27: Color = Color(0xFFEED2AF)
    val palette41: Color = Color(0xFFF0D7B7)
    val palette06: Color = Color(0xFFF2F2F3)
    val palette50: Color = Color(0xFFF3D183)
    val palette36: Color = Color(0xFFF7ECCE)
    val palette40: Color = Color(0xFFFA7A2F)
    val palette28: Color = Color(0xFFFBE6E2)
    val palette47: Color = Color(0xFF7B6929)
    val palette56: Color = Color(0xFFFFB405)
    val palette48: Color = Color(0xFFB8403F)
    val palette53: Color = Color(0xFFFFD274)
    val palette26: Color = Color(0xFFFFD97C)
    val palette37: Color = Color(0xFFEDDEB3)
    val palette05: Color = Color(0xFFFFF4DF)
    val palette52: Color = Color(0xFFFFF7E7)
    val palette43: Color = Color(0xFFF9EFD4)
    val palette21: Color = Color(0xFFFFFCEC)
    val palette49: Color = Color(0xFFFFDE8F)
    val palette44: Color = Color(0xFFFFF0A2)
    val palette13: Color = Color(0xFFE0E4FF)
    val palette14: Color = Color(0xFFD9F2E1)
    val palette11: Color = Color(0xFFFDDEDE)
    val palette12: Color = Color(0xFFFFF3DC)
    val palette09: Color = Color(0xFFB4BDF2)
    val palette10: Color = Color(0xFFABD5B9)
    /**
     * Same argument as palette48, so the two colours are equal. They are still separate constants,
     * so editing one leaves the other unchanged.
     */
    val palette15: Color = Color(0xFFB8403F)
    /**
     * palette02 reads this value directly, so changing it changes both.
     */
    val palette01: Color = Color(0xFF28292F)
    /**
     * Alias of palette01, declared after it because it reads it.
     */
    val palette02: Color = palette01
    /**
     * Color reads the argument as ARGB.
     */
    val palette46: Color = Color(0x33FFF0A2)
    /**
     * Same argument as palette56. Editing one does not change the other.
     */
    val palette16: Color = Color(0xFFFFB405)
    val palette03: Color = Color(0xFF6D6E72)
    val palette07: Color = Color(0xFFFFA2A2)
    val palette20: Color = Color(0xFF71ADD5)
    val palette08: Color = Color(0xFFFFD886)
    val palette22: Color = Color(0xFF754124)
    val palette23: Color = Color(0xFF7C5C39)
    val palette19: Color = Color(0xFF7D8F2D)
    val palette45: Color = Color(0x80FFF0A2)
    val palette24: Color = Color(0xFF815939)
    val palette42: Color = Color(0xFF8E720D)
    val palette51: Color = Color(0xFFA1A3B0)
    val palette32: Color = Color(0xFFB3AFAC)
    val palette29: Color = Color(0xFFBC5D5D)
    val palette25: Color = Color(0xFFBE9E67)
    val palette04: Color = Color(0xFFC7C7C7)
    val palette35: Color = Color(0xCCF7ECCE)
    val palette39: Color = Color(0xFFCE623E)
    val palette38: Color = Color(0xFFD5F0F6)
    val palette55: Color = Color(0xFFD65650)
    val palette54: Color = Color(0xFFD9D9D9)
    val palette30: Color = Color(0xFFDDDDDD)
    val palette17: Color = Color(0xFFDDEDF6)
    val palette31: Color = Color(0xFFDFDDD8)
    val palette34: Color = Color(0xFFE2040B)
    val palette33: Color = Color(0xFFE68877)
    val palette18: Color = Color(0xFFEAF5DA)

    /** The theme's primary text colour. */
    val textColorPrimary: Color get() = theme.TextPrimary
}
