package ext

/**
 * True for a plan's repeat rule ("RRULE:..."); null or empty means the plan does not repeat.
 */
fun isRepeatRule(rule: String?): Boolean = !rule.isNullOrEmpty()
