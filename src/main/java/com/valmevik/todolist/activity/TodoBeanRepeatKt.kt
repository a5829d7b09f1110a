package com.valmevik.todolist.activity

import com.valmevik.todolist.database.bean.TodoBean

/**
 * The repeat rule that makes a plan a repeating one (null for a single plan); the edit screen
 * reads it as the plan's repeat id.
 */
internal val TodoBean.repeatId: String?
    get() = rule
