package app.land.combination

import landdata.LandCategories

/**
 * The level tabs of the challenge land home page, in page order (C, B, A, S).
 */
object ZaldeTorTabs {
    fun list(): List<String> = LandCategories.all()
}
