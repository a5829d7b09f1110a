package app.model2

import serialization.FieldAlias

/**
 * Each alias matches its property name, including the camel-case imgUrl key.
 */
data class TodosShareModel(
    @FieldAlias("type")
    val type: String,
    @FieldAlias("title")
    val title: String,
    @FieldAlias("desc")
    val desc: String,
    @FieldAlias("link")
    val link: String,
    @FieldAlias("imgUrl")
    val imgUrl: String,
)
