package viewext

import com.google.android.material.tabs.TabLayout

/**
 * Each tab callback is a no-op; subclasses override only what they need.
 */
abstract class TabSelectedAdapter : TabLayout.OnTabSelectedListener {
    override fun a(tab: TabLayout.Tab) {}
    override fun b(tab: TabLayout.Tab) {}
    override fun c(tab: TabLayout.Tab) {}
}
