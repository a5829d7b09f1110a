package challenge.land.ui

import com.valmevik.todolist.databinding.DialogZaldeTorClockSuccessBinding

class LottieFlagRunnable(
    val dialog: ZaldeTorClockSuccessDialog,
) : Runnable {
    public override fun run() {
        // The binding is cast and used only when dialog.g1() returns true.
        if (dialog.g1()) {
            (dialog.binding as DialogZaldeTorClockSuccessBinding).lottieFlag.E()
        }
    }
}
