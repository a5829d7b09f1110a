/*
 * Classifies a packed RGB color int as light when its weighted brightness is above 128.
 */
package app.syvinex

fun isLightColor(color: Int): Boolean {
    val red = (color shr 16) and 0xFF
    val green = (color shr 8) and 0xFF
    val blue = color and 0xFF
    // Alpha bits are ignored; for example, 0x818181 scores 129 and counts as light.
    val luminance = (0.299 * red + 0.587 * green + 0.114 * blue);
    return luminance > 128;
}
