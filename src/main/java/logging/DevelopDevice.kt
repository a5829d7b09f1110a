package logging

/**
 * A developer's device, matched (data-class equality) against the five Build fields of the
 * running one.
 */
data class DevelopDevice(
    val model: String,
    val hardware: String,
    val display: String,
    val release: String,
    val incremental: String,
)
