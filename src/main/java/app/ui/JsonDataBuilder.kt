/*
 * Builds a deeply nested JSON document and writes it to a file relative to the working directory.
 * Each nesting level is a fresh copy of the same user-info object, with the level below it under
 * "data", and a root object wraps the result.
 */
package app.ui

import kotlin.io.writeText
import java.io.File
import org.json.JSONObject

/**
 * 把原始数据嵌套 N 层，每层都统一使用 "data" 作为键名。
 */
private fun wrapNested(json: JSONObject, depth: Int): JSONObject {
    var cur = json
    repeat(depth) {
        // Example with depth 2: {user fields, data: {user fields, data: json}}. Here json is
        // itself another copy of the user info.
        cur = buildUserInfo().put("data", cur)
    }
    return cur
}

/**
 * 构造用户信息数据。
 */
private fun buildUserInfo(): JSONObject {
    return JSONObject().apply {
        put("user_id", 833802)
        put("is_vip", 1)
        put("channel", "huawei")
        put("version", 251)
        put("sys", 2)
        put("brand", "HONOR")
        put("model", "NTH-AN00")
        put("imei", "未同意隐私")
    }
}

/**
 * 写入 json 文件
 */
fun writeJsonFile() {
    val file = File("./module_string_scripts/json.txt")
    if (!file.exists()) {
        file.createNewFile()
    }
    val data = buildUserInfo()
    // Together with the root, this gives 2001 "data" keys between the top and the innermost
    // object.
    val nested = wrapNested(data, 2000)
    val root = JSONObject().apply {
        put("is_root", true)
        put("data", nested)
    }
    file.writeText(root.toString())
}

fun main(args: Array<String>) {
    writeJsonFile()
}
