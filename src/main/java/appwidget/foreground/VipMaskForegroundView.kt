/*
 * Shows a tappable mask over the widget when the isShow flag for the current style is set and the
 * user is not VIP, hiding it otherwise. It also sizes the mask text from the resource's sizeType.
 */
package appwidget.foreground

import app.popup2.VipChecker
import app.prefs.WidgetResources
import app.ui.ext.gone
import app.ui.ext.visible
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ForegroundViewVipMaskBinding
import com.valmevik.todolist.user.login.LoginManager
import ui.binding.BindingContainer
import widget2.BinaryRetainedMarker

internal class VipMaskForegroundView(@BinaryRetainedMarker private val appWidgetTag: String) :
    BindingContainer<ForegroundViewVipMaskBinding>(ForegroundViewVipMaskBinding::inflate) {

    override suspend fun bindConfiguration(configuration: WidgetConfiguration) {
        val resource = WidgetResources.findByTag(appWidgetTag)
        // A styleIndex below zero or past the end of the list reads flag 0 instead.
        val vipItem = resource.isShow.let {
            val styleIndex = configuration.styleIndex
            if ((styleIndex >= 0) && (styleIndex < it.size)) {
                it[styleIndex]
            } else it[0]
        }
        if (vipItem && !LoginManager.isVip()) {
            binding.container.visible()
            binding.container.setOnClickListener {
                VipChecker.checkVipAccess(binding.root.context, 11)
            }
        } else {
            binding.container.gone()
            binding.container.setOnClickListener { }
        }
        // Size is picked by exact string: "middle" gives 15, "large" gives 20, and any other
        // value, including a misspelling, gives 14.
        binding.text.setTextSize(
            when (resource.sizeType) {
                "middle" -> 15f
                "large" -> 20f
                else -> 14f
            }
        )
    }
}
