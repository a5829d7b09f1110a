/*
 * Wraps the generated binding's static inflate in a function object, so code that expects an
 * (inflater, parent, attachToParent) function can take this object instead.
 */
package challenge.land.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import com.valmevik.todolist.databinding.DialogZaldeTorClockSuccessBinding

/**
 * 绑定转换
 */
object ClockSuccessBindingInflater : (LayoutInflater, ViewGroup?, Boolean) -> DialogZaldeTorClockSuccessBinding {
    override fun invoke(p1: LayoutInflater, p2: ViewGroup?, p3: Boolean): DialogZaldeTorClockSuccessBinding {
        // Forwards all three arguments unchanged.
        return DialogZaldeTorClockSuccessBinding.inflate(p1, p2, p3)
    }
}
