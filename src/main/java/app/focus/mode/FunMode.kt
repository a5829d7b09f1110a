/*
 * Describes a fun display mode, with its animation named by a string and a vip flag.
 */
package app.focus.mode

data class FunMode(val type: Int, val name: Int, val img: Int, val animation: String, val vipItem: Boolean)
