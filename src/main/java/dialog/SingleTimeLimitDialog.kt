/*
 * Lets the user pick a time limit for a single item as a day count, plus one operation, and hands
 * both to a callback. newInstance stores the inputs and shows the dialog, and onViewCreated builds
 * the option and operation rows. Each row is a marker view, a label and a container, held in
 * parallel lists and clicked by index. Day counts live in each option view's tag, so
 * updateCustomOption marks an option by comparing a delay with those tags, and getSelectedDays
 * reads the marked one back.
 */
package dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.calendar.dayOfMonth
import app.calendar.getDate
import app.calendar.getMonthNumber
import app.calendar.getWeekdayIndex
import app.common.nonNullArgument
import app.common.nullableArgument
import app.ext.dismissSafely
import app.ext.showDialogSafely
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogSingleTimeLimitBinding
import java.util.Calendar

class SingleTimeLimitDialog :
    BaseDialog<DialogSingleTimeLimitBinding>(DialogSingleTimeLimitBinding::inflate) {

    private var startDay by nonNullArgument(System.currentTimeMillis())
    var initDelay by nonNullArgument(1)
    var initOperation by nonNullArgument(0)
    private var rule: String? by nullableArgument()
    /**
     * Receives the chosen day count and operation index; a no-op until newInstance replaces it.
     */
    private var onEnsure: (Int, Int) -> Unit = { _, _ -> }
    /**
     * Parallel lists for the four option rows, in order today, week, workday, custom; the index is
     * the option number used by selectOption and onOptionSelected.
     */
    private val optionViews = mutableListOf<View>()
    private val optionLabels = mutableListOf<TextView>()
    private val optionContainers = mutableListOf<View>()
    /**
     * Same layout for the three operation rows; the index here is what the callback receives as
     * the operation.
     */
    private val operationViews = mutableListOf<View>()
    private val operationLabels = mutableListOf<TextView>()
    private val operationContainers = mutableListOf<View>()
    /**
     * Shared scratch calendar that setupOptions moves forward, so it is reset to startDay before
     * each computation.
     */
    private val calendar = Calendar.getInstance()
    var onDismissCallback: () -> Unit = {}


    companion object {
        fun newInstance(
            fm: FragmentManager,
            startDay: Long,
            initDelay: Int,
            initOperation: Int,
            rule: String?,
            ensured: (Int, Int) -> Unit
        ): SingleTimeLimitDialog {
            // Fields are assigned before the dialog is shown, since onViewCreated reads startDay,
            // initDelay and initOperation.
            val dialog = SingleTimeLimitDialog()
            dialog.startDay = startDay
            dialog.initDelay = initDelay
            dialog.initOperation = initOperation
            dialog.rule = rule
            dialog.onEnsure = ensured
            dialog.showDialogSafely(fm)
            return dialog
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupOptions()
        setupOperations()
        binding.tvCancel.setOnClickListener {
            dismissSafely()
        }
        binding.tvEnsure.setOnClickListener {
            onEnsureClick(it)
        }
        // The modify area reopens the custom picker, the same as clicking the custom option.
        binding.containerCustomModify.setOnClickListener { onOptionSelected(3) }
    }

    private fun setupOptions() {
        // Each option view's tag holds its delay in days
        binding.viewToday.tag = 1
        calendar.timeInMillis = startDay
        // Tags count the start day itself: with a weekday index of 2, the calendar moves 4 days
        // ahead to the week-end date shown, and the week tag is 5, one more than the days added.
        val dayOfWeek = calendar.getWeekdayIndex()
        calendar.run {
            dayOfMonth += 6 - dayOfWeek
        }
        binding.viewWeek.tag = 7 - dayOfWeek
        binding.tvWeekDesc.text =
            getString(
                R.string.formatter_week_end_date,
                calendar.getMonthNumber().toString(),
                calendar.getDate().toString()
            )
        // This reset is needed because the calendar was moved above; the workday end uses 4
        // instead of 6, so with index 2 it moves 2 days and the tag is 3.
        calendar.timeInMillis = startDay
        val dayOfWeek2 = calendar.getWeekdayIndex()
        calendar.run {
            dayOfMonth += 4 - dayOfWeek2
        }
        binding.viewWorkDay.tag = 5 - dayOfWeek2
        binding.tvWorkDayDesc.text =
            getString(
                R.string.formatter_week_end_date,
                calendar.getMonthNumber().toString(),
                calendar.getDate().toString()
            )
        optionViews.addAll(
            arrayOf(
                binding.viewToday,
                binding.viewWeek,
                binding.viewWorkDay,
                binding.viewCustom
            )
        )
        optionLabels.addAll(
            arrayOf(binding.tvToday, binding.tvWeek, binding.tvWorkDay, binding.tvCustom)
        )
        optionContainers.addAll(
            arrayOf(
                binding.containerToday,
                binding.containerWeek,
                binding.containerWorkDay,
                binding.containerCustom
            )
        )
        // All three parts of a row share one index, so a click anywhere on a row selects it.
        for ((index, view) in optionViews.withIndex()) {
            view.setOnClickListener { onOptionSelected(index) }
        }
        for ((index, textView) in optionLabels.withIndex()) {
            textView.setOnClickListener { onOptionSelected(index) }
        }
        for ((index, container) in optionContainers.withIndex()) {
            container.setOnClickListener { onOptionSelected(index) }
        }
        // Marks the option whose tag equals initDelay, or the custom option with that count.
        updateCustomOption(initDelay)
    }

    private fun setupOperations() {
        operationViews.addAll(
            arrayOf(
                binding.viewSelectorNoOperation,
                binding.viewSelectorAbandoned,
                binding.viewSelectorDeferred
            )
        )
        operationLabels.addAll(
            arrayOf(
                binding.tvSelectorNoOperation,
                binding.tvSelectorAbandoned,
                binding.tvSelectorDeferred
            )
        )
        operationContainers.addAll(
            arrayOf(
                binding.containerNoOperation,
                binding.containerAbandoned,
                binding.containerDeferred
            )
        )
        for ((index, view) in operationViews.withIndex()) {
            view.setOnClickListener { selectOperation(index) }
        }
        for ((index, textView) in operationLabels.withIndex()) {
            textView.setOnClickListener { selectOperation(index) }
        }
        for ((index, container) in operationContainers.withIndex()) {
            container.setOnClickListener { selectOperation(index) }
        }
        // If initOperation is outside 0..2, no operation is marked and getSelectedOperationIndex
        // later yields -1.
        selectOperation(initOperation)
    }

    private fun selectOption(index: Int) {
        for ((i, view) in optionViews.withIndex()) {
            view.isSelected = index == i
        }
    }

    private fun selectOperation(index: Int) {
        for ((i, view) in operationViews.withIndex()) {
            view.isSelected = i == index
        }
    }

    private fun onOptionSelected(index: Int) {
        // Index 3 is the custom option and opens the picker instead of using its stored tag; other
        // indices pass their tag, falling back to 1.
        if (index == 3) {
            showCustomPicker()
        } else {
            updateCustomOption(
                optionViews.getOrNull(index)?.tag as? Int ?: 1
            )
        }
    }

    /**
     * Seeds the picker with the currently marked day count; only the first value of its range
     * callback is used.
     */
    private fun showCustomPicker() {
        DelayCalendarDialog.show(
            childFragmentManager,
            getSelectedDays(),
            startDay,
            onRangeChanged = { delay, _ ->
                updateCustomOption(delay)
            }
        )
    }

    private fun updateCustomOption(delay: Int) {
        var label: String = getString(R.string.single_limit_option_custom)
        val modifyVisibility: Int
        // Branches are checked in order, so when tags coincide the earlier option wins: with a
        // weekday index of 6 the week tag is 1, equal to today's, and a delay of 1 marks today.
        when (delay) {
            binding.viewToday.tag as Int -> {
                selectOption(0)
                modifyVisibility = View.GONE
            }

            binding.viewWeek.tag as Int -> {
                selectOption(1)
                modifyVisibility = View.GONE
            }

            binding.viewWorkDay.tag as Int -> {
                selectOption(2)
                modifyVisibility = View.GONE
            }

            else -> {
                // Storing the delay in the custom view's tag lets getSelectedDays return it just
                // like a fixed option.
                binding.viewCustom.tag = delay
                label = getString(R.string.formatter_custom, delay.toString())
                modifyVisibility = View.VISIBLE
                selectOption(3)
            }
        }
        // Only the custom branch shows the count in the label and the modify area; the fixed
        // options restore the plain custom label and hide it.
        binding.tvCustom.text = label
        binding.containerCustomModify.visibility = modifyVisibility
    }

    private fun getSelectedDays(): Int {
        // Falls back to 1 when no option is marked or the tag is not an Int.
        return optionViews.find { it.isSelected }?.tag as? Int ?: 1
    }

    private fun getSelectedOperationIndex(): Int {
        // Yields -1 when no operation is marked.
        return operationViews.indexOfFirst { it.isSelected }
    }

    private fun onEnsureClick(view: View) {
        // Values are read before dismissing, while the views still carry their selection.
        onEnsure(getSelectedDays(), getSelectedOperationIndex())
        dismissSafely()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, whether through cancel, confirm or any other way.
        onDismissCallback.invoke()
    }
}
