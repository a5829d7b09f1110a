/*
 * Supplies, by suspending, what the add dialog's tip shows; a loader may return null.
 */
package app.drawables

interface ResourceLoader {
    suspend fun load(): LoadedIcon?
}
