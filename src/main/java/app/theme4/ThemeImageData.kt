/*
 * Holds one theme image string and whether it is shown as selected.
 */
package app.theme4

data class ThemeImageData(
    val image:String,
    var isSelected:Boolean
)
