/*
 * Shows a VIP theme privilege dialog for one dress id. Once the view is created, it fetches data
 * for that id. It fills the theme name, cover image, a validity range for the current month and
 * the detail button only when the response is usable. The close button works at any time. dismiss
 * runs the slide animation first, then closes, and logs any throwable instead of throwing it.
 */
package app.subscription

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import app.ui.anim.springInView
import app.ui.anim.slideInFromBottom
import api.NetworkClient
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogVipThemePrivilegeBinding
import com.valmevik.todolist.theme.details.DressThemeDetailActivity
import app.common.nonNullArgument
import app.calendar.formatCurrent
import app.calendar.getDaysInMonth
import app.calendar.setDate
import dialog.BaseDialog
import app.ext.dismissSafely
import app.ext.showDialogSafely
import java.util.Calendar
import kotlinx.coroutines.launch
import app.log.LogUtils
import widget.ext.setOnClickListenerDebounced

/**
 * VIP 主题专享特权
 */
class VipThemePrivilegeDialog : BaseDialog<DialogVipThemePrivilegeBinding>(DialogVipThemePrivilegeBinding::inflate) {

    /**
     * Delegated to nonNullArgument with 0 as the default. show assigns it before showing, and the
     * fetch reads it.
     */
    private var dressId by nonNullArgument(0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.content.springInView()

        // Runs in the view lifecycle scope, so the coroutine is cancelled along with the view
        // whose binding it writes to.
        viewLifecycleOwner.lifecycleScope.launch {
            val res = NetworkClient.fetchUserPoints(dressId)
            // If the code is not 200, or the data or its dress is null, nothing is filled and the
            // main button gets no listener.
            if (res?.code == 200 && res.data != null) {
                val dress = res.data.dress ?: return@launch
                binding.name.text = getString(R.string.name_vip_theme_privilege, dress.title)
                Glide.with(binding.img).load(dress.cover).into(binding.img)

                // 特权有效期
                val calendar = Calendar.getInstance()
                // The range always covers the whole current month: day 1 to the last day from
                // getDaysInMonth, e.g. 01 to 30 in a 30-day month.
                calendar.setDate(1)
                val firstDate = calendar.formatCurrent("yyyy.MM.dd")
                calendar.setDate(calendar.getDaysInMonth())
                val lastDate = calendar.formatCurrent("yyyy.MM.dd")
                binding.time.text = "$firstDate-$lastDate"

                // Attached only after the fetch succeeds, so the button always has a loaded dress
                // to open.
                binding.button.setOnClickListenerDebounced {
                    DressThemeDetailActivity.start(requireContext(), dress)
                    dismissSafely()
                }
            }
        }

        binding.close.setOnClickListenerDebounced {
            dismissSafely()
        }
    }

    override fun dismiss() {
        // Same deferred close as elsewhere: the actual dismissal runs in the animation lambda, and
        // errors are only logged.
        binding.content.slideInFromBottom {
            try {
                super.dismiss()
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
            }
        }
    }

    companion object {

        fun show(fm: FragmentManager, dressId: Int) {
            VipThemePrivilegeDialog().apply {
                this.dressId = dressId
            }.showDialogSafely(fm)
        }

    }

}
