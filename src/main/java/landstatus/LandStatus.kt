package landstatus

import app.challenge3.GetZaldeTorCardResponse

/** The land card (the user's counters shown on the home page); null until loaded. */
data class LandStatus(
    val card: GetZaldeTorCardResponse? = null,
)
