/*
 * Shows a tappable mask over the widget only when the isShow flag chosen for the current style is
 * set and LoginManager reports the user is not VIP; otherwise it hides the mask.
 */
package appwidget.foreground

import app.popup2.VipChecker
import app.prefs.WidgetResources
import app.ui.ext.gone
import app.ui.ext.visible
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ForegroundViewStandbyVipMaskBinding
import com.valmevik.todolist.user.login.LoginManager
import ui.binding.BindingContainer
import widget2.BinaryRetainedMarker

internal class StandbyVipMaskForegroundView(@BinaryRetainedMarker private val appWidgetTag: String) :
    BindingContainer<ForegroundViewStandbyVipMaskBinding>(ForegroundViewStandbyVipMaskBinding::inflate) {

    override suspend fun bindConfiguration(configuration: WidgetConfiguration) {
        val resource = WidgetResources.findByTag(appWidgetTag)
        @Suppress("SimplifiableCallChain")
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
            // An empty listener replaces the one set by an earlier bind.
            binding.container.setOnClickListener { }
        }
    }
}
