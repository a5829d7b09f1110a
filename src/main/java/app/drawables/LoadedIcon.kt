package app.drawables

/**
 * What a [ResourceLoader] found to show as the add dialog's tip.
 */
interface LoadedIcon
