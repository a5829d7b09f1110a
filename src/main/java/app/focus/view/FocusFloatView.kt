package app.focus.view

import widget.ext.intDpToPx
import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import app.focus.FocusPref
import app.log.LogUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import kotlin.math.abs

class FocusFloatView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), View.OnTouchListener {
    private val textView: TextView
    private val container: FrameLayout
    private val icon: ImageView

    /**
     * The last* fields hold the previous MOVE point, so each move applies only the increment. The
     * down* fields hold the press point for the click test on UP.
     */
    private var lastRawX = 0
    private var lastRawY = 0
    private var downRawX = 0
    private var downRawY = 0
    private var downTime: Long = 0

    /**
     * Receives top-left coordinates: the raw touch point minus half the view size, so the window
     * stays centred under the finger. For example, a finger at (500, 800) on a 200×100 view gives
     * (400, 750).
     */
    var onDragLocationChanged: ((rawX: Int, rawY: Int) -> Unit)? = null

    init {
        alpha = 0.75f
        // Applies 8 dp on every side. clipToPadding false lets children draw into that padding.
        setPadding(
            intDpToPx(PADDING),
            intDpToPx(PADDING),
            intDpToPx(PADDING),
            intDpToPx(PADDING)
        )

        clipToPadding = false
        // onTouch returns true, so the click listener fires only through performClick on UP.
        setOnTouchListener(this)
        setOnClickListener { v: View -> launchTodolist(context, v) }

        LayoutInflater.from(context)
            .inflate(R.layout.layout_float_focus, this)
        // The !! makes construction fail if the layout lacks any of these ids.
        textView = findViewById<TextView>(R.id.text)!!
        container = findViewById<FrameLayout>(R.id.container)!!
        icon = findViewById<ImageView>(R.id.icon)!!
    }

    private fun launchTodolist(context: Context, v: View) {
        LogUtils.logVerboseWithTag("_TL_FOCUS_", "Click float window")

        val intent = Intent(context, TodolistActivity::class.java)
        intent.putExtra("EXTRA_TO_FRAGMENT", "EXTRA_TO_FRAGMENT_FOCUS")
        // Starting an activity from a non-Activity context requires NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

        context.startActivity(intent)
    }

    fun clearContent() {
        // A resource id of 0 removes the background or image.
        textView.text = null
        textView.setBackgroundResource(0)
        container.setBackgroundResource(0)
        icon.setImageResource(0)
    }

    fun showContent(iconRes: Int, content: String) {
        textView.text = content
        textView.setBackgroundResource(R.drawable.focus_float_in)
        container.setBackgroundResource(R.drawable.focus_float_bg)
        icon.setImageResource(iconRes)
    }

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()
                downRawX = event.rawX.toInt()
                downRawY = event.rawY.toInt()
                downTime = System.currentTimeMillis()
            }
            // For example, a press at (100, 100) and a release at (103, 104) count as a click
            // whenever the slop exceeds 4 px on both axes.
            MotionEvent.ACTION_UP -> {
                val upRawX = event.rawX.toInt()
                val upRawY = event.rawY.toInt()
                // A movement within the touch slop counts as a click, otherwise the drop position is saved
                if (abs(downRawX - upRawX) < ViewConfiguration.getTouchSlop() &&
                    abs(downRawY - upRawY) < ViewConfiguration.getTouchSlop()
                ) {
                    v.performClick()
                } else {
                    // This uses the same centre adjustment as the drag callback, so the next
                    // showFloat places the window where it was dropped.
                    FocusPref.setFloatWindowX(event.rawX.toInt() - v.width / 2)
                    FocusPref.setFloatWindowY(event.rawY.toInt() - v.height / 2)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                val offsetX = event.rawX.toInt() - lastRawX
                val offsetY = event.rawY.toInt() - lastRawY

                var l = v.left + offsetX
                var r = v.right + offsetX
                var t = v.top + offsetY
                var b = v.bottom + offsetY

                // Only the left and top edges are clamped. Each resets the opposite edge so the
                // size is kept. The right and bottom edges are not limited.
                if (l < 0) {
                    l = 0
                    r = v.width
                }

                if (t < 0) {
                    t = 0
                    b = v.height
                }

                v.layout(l, t, r, b)

                lastRawX = event.rawX.toInt()
                lastRawY = event.rawY.toInt()

                onDragLocationChanged?.invoke(
                    lastRawX - v.width / 2,
                    lastRawY - v.height / 2
                )
            }
            MotionEvent.ACTION_OUTSIDE -> {
                LogUtils.logWarnWithTag("InanTest", "FloatView.ACTION_OUTSIDE")
            }
            else -> {}
        }
        // Consuming every event, including ACTION_OUTSIDE, stops default click handling; clicks
        // are raised manually above.
        return true
    }

    companion object {
        private const val PADDING = 8
    }
}
