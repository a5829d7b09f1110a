/*
 * Shows a picker for how long the app may stay in the background before it locks, with values in
 * seconds, and it can't be cancelled by an outside touch or the back key. On view creation it
 * animates in, preselects the saved interval and wires the footer buttons. Confirming writes the
 * chosen seconds to Preference.appLockIntervalTime, passes the label-and-seconds pair to
 * onIntervalChange, then dismisses.
 */
package app.lock

import android.os.Bundle
import android.view.View
import animation.animateIn
import app.ui.SoundEffectManager
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogAppLockInteralTimeSettingBinding
import com.valmevik.todolist.databinding.ViewSelectBottomButtonsBinding
import dialog.BaseDialog
import widget.ext.setOnClickListenerDebounced

class AppLockIntervalTimeSettingDialog @JvmOverloads constructor(val onIntervalChange: (Pair<String, Int>) -> Unit = {}) :
    BaseDialog<DialogAppLockInteralTimeSettingBinding>(
        DialogAppLockInteralTimeSettingBinding::inflate
    ) {


    // Label and seconds pairs. The picker shows the labels in this order, so a picker position is
    // also an index here. The first entry, 0, is the one rollback selects.
    private val intervalOptions = arrayListOf(
        Pair("立即", 0),
        Pair("15s", 15),
        Pair("30s", 30),
        Pair("1min", 60),
        Pair("3min", 60 * 3),
        Pair("10min", 60 * 10),

    )


    override fun isOutsideTouchCancelable(): Boolean = false


    override fun isBackCancelable(): Boolean = false

    override fun getThemeResId(): Int {
        return R.style.AlertDialogTransparentBackground
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.animateIn(binding.cover)
        setupViews()
    }


    private fun setupViews() {
        val footer = ViewSelectBottomButtonsBinding.bind(binding.root)
        footer.cancel.setOnClickListenerDebounced {
            onCancelClick(it)
        }

        footer.ensure.setOnClickListenerDebounced {
            onEnsureClick(it)
        }


        binding.rollback.setOnClickListenerDebounced {
            onRollbackClick(it)
        }


        // Stays 0 when the saved value matches no option, so the first entry is shown. If two
        // options shared a value, the last match would win.
        var position = 0
        // select the option matching the saved interval
        intervalOptions.forEachIndexed { index, it ->
            if (Preference.appLockIntervalTime == it.second) {
                position = index
            }
        }
        binding.numberPicker.setData(intervalOptions.map { it.first })

        binding.numberPicker.currentPosition = position

    }

    private fun onCancelClick(view: View) {
        SoundEffectManager.playClick()
        dismiss()
    }

    private fun onEnsureClick(view: View) {
        SoundEffectManager.playClick()
        // The value is saved before the callback runs, so a listener that reads the preference
        // sees the new value.
        Preference.appLockIntervalTime = intervalOptions[binding.numberPicker.currentPosition].second
        onIntervalChange(intervalOptions[binding.numberPicker.currentPosition])
        dismiss()
    }

    private fun onRollbackClick(view: View) {
        binding.numberPicker.currentPosition = 0
    }
}
