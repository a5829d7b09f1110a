package app.theme

/**
 * The four quadrants of the priority matrix, as the todo type codes (TodoBean.type) that stand
 * for them. Each quadrant has its own color in the app, hence the name.
 */
object AppColors {

    fun urgentNotImportant(): Int = 0

    fun urgentImportant(): Int = 1

    fun notUrgentNotImportant(): Int = 2

    fun importantNotUrgent(): Int = 3
}
