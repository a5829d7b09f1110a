package ui

/**
 * One date tab of the plan editor: its day (epoch seconds at 0:00; 0 = no date, -1 = not picked
 * yet), its label and whether it starts selected.
 */
class DateOption(var date: Long, var text: String) {
    var selected: Boolean = false

    override fun toString(): String = "DateOption(date=$date, text=$text, selected=$selected)"
}
