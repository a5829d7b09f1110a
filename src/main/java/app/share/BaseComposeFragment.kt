/*
 * Base fragment whose whole view is a ComposeView that renders the subclass Content inside
 * AppTheme. Dark mode comes from isDarkTheme, which follows the system setting unless a subclass
 * overrides it. initViews runs from onViewCreated, after the ComposeView has been returned.
 */
package app.share

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import compose.theme.AppTheme

abstract class BaseComposeFragment : Fragment() {

    abstract fun initViews(savedInstanceState: Bundle?)

    @Composable
    abstract fun Content()

    @Composable
    open fun isDarkTheme(): Boolean {
        return isSystemInDarkTheme()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val context = inflater.context
        return ComposeView(context).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed rather
            // than when the view is detached from the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AppTheme(isDarkTheme()) {
                    // 调用 Fragment 的 Content，而不是 ComposeView 自身的 Content
                    this@BaseComposeFragment.Content()
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(savedInstanceState)
    }

}
