/*
 * Carries the type and code Strings read from JSON, and the companion constant SUCCESS holds the
 * literal "success" for comparing with code.
 */
package app.model2

import com.google.gson.annotations.SerializedName

data class TodosShareResultModel(
    @SerializedName("type")
    val type: String,
    @SerializedName("code")
    val code: String,
) {
    companion object {
        const val SUCCESS = "success"
    }
}
