package jobs

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

/**
 * Ties tab views to the fragments they show in one container: a tap on a tab shows its fragment
 * (added the first time, then shown and hidden, so each keeps its state) and hides the others.
 * The first tab is selected when the mediator is made.
 */
class FragmentMediator(
    private val fragmentManager: FragmentManager,
    private val container: ViewGroup,
    vararg tabs: Pair<View, Fragment>,
) {
    private val tabs = tabs.toList()

    /** Indices whose fragment is already added to the container. */
    private val added = mutableSetOf<Int>()

    private var selectedIndex = -1

    internal var onSelected: (Int) -> Unit = {}

    init {
        this.tabs.forEachIndexed { index, (tab, _) ->
            tab.setOnClickListener { select(index) }
        }
        select(0)
    }

    fun getSelectedIndex(): Int = selectedIndex

    fun select(index: Int) {
        if (index == selectedIndex || index !in tabs.indices) return
        val transaction = fragmentManager.beginTransaction()
        tabs.forEachIndexed { i, (tab, fragment) ->
            tab.isSelected = i == index
            when {
                i == index && i in added -> transaction.show(fragment)
                i == index -> {
                    transaction.add(container.id, fragment, "tab_$i")
                    added += i
                }
                i in added -> transaction.hide(fragment)
            }
        }
        transaction.commitAllowingStateLoss()
        selectedIndex = index
        onSelected(index)
    }
}

/** [callback] gets the index of each tab selected from now on. */
fun FragmentMediator.bindSelectCallback(callback: (Int) -> Unit) {
    onSelected = callback
}
