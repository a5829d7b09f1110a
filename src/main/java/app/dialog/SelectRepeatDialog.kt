/*
 * Shows the repeat-rule picker in a full-height bottom dialog. Callers set rule, startTime,
 * endTime and onEnsureClicked before showing it. onViewCreated copies them into selectRepeatView,
 * makes the picker's cancel dismiss this dialog, and scrolls the picker to its end for two rule
 * prefixes.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ext.dismissSafely
import com.valmevik.todolist.databinding.DialogSelectRepeatBinding

class SelectRepeatDialog : BaseBottomDialog(ViewGroup.LayoutParams.MATCH_PARENT) {

    var rule: String? = null
    var onEnsureClicked: ((rule: String?, end: Long?) -> Unit)? = null
    var onCancelClicked: (() -> Unit)? = null
    /**
     * Copied into the picker's end field. It stays 0 if the caller never sets it, and the same
     * holds for startTime.
     */
    var endTime: Long = 0
    var startTime: Long = 0 //开始时间

    private lateinit var binding: DialogSelectRepeatBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogSelectRepeatBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.selectRepeatView.rule = rule
        binding.selectRepeatView.end = endTime
        binding.selectRepeatView.start = startTime
        // Cancel in the picker always closes this dialog, through dismissSafely.
        binding.selectRepeatView.onCancelClicked = this::dismissSafely
        binding.selectRepeatView.onEnsureClicked = onEnsureClicked
        // Set to true on every show, whatever the picker held before.
        binding.selectRepeatView.fromDetails = true

        // 艾宾浩斯与节假日重复规则
        val rule = rule
        // Only rules with these two prefixes get scrollToEnd. It runs after the rule, end and
        // start setters, so the view already holds those values.
        if (rule != null && (rule.startsWith("RRULE:ebbinghaus") || rule.startsWith("RRULE:holidays"))) {
            binding.selectRepeatView.scrollToEnd()
        }
    }
}
