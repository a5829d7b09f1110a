/*
 * Plays short sound effects from a SoundPool, with each effect named by a string key. loadSounds
 * must run first: it opens every asset, builds the pool and fills soundIds. Before that, each play
 * call is a no-op because the map is empty. Each public play method may first check a Preference
 * switch, then hands the actual pool.play to a background executor. The stream id from the latest
 * play of each key is kept in streamIds, which lets stopFocusSound stop the last stream started
 * for that key.
 */
package app.ui

import android.content.Context
import android.media.AudioAttributes
import android.media.SoundPool
import app.log.LogUtils
import com.valmevik.todolist.Preference
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.Executors

/**
 * 音效管理器
 */
object SoundEffectManager {

    /**
     * Assigned only in loadSounds. Reading it before then throws, but both play and stop return
     * early before they touch it.
     */
    private lateinit var pool: SoundPool
    /**
     * Every playback runs on this pool, so the play methods return at once and the stream id is
     * stored later on a worker thread.
     */
    private val executor = Executors.newFixedThreadPool(10)

    // key -> soundId
    private val soundIds = mutableMapOf<String, Int>()
    /**
     * Holds only the newest stream per key, because every play overwrites it. Older streams of the
     * same key can't be stopped through here. The map is concurrent because the executor's threads
     * write to it.
     */
    private val streamIds = ConcurrentHashMap<String, Int>()

    // 静音
    private var muted = false

    fun isMuted() = muted

    fun setMuted(muted: Boolean) {
        this.muted = muted
    }

    /**
     * 播放
     */
    private fun playByKey(key: String) {
        // Unknown keys are dropped silently, and so is every key before loadSounds has filled the
        // map.
        val soundId = soundIds[key] ?: return
        executor.submit {
            playSound(soundId, key)
        }
    }

    fun playGood50() {
        if (!Preference.isFinishSoundEnabled()) {
            return
        }
        playByKey("GOOD50")
    }

    fun playGreat100() {
        if (!Preference.isFinishSoundEnabled()) {
            return
        }
        playByKey("GREAT100")
    }

    fun playPage() {
        if (!Preference.isVoiceKeyEnabledAlt()) {
            return
        }
        playByKey("PAGE")
    }

    /**
     * 点击按钮
     */
    fun playClick() {
        // This is the only method that checks the muted flag. The other methods gate only on a
        // Preference switch or play without any gate.
        if ((!Preference.isVoiceKeyEnabledAlt()) || muted) {
            return
        }
        playByKey("CLICK")
    }

    /**
     * 完成计划
     */
    fun playFinish() {
        if (!Preference.isFinishSoundEnabled()) {
            return
        }
        playByKey("FINISH")
    }

    /**
     * 点击弹窗保存按钮
     */
    fun playSaveKey() {
        if (!Preference.isVoiceKeyEnabledAlt()) {
            return
        }
        playByKey("SAVE_KEY")
    }

    /**
     * 点击弹窗取消按钮
     */
    fun playCancelKey() {
        if (!Preference.isVoiceKeyEnabledAlt()) {
            return
        }
        playByKey("CANCEL_KEY")
    }

    fun playWidgetNock() {
        playByKey("APPWIDGET_NOCK")
    }

    fun playWidgetPinching() {
        playByKey("APPWIDGET_PINCHING")
    }

    fun playFocusChanged() {
        playByKey("FOCUS_CHANGED")
    }

    fun stopFocusSound() {
        stopSound("FOCUS_CHANGED")
    }

    fun playFocusFinished() {
        playByKey("FOCUS_FINISHED")
    }


    fun playTrash() {
        playByKey("TRASH")
    }

    fun playDrag() {
        playByKey("DRAG")
    }

    fun playGetCoin() {
        if (!Preference.isVoiceKeyEnabledAlt()) {
            return
        }
        playByKey("GET_COIN")
    }

    /**
     * 获得装扮
     */
    fun playGetSyviNex() {
        if (!Preference.isVoiceKeyEnabledAlt()) {
            return
        }
        playByKey("GET_DRESS_UP")
    }

    fun playAdd() {
        if (!Preference.isVoiceKeyEnabledAlt()) {
            return
        }
        playByKey("ADD")
    }

    fun playChallengeClock() {
        playByKey("CHALLENGE_CLOCK")
    }

    fun playChallengeLevelUp() {
        playByKey("CHALLENGE_LEVELUP")
    }

    fun playChallengeComplete() {
        playByKey("CHALLENGE_COMPLETE")
    }

    fun loadSounds(context: Context) {
        // Every openFd call runs before the pool is built. An exception from any of them leaves
        // the pool unset and soundIds empty, so later play calls do nothing.
        val assetsList = hashMapOf(
            "GOOD50" to context.assets.openFd(
                "sounds/effects/" + "click" + "/" + "Good（50%）.mp3"
            ),
            "GREAT100" to context.assets.openFd(
                "sounds/effects/" + "click" + "/" + "Great（100%）.mp3"
            ),
            "CLICK" to context.assets.openFd(
                "sounds/effects/" + "click" + "/" + "点击按钮.mp3"
            ),
            "FINISH" to context.assets.openFd(
                "sounds/effects/" + "click" + "/" + "完成计划.mp3"
            ),
            "PAGE" to context.assets.openFd(
                "sounds/effects/" + "click" + "/" + "翻页2.mp3"
            ),
            "SAVE_KEY" to context.assets.openFd(
                "sounds/effects/" + "click" + "/" + "弹窗确认保存按钮.mp3"
            ),
            "CANCEL_KEY" to context.assets.openFd(
                "sounds/effects/" + "click" + "/" + "弹窗取消按钮.mp3"
            ),
            "DRAG" to context.assets.openFd(
                "sounds/effects/" + "click" + "/" + "拖拽.mp3"
            ),
            "TRASH" to context.assets.openFd(
                "sounds/effects/" + "click" + "/" + "删除计划.mp3"
            ),
            "GET_COIN" to context.assets.openFd(
                "sounds/effects/" + "click" + "/" + "获取虾仁.mp3"
            ),
            "GET_DRESS_UP" to context.assets.openFd(
                "sounds/effects/" + "click" + "/" + "获取装扮.mp3"
            ),
            "ADD" to context.assets.openFd(
                "sounds/effects/" + "click" + "/" + "添加计划.mp3"
            ),
            "FOCUS_FINISHED" to context.assets.openFd(
                "sounds/effects/" + "click" + "/" + "专注完成页面弹出.mp3"
            ),
            "FOCUS_CHANGED" to context.assets.openFd(
                "sounds/effects/" + "click" + "/" + "专注进入休息、休息进入专注.mp3"
            ),
            "APPWIDGET_NOCK" to context.assets.openFd(
                "sounds/effects/" + "click" + "/" + "appwidget_nock.mp3"
            ),
            "APPWIDGET_PINCHING" to context.assets.openFd(
                "sounds/effects/" + "click" + "/" + "appwidget_pinching.mp3"
            ),
            "CHALLENGE_CLOCK" to context.assets.openFd(
                "sounds/effects/" + "land" + "/" + "challenge_land_clock.mp3"
            ),
            "CHALLENGE_COMPLETE" to context.assets.openFd(
                "sounds/effects/" + "land" + "/" + "challenge_land_complete.mp3"
            ),
            "CHALLENGE_LEVELUP" to context.assets.openFd(
                "sounds/effects/" + "land" + "/" + "challenge_land_levelup.mp3"
            )
        )
        // SoundPool plays at most 10 streams at once, which matches the executor's 10 threads.
        pool = SoundPool.Builder()
            .setMaxStreams(10)
            .setAudioAttributes(
                AudioAttributes.Builder()
                    .setUsage(AudioAttributes.USAGE_ASSISTANCE_SONIFICATION)
                    .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                    .build()
            )
            .build()
        for ((key, assetFileDescriptor) in assetsList) {
            // The load call registers the sample with priority 1 and returns its sound id before
            // decoding has finished. use then closes the descriptor once load returns.
            assetFileDescriptor.use { soundIds[key] = pool.load(it, 1) }
        }
    }

    private fun stopSound(key: String) {
        LogUtils.logVerboseWithTag("DevTag", "${SoundEffectManager::class.java.simpleName}->$streamIds")
        // If the key has never been played there is no id, and the method returns without touching
        // the pool.
        val streamId = streamIds[key] ?: return
        pool.stop(streamId)
    }

    private fun playSound(soundId: Int, key: String) {
        // The arguments are full left and right volume, priority 0, no looping and normal rate. A
        // failed play gives 0, and that value is stored as well.
        val streamId = pool.play(soundId, 1f, 1f, 0, 0, 1f)
        streamIds[key] = streamId
    }

}
