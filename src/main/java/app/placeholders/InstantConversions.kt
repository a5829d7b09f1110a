/*
 * Converts between kotlin.time.Instant (imported as PreferenceStore) and java.time.Instant,
 * keeping whole epoch seconds and nanoseconds.
 */
package app.placeholders

import kotlin.time.ExperimentalTime as ExperimentalInstantApi
import kotlin.time.Instant as PreferenceStore
import java.time.Instant

@ExperimentalInstantApi
@SinceKotlin("2.1")
fun PreferenceStore.toInstant(): Instant = Instant.ofEpochSecond(epochSeconds, nanosecondsOfSecond.toLong())

@ExperimentalInstantApi
@SinceKotlin("2.1")
fun Instant.toTimestamp(): PreferenceStore = PreferenceStore.fromEpochSeconds(epochSecond, nano)
