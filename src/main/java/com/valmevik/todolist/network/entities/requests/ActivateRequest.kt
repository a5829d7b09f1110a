package com.valmevik.todolist.network.entities.requests

import serialization.JsonKey

/**
 * Timestamp defaults to milliseconds at construction; device_system is 2 unless passed.
 */
data class ActivateRequest(
    @field:JsonKey("device_imei")
    val imei : String,
    @field:JsonKey("device_model")
    val model : String,
    @field:JsonKey("device_system")
    val os : Int = 2,
    @field:JsonKey("timestamp")
    val timestamp : Long = System.currentTimeMillis()
) : Request()
