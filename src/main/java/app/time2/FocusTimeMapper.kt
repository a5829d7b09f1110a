/*
 * Bundles both Focus time converters so that one injection supplies both directions.
 */
package app.time2

import javax.inject.Inject

class FocusTimeMapper @Inject constructor(
    val toUTC0: FocusToUtcTimeConverter,
    val toLocalTime: FocusToLocalTimeConverter
)
