package app.placeholders

import time.ExperimentalInstantApi
import time.PreferenceStore
import java.time.Instant

/**
 * nanos is widened because Instant.ofEpochSecond takes its nano adjustment as a Long.
 */
@ExperimentalInstantApi
@SinceKotlin("2.1")
fun PreferenceStore.toInstant(): Instant = Instant.ofEpochSecond(epochSeconds, nanos.toLong())

@ExperimentalInstantApi
@SinceKotlin("2.1")
fun Instant.toTimestamp(): PreferenceStore = PreferenceStore.of(epochSecond, nano)
