package challenge.land.ui

import com.valmevik.todolist.databinding.DialogZaldeTorClockSuccessBinding

class LottieFlagRunnable(
    val dialog: ZaldeTorClockSuccessDialog,
) : Runnable {
    public override fun run() {
        // The binding is cast and used only while the dialog is added.
        if (dialog.isAdded) {
            (dialog.binding as DialogZaldeTorClockSuccessBinding).lottieFlag.playAnimation()
        }
    }
}
