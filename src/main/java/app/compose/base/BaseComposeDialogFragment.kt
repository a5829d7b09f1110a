/*
 * Builds a dialog fragment whose body is a Compose UI themed with AppTheme, placed inside a
 * FrameLayout. onCreateView builds the frame and the composition first, then onViewCreated calls
 * the subclass's setupViews, so the views exist before setup runs. Subclasses supply SetContent
 * and may override the theme choice and the gravity.
 */
package app.compose.base

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import app.dialog2.BaseParentDialogFragment
import compose.theme.AppTheme

abstract class BaseComposeDialogFragment : BaseParentDialogFragment() {

    abstract fun setupViews(savedInstanceState: Bundle?)

    @Composable
    abstract fun SetContent()

    @Composable
    open fun isDarkTheme() = isSystemInDarkTheme()

    open fun getGravity() = Gravity.CENTER

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With no container, the inherited contentParams is replaced by match-parent params
        // carrying the chosen gravity; otherwise the frame uses whatever contentParams already
        // holds.
        if (container == null) {
            val layoutParams =
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            layoutParams.gravity = getGravity()
            contentParams = layoutParams
        }
        val frameLayout = FrameLayout(inflater.context)
        frameLayout.layoutParams = contentParams
        val composeView = ComposeView(frameLayout.context)
        // Disposes the composition when the view tree's lifecycle owner is destroyed, which for a
        // fragment follows its view lifecycle.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            AppTheme(
                darkTheme = isDarkTheme()
            ) {
                SetContent()
            }
        }
        // The ComposeView wraps its content and sits at getGravity() inside the frame, so with
        // Gravity.CENTER the dialog body is centred in a full-size frame.
        val layoutParams =
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = getGravity()
        frameLayout.addView(composeView, layoutParams)
        return frameLayout
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(savedInstanceState)
    }


}
