package app.model2

import serialization.FieldAlias

data class TodosShareResultModel(
    @FieldAlias("type")
    val type: String,
    @FieldAlias("code")
    val code: String,
) {
    companion object {
        /**
         * The code value that marks success; any other value is not success.
         */
        const val SUCCESS = "success"
    }
}
