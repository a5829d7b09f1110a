package focus.room.playground

/**
 * Duration in ms of one full pass of a cloud across the playground after its first, shorter
 * pass (3, 6 or 9 s): a random 9 to 15 s, so the three clouds drift apart.
 */
internal fun randomCloudDuration(): Int = (9_000..15_000).random()
