/*
 * Gson request body carrying the device IMEI and model, an integer system code that defaults to 2,
 * and a timestamp in milliseconds taken at construction.
 */
package com.valmevik.todolist.network.entities.requests

import com.google.gson.annotations.SerializedName

data class ActivateRequest(
    @field:SerializedName("device_imei")
    val imei : String,
    @field:SerializedName("device_model")
    val model : String,
    @field:SerializedName("device_system")
    val os : Int = 2,
    @field:SerializedName("timestamp")
    val timestamp : Long = System.currentTimeMillis()
) : Request()
