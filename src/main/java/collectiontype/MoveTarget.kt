package collectiontype

/**
 * Toast shown after plans are moved out of the collection box: refused because a plan has no
 * quadrant yet, or moved into today, tomorrow or another day (that day travels as the extras).
 */
enum class MoveTarget {
    NONE_TYPE,
    INTO_TODAY,
    INTO_TOMORROW,
    INTO_OTHER,
}
