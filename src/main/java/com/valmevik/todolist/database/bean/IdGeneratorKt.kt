package com.valmevik.todolist.database.bean

import app.crypto.Md5Hasher
import java.util.UUID

/** A new unique id: the MD5 hex of a random UUID. */
fun Md5Hasher.generateId(): String = md5Hex(UUID.randomUUID().toString())
