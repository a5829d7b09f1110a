/*
 * Shows a fixed explanation dialog built from its view binding. The companion's show creates it,
 * reports a user event and shows it through the safe helper. The exit icon and the OK text both
 * only dismiss it.
 */
package app.health.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.ui.UserEventReporter
import com.valmevik.todolist.databinding.DialogHealthDescBinding
import dialog.BaseDialog
import widget.ext.setOnClickListenerView

/**
 * @Description: 描述 健康 dialog
 */
class HealthDescDialog:BaseDialog<DialogHealthDescBinding>(DialogHealthDescBinding::inflate){

    companion object{
        fun show(fm:FragmentManager){
            HealthDescDialog().apply {
                // The event is reported when the instance is built, before showDialogSafely is
                // called.
                UserEventReporter.reportEvent("pet_healthy_explainpop")
            }.showDialogSafely(fm)
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivExit.setOnClickListenerView {
            dismissSafely()
        }
        binding.tvOk.setOnClickListenerView {
            dismissSafely()
        }
    }
}
