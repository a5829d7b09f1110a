/*
 * Shows the limited-time picker in a full-height bottom dialog. Callers set the fields before
 * showing it, and onViewCreated pushes all of them into selectLimitedTimeView. After that point
 * only beginTime keeps the view in sync, because its setter forwards new values once the binding
 * exists.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.log.LogUtils
import com.valmevik.todolist.databinding.DialogSelectTimelineBinding

class SelectTimelineDialog : BaseBottomDialog(ViewGroup.LayoutParams.MATCH_PARENT) {
    var operation: Int = 0
    var days: Int = 1
    var beginTime: Long = 0
        set(value) {
            field = value
            // Before onCreateView runs, the value is only stored here and reaches the view later
            // through onViewCreated. After that, each assignment is logged and written straight to
            // the view.
            if (this::viewBinding.isInitialized) {//视图创建后才同步到视图
                "SelectTimelineDialog beginTime:$value".apply {
                    LogUtils.logVerboseWithTag("DEV_TIMELINE", this)
                }
                viewBinding.selectLimitedTimeView.beginTime = value
            }
        }
    var rule: String? = null
    var rangeStart: Long = 0
    var rangeEnd: Long = 0
    var onEnsureClicked: ((beginTime: Int, endTime: Int, minuteTime: Long, additionalTime: Long) -> Unit)? =
        null
    var onCancelClicked: (() -> Unit)? = null
    var onBeginTimeClicked: (() -> Unit)? = null

    private lateinit var viewBinding: DialogSelectTimelineBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewBinding =
            DialogSelectTimelineBinding.inflate(LayoutInflater.from(requireContext()), container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.selectLimitedTimeView.apply {
            days = this@SelectTimelineDialog.days
            operation = this@SelectTimelineDialog.operation
            beginTime = this@SelectTimelineDialog.beginTime
            rule = this@SelectTimelineDialog.rule
            rangeStart = this@SelectTimelineDialog.rangeStart
            rangeEnd = this@SelectTimelineDialog.rangeEnd
            onCancelClicked = this@SelectTimelineDialog.onCancelClicked
            onEnsureClicked = this@SelectTimelineDialog.onEnsureClicked
            onBeginTimeClicked = this@SelectTimelineDialog.onBeginTimeClicked
            // The source is always fixed to from_edit. The other assignments are one-time copies,
            // so later changes to any field except beginTime are not seen by the view.
            from = "from_edit"
        }
    }
}
