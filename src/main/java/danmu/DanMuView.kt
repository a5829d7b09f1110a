/*
 * Scrolls text items right-to-left across the view. addDanMu queues items that start at the right
 * edge at a random height, and startTimer calls refresh every tick. refresh copies the live list
 * into a draw snapshot and invalidates. onDraw hands each snapshot item to its drawer, which moves
 * the item and flags it once it is off-screen; flagged items leave the live list on the next draw.
 * stopTimer or detaching from the window cancels the timer.
 */
package danmu

import android.content.Context
import android.graphics.Canvas
import android.graphics.Point
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.View
import app.crypto.Md5Hasher
import com.valmevik.todolist.database.bean.generateId
import app.ui.ext2.RandomUtils
import java.util.LinkedList

/**
 * 目前还用不上, 目标开场动画的弹幕这个不好实现, 但在多人挑战可能需要用到
 */
@Deprecated("目前还用不上, 目标开场动画的弹幕这个不好实现, 但在多人挑战可能需要用到")
class DanMuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {
    private val frameRate = 25 // 帧率.

    private val danMuItems = LinkedList<DanMuItem>()
    private val pendingItems = LinkedList<DanMuItem>()
    private val drawingItems = LinkedList<DanMuItem>()
    private val finishedItems = LinkedList<DanMuItem>()
    private val recycledItems = LinkedList<DanMuItem>()

    fun addDanMu(vararg danMu: DanMuInfo) {
        // Posting defers item creation to the UI thread, where width and height are read and where
        // onDraw also touches the lists.
        post { addItems(danMu) }
    }

    private fun addItems(danMuArray: Array<out DanMuInfo>) {
        danMuItems.addAll(danMuArray.map { info: DanMuInfo ->
            DanMuItem(
                Md5Hasher.generateId(), info, frameRate,
                Point(width, RandomUtils.nextIntInRange(0, height))
            )
        })
    }

    fun refresh() {
        drawingItems.clear()
        // Drawing iterates this copy, so onDraw can remove finished items from danMuItems without
        // disturbing its own loop.
        drawingItems.addAll(danMuItems)
        postInvalidate()
    }

    private var timer: CountDownTimer? = null

    /**
     * 开始计时器, 以控制帧率.
     */
    fun startTimer() {
        // At 25 fps this is 40 ms per tick.
        val interval = 1000L / frameRate
        // A Long.MAX_VALUE / 2 duration means the timer runs until cancelled.
        timer = object : CountDownTimer(Long.MAX_VALUE / 2, interval) {
            override fun onTick(millisUntilFinished: Long) {
                tick()
            }

            override fun onFinish() {
            }
        }.also { it.start() }
    }

    /**
     * 停止计时器, 以结束刷新弹幕.
     */
    fun stopTimer() = timer?.cancel()

    private fun tick() {
        refresh()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        timer?.cancel()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        for (danMuItem in drawingItems) {
            if (danMuItem.isRemove) {
                danMuItems.remove(danMuItem)
            }
            danMuItem.info.drawer.draw(canvas, danMuItem)
        }
    }
}
