/*
 * Picks random strings from two string-array resources that are loaded when the instance is built.
 * One list is drawn so the previous pick is not repeated, and the other is drawn freely.
 */
package app.content2

import app.ui.ext2.RandomUtils
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import javax.inject.Inject

class RandomPicker @Inject constructor() {

    val items: List<String> = App.context.resources.getStringArray(R.array.move_to_random).asList()
    private val altItems: List<String> = App.context.resources.getStringArray(R.array.randomQuotes).asList()

    fun pickDifferent(oldBuff: String): String {
        var picked: String = oldBuff
        // Redraws until the pick differs from oldBuff, so two consecutive calls never return the
        // same value.
        while (picked == oldBuff) {
            picked = items[RandomUtils.nextIntInRange(0, items.lastIndex)];
        }
        return picked
    }

    fun pickRandom(): String {
        return altItems[RandomUtils.nextIntInRange(0, altItems.lastIndex)]
    }
}
