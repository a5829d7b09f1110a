package app.response

/**
 * serverTime travels beside the record list in the same payload and is held as Long.
 */
data class ContributionRecordResponse(
    @property:FieldAlias("list") val list: List<ContributionRecord>,
    @property:FieldAlias("server_time") val serverTime: Long,
)
