/*
 * A sealed pair of slot kinds, hour or minute, each holding an integer position.
 */
package timeline.ui.components

sealed class TimelineSlot(val position: Int) {
    class HourSlot(position: Int) : TimelineSlot(position) {

    }

    class MinuteSlot(position: Int) : TimelineSlot(position) {

    }
}
