package app.request

import serialization.FieldAlias

/**
 * Unlike its siblings, it extends no BaseRequest and has no timestamp; id may stay null.
 */
data class GetPetStoreCycleGiftRequest(
    @field:FieldAlias("id") val id: Int? = null
)
