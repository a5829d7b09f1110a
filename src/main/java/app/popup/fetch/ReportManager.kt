package app.popup.fetch

/**
 * One way of showing the add dialog's tip (animated, forced, hidden); update() puts it on screen.
 */
interface ReportManager {
    fun update()
}
