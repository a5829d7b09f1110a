package com.valmevik.todolist.activity.obscuration.guidance

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.TodolistCalendar
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.databinding.FakeAddTodoDialogViewBinding
import java.lang.ref.WeakReference

/**
 * 模拟当添加计划的dialog被唤醒时的样子;
 *
 * 点击添加时，触发回调;
 */
class FakeAddPlanDialogView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * While null, a tap builds the bean and discards it.
     */
    var callback: ((todoBean: TodoBean) -> Unit)? = null

    val binding: FakeAddTodoDialogViewBinding =
        FakeAddTodoDialogViewBinding.inflate(LayoutInflater.from(context), this, true)
    private val handler: UpdateHandler = UpdateHandler(this)

    init {
        binding.tabRoot.interceptor.setInterceptTouchEvent(true)
        binding.add.setOnClickListener {
                onAddClicked(it)
        }
    }

    private fun onAddClicked(view: View) {
        val bean = TodoBean(
            DEFAULT_TODO_TITLE,
            TodolistCalendar.currentMillis, 0,
            null, null, 0L, null
        )
        callback?.invoke(bean)
    }

    fun startTyping() {
        handler.sendMessage(Message.obtain().apply {
            obj = "浅"
        })
    }

    internal class UpdateHandler(view: FakeAddPlanDialogView) : Handler(Looper.getMainLooper()) {

        /**
         * Held weakly so a queued message does not keep a detached view alive.
         */
        private val viewRef =WeakReference(view)

        override fun handleMessage(msg: Message) {
            viewRef.get()?.binding?.edittext?.let { label ->


                (msg.obj as? String)?.let {
                    label.text = it

                    val len = label.text.toString().length
                    // With the seven-character title, "浅" (length 1) schedules the first two
                    // characters, and so on until length 7 ends the chain.
                    if (len < 7) {
                        val message = Message.obtain()
                        val s =
                            DEFAULT_TODO_TITLE.substring(0, len + 1)
                        message.obj = s
                        sendMessageDelayed(message, 100)
                    }

                }
            }

        }
    }

    override fun onDetachedFromWindow() {
        // Drops queued typing steps so no text is set after the view leaves the window.
        handler.removeCallbacksAndMessages(null)
        super.onDetachedFromWindow()

    }

    companion object {

        const val DEFAULT_TODO_TITLE = "浅浅的喝个奶茶"

    }
}
