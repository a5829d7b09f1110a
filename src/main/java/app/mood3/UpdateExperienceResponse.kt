package app.mood3

import com.valmevik.todolist.network.entities.responses.mood.Experience
import serialization.FieldAlias

/**
 * experience is nullable, so a response without "info" still carries timestamp.
 */
data class UpdateExperienceResponse(
    @FieldAlias("info")
    val experience: Experience?,

    @FieldAlias("server_time")
    val timestamp: Long
)
