package logging

/** Logs single values (as their toString) under one tag, through [AigeLog]. */
object ValueLog {
    const val TAG: String = "ValueLog"

    @JvmStatic
    fun log(value: Any?) {
        AigeLog.debug(value, TAG)
    }
}
