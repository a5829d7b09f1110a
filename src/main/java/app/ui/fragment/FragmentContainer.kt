package app.ui.fragment

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.view.doOnAttach
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager

/**
 * Shows [fragment] inside Compose: a FragmentContainerView that the fragment hosting this
 * composition fills with it (as a child fragment) once the view is attached, and empties when the
 * view leaves the composition.
 */
@Composable
fun FragmentContainer(fragment: Fragment, modifier: Modifier = Modifier) {
    val hostView = LocalView.current
    val containerId = remember { View.generateViewId() }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            FragmentContainerView(context).apply {
                id = containerId
                doOnAttach {
                    val manager = FragmentManager.findFragment<Fragment>(hostView).childFragmentManager
                    if (manager.findFragmentById(containerId) == null) {
                        manager.beginTransaction().replace(containerId, fragment).commitNowAllowingStateLoss()
                    }
                }
            }
        },
        onRelease = { view ->
            val manager = FragmentManager.findFragment<Fragment>(hostView).childFragmentManager
            manager.findFragmentById(view.id)?.let {
                if (!manager.isStateSaved) manager.beginTransaction().remove(it).commitNowAllowingStateLoss()
            }
        }
    )
}
