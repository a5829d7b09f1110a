/*
 * Keeps a touch gesture that starts in this list from being taken by its ancestors. On touch-down
 * it asks every parent up the view chain not to intercept. When onInterceptTouchEvent sees up or
 * cancel, it withdraws that request. Both paths use setParentsDisallowIntercept.
 */
package Xl

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent
import androidx.recyclerview.widget.RecyclerView

/**
 * 触摸期间阻止所有父容器拦截触摸事件的RecyclerView
 */
class ParentTouchRecyclerView : RecyclerView {
    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : super(
        context,
        attrs,
        defStyle
    )

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        //每次进行触摸操作时，dispatchTouchEvent首先会被调用
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                setParentsDisallowIntercept(true)
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    /**
     * 向当前View的所有父控件申请是否可以拦截消息的分发,这样就会使父容器的onTouchEvent不能正常响应事件
     */
    fun setParentsDisallowIntercept(disallowIntercept: Boolean) {
        var parent: ViewParent? = this
        // Walks from this view to the topmost parent, which is the one whose own parent is null.
        // Each ancestor gets the call exactly once.
        while (parent!!.parent != null) {
            parent.parent.requestDisallowInterceptTouchEvent(disallowIntercept)
            parent = parent.parent
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            // Clearing the flag here lets parents intercept again on the next gesture.
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> setParentsDisallowIntercept(false)
        }
        return super.onInterceptTouchEvent(ev)
    }
}
