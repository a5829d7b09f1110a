/*
 * Holds three lists of ten asset paths, one per sound category, and pickTrack. pickTrack chooses a
 * category, plays a random clip from it through AudioHelper.playAsset and returns both.
 */
package app.widget5

import android.content.Context
import app.helper.AudioHelper
import kotlin.random.Random

object WidgetMusicSelector {

    /**
     * 彩虹屁的音乐
     */
    val rainbowTracks = listOf(
        "彩虹屁/1.mp3",
        "彩虹屁/2.mp3",
        "彩虹屁/3.mp3",
        "彩虹屁/4.mp3",
        "彩虹屁/5.mp3",
        "彩虹屁/6.mp3",
        "彩虹屁/7.mp3",
        "彩虹屁/8.mp3",
        "彩虹屁/9.mp3",
        "彩虹屁/10.mp3",
    )

    /**
     * 阴阳怪气的音乐
     */
    val yinYangTracks = listOf(
        "阴阳怪气/1.mp3",
        "阴阳怪气/2.mp3",
        "阴阳怪气/3.mp3",
        "阴阳怪气/4.mp3",
        "阴阳怪气/5.mp3",
        "阴阳怪气/6.mp3",
        "阴阳怪气/7.mp3",
        "阴阳怪气/8.mp3",
        "阴阳怪气/9.mp3",
        "阴阳怪气/10.mp3",
    )

    /**
     * 普通的音乐
     */
    val normalTracks = listOf(
        "正经/1.mp3",
        "正经/2.mp3",
        "正经/3.mp3",
        "正经/4.mp3",
        "正经/5.mp3",
        "正经/6.mp3",
        "正经/7.mp3",
        "正经/8.mp3",
        "正经/9.mp3",
        "正经/10.mp3",
    )

    /**
     * 随机选择条目声音，并且播放
     * @return <Style, Stream>
     */
    fun pickTrack(context: Context, type: Int): Pair<Int, Int> {
        // Types 1–3 select a category directly; any other value, including 0 or negatives, picks
        // one of the three uniformly at random.
        val t = if (1 <= type && type < 4) {
            type
        } else {
            (1..3).random(Random)
        }
        val source: String = when (t) {
            1 -> rainbowTracks.random(Random)
            2 -> yinYangTracks.random(Random)
            3 -> normalTracks.random(Random)
            else -> rainbowTracks.random(Random)
        }
        val stream = AudioHelper.playAsset(context, source)
        // The first element is the resolved category 1–3; the second is the Int returned by
        // playAsset.
        return t to stream
    }
}
