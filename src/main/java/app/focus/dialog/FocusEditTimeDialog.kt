/*
 * Lets the user correct the recorded length of one Focus entry in minutes, while durations are
 * held in seconds internally. show hands the entry to a new dialog. onViewCreated fills in the
 * title and start time, pre-fills the minutes field, and dims the save button whenever the typed
 * value fails isDurationValid. Saving re-checks the value, writes an updated copy from the
 * application scope on the IO dispatcher, and dismisses at once.
 */
package app.focus.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ui.anim.slideInFromBottom
import animation.animateIn
import app.calendar.formatCurrent
import com.valmevik.todolist.database.TodolistDatabase
import app.common.lazyFragmentExtra
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.Focus
import com.valmevik.todolist.databinding.DialogFocusEditTimeBinding
import dialog.BaseDialog
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers
import java.util.Calendar
import widget.ext.setOnClickListenerDebounced

class FocusEditTimeDialog :
    BaseDialog<DialogFocusEditTimeBinding>(DialogFocusEditTimeBinding::inflate) {

    companion object {
        fun show(fm: FragmentManager, focus: Focus) {
            FocusEditTimeDialog().also { dialog ->

                dialog.focus = focus
                dialog.showDialogSafely(fm)
            }
        }
    }

    private var focus: Focus? by lazyFragmentExtra()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.root.animateIn()
        binding.root.setOnClickListenerDebounced { onCancelClick(it) }
        binding.content.setOnClickListenerDebounced { onContentClick(it) }
        binding.close.setOnClickListenerDebounced { onCloseClick(it) }

        LogUtils.logVerboseWithTag("INAN_CONTRIBUTION", focus.toString())
        binding.title.text = focus?.let {
            val tid = it.tid
            if (tid.isNullOrBlank() && it.title.isNullOrBlank()) {
                requireContext().getString(R.string.empty_task)
            } else if (it.title.isNullOrBlank()) {
                requireContext().getString(R.string.empty_task)
            } else {
                it.title
            }
        }

        // The stored start time is in seconds
        binding.beginTime.text = focus?.let {
            Calendar.getInstance().apply { timeInMillis = it.createTime * 1000 }
                .formatCurrent("yyyy-MM-dd HH:mm")
        }

        binding.duration.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Typed minutes become seconds, so typing 25 yields 1500. Blank or non-numeric
                // text becomes 0, which fails the range check.
                val duration = s.toString().toIntOrNull()?.times(60) ?: 0
                val valid = isDurationValid(duration)
                // Only the look changes and clicks are still delivered, so onSaveClick repeats the
                // validity check.
                binding.saveBg.alpha = if (!valid) 0.5f else 1f
            }
        })

        // This runs after the watcher is attached, so the initial opacity is computed right away.
        // The stored minutes count as unchanged, so the button starts dimmed. With no entry the
        // text becomes null, which parses to 0.
        binding.duration.setText((focus?.actualDuration?.div(60)).toString())

        binding.save.setOnClickListenerDebounced { onSaveClick(it) }
    }

    fun isDurationValid(duration: Int) = isDurationInRange(duration) && isDurationChanged(duration)

    /**
     * Compares whole minutes: a stored 1530 s and a typed 25 both give 25, so the value counts as
     * unchanged. With no entry it always counts as changed.
     */
    fun isDurationChanged(duration: Int) = focus?.let { duration / 60 == it.actualDuration / 60 } != true

    // Between one second and 999 minutes
    fun isDurationInRange(duration: Int) = duration in 1 until 59941

    override fun dismissDialog() {
        // The real dismissal runs in the animation's completion callback, and anything it throws
        // is logged and dropped.
        binding.root.slideInFromBottom {
            try {
                super.dismissDialog()
            } catch (t: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", t)
            }
        }
    }

    fun onCancelClick(view: View) = dismissSafely()

    fun onContentClick(view: View) {}

    fun onSaveClick(view: View) {
        val actualDuration = binding.duration.text.toString().toIntOrNull()?.times(60) ?: 0
        if (!isDurationValid(actualDuration)) return
        App.appScope.launch {
            withContext(Dispatchers.IO) {
                focus?.let {
                    // The new end time is the start plus the new duration, both in seconds.
                    it.copy(endTime = focus!!.createTime + actualDuration, actualDuration = actualDuration)
                }?.also { focus -> TodolistDatabase.updateFocuses(focus)
                }
            }
        }
        // Dismisses without waiting for the database write to finish.
        dismissSafely()
    }

    fun onCloseClick(view: View) = dismissSafely()
}
