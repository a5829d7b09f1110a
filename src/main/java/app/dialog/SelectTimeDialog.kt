/*
 * Shows the time picker in a wrap-content bottom dialog. Callers set initClock, tipRepeat and
 * onEnsureClicked before showing it. onViewCreated copies them into timeSelectView and makes its
 * cancel close the dialog.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ext.dismissSafely
import com.valmevik.todolist.databinding.DialogTimeSelectBinding

class SelectTimeDialog : BaseBottomDialog() {

    var initClock: Long = 0
    var tipRepeat: Int = 0
    /**
     * Handed to the picker unchanged, so the picker decides when it fires and which time and
     * repeat values it passes.
     */
    var onEnsureClicked: ((time: Long, repeat: Int) -> Unit)? = null

    private lateinit var binding: DialogTimeSelectBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DialogTimeSelectBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.timeSelectView.initClock = initClock
        binding.timeSelectView.tipRepeat = tipRepeat
        binding.timeSelectView.onCancelClicked = this::dismissSafely
        binding.timeSelectView.onEnsureClicked = onEnsureClicked
    }
}
