/*
 * Add-button grid entry of type 2 with a mutable vip flag.
 */
package app.mood.grid

data class MoodAddBean(var vip: Boolean) : MoodBean(2) {
    companion object {

    }

    override fun toString(): String {
        return "MoodAddBean(isVip=$vip)"
    }

}
