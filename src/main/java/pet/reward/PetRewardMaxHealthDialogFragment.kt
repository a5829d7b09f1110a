/*
 * Shows a transparent Compose dialog anchored to the bottom of the window that does not close on
 * an outside tap. Its content is driven by PetRewardMaxHealthViewModel. setupViews collects the
 * view model's health flow: a success runs onUse and closes the dialog, and a failure shows a
 * request-error toast. The discard path runs onDiscard and closes the dialog. The host sets both
 * callbacks before showing it, and each outcome logs an analytics event naming the chosen option.
 */
package pet.reward

import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import app.analytics2.EventTracker
import app.compose.base.BaseComposeDialogFragment
import app.extension.getColorById
import app.extension.getStringById
import app.extension.launchWithLifecycle
import app.ui.anim.showToast
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import kotlinx.coroutines.flow.collectLatest

class PetRewardMaxHealthDialogFragment : BaseComposeDialogFragment() {

    private val viewModel by lazy { ViewModelProvider(this)[PetRewardMaxHealthViewModel::class.java] }

    init {
        setBackgroundColor(R.color.transparent.getColorById())
        cancelOnTouchOutside = false
        // Passing false leaves the base class's height untouched, so the sheet wraps its content.
        setHeightScale(false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.decorView?.apply {
            // Pads the decor view's bottom by the system-bar inset so the sheet's content sits
            // above the navigation bar.
            ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
                applyBottomInsets(v, insets)
                // Insets are returned unconsumed, so child views still receive them.
                insets
            }
        }
        EventTracker.trackEvent("pet_olduserpet_pop_show")
    }

    private fun applyBottomInsets(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val bottomInset = insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
        view.setPadding(
            view.paddingLeft,
            view.paddingTop,
            view.paddingRight,
            bottomInset,
        )
        return insets
    }

    /**
     * Both callbacks may stay null, in which case only the dismiss happens.
     */
    var onUse: (() -> Unit)? = null
    var onDiscard: (() -> Unit)? = null

    private fun onDiscardClicked() {
        EventTracker.trackEvent("pet_olduserpet_pop_touch", mapOf("to" to "放弃试用"))
        onDiscard?.invoke()
        dismissWithAnimation()
    }

    @Composable
    override fun SetContent() {
        PetRewardMaxHealthContent(
            Modifier.fillMaxSize(),
            viewModel,
            onDiscardClicked = { onDiscardClicked() }
        )
    }

    /**
     * Without scaling the sheet keeps the height of its content; with it, the sheet takes the
     * whole window height.
     */
    private fun setHeightScale(scale: Boolean) {
        if (scale) setHeightFraction(1f)
    }

    override fun getGravity(): Int {
        return Gravity.BOTTOM
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        launchWithLifecycle {
            // The StateFlow starts at null, which the safe calls ignore, so nothing fires until
            // the view model publishes a result.
            viewModel.health.collectLatest {
                it?.onSuccess {
                    EventTracker.trackEvent("pet_olduserpet_pop_touch", mapOf("to" to "立即使用"))
                    onUse?.invoke()
                    dismissWithAnimation()
                }
                // On failure the dialog stays open, so the user can retry or discard.
                val error = it?.exceptionOrNull()
                if (error != null) {
                    App.context.showToast(R.string.request_error.getStringById())
                }
            }
        }
    }
}
