package action.material

import kotlin.jvm.JvmInline

/**
 * 单纯的类型限制。
 * */
@JvmInline
value class Key constructor(
    val value: String,
)
