package app.sync

import com.valmevik.todolist.database.bean.Tip
import json.FieldAlias

/**
 * Extension payload; tips is read from the "tips" key and may be null.
 */
data class TodoExtendBean(
    @FieldAlias("tips")
    val tips: List<Tip>?
)
