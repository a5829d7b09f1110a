/*
 * Builds and commits one-operation fragment transactions (add, remove, hide, show) on the
 * receiving FragmentManager. Each add variant forwards to addFragmentWithBackStackAndConfig, which
 * fills the missing arguments with its defaults: the tag is the fragment's class name and no back
 * stack entry is added. The ...Config variants take an optional lambda that runs on the open
 * transaction before commit, so callers can append operations; if it returns true, commit() is not
 * called here.
 */
package app.extension

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import kotlin.jvm.JvmOverloads

/**
 * Fragment事务管理的扩展函数
 */
@JvmOverloads
fun FragmentManager.addFragment(fragment: Fragment, id: Int) = addFragmentWithBackStackAndConfig(fragment, id)

/**
 * An explicit null tag replaces the class-name default, so the fragment is added with no tag.
 */
@JvmOverloads
fun FragmentManager.addFragmentWithTag(fragment: Fragment, id: Int, tag: String?) =
    addFragmentWithBackStackAndConfig(fragment, id, tag)

@JvmOverloads
fun FragmentManager.addFragmentWithBackStackFlag(fragment: Fragment, id: Int, tag: String?, addBackStack: Boolean) =
    addFragmentWithBackStackAndConfig(fragment, id, tag, addBackStack)

/**
 * backStack is used as the entry name only when backStackFrag is true.
 */
@JvmOverloads
fun FragmentManager.addFragmentWithBackStack(
    fragment: Fragment,
    id: Int,
    tag: String?,
    backStackFrag: Boolean,
    backStack: String?
) = addFragmentWithBackStackAndConfig(fragment, id, tag, backStackFrag, backStack)

@JvmOverloads
fun FragmentManager.addFragmentWithBackStackAndConfig(
    fragment: Fragment,
    id: Int,
    tag: String? = fragment.javaClass.name,
    backStackFrag: Boolean = false,
    backStack: String? = null,
    useTransaction: (FragmentTransaction.() -> Boolean)? = null
) {
    beginTransaction().add(id, fragment, tag).apply {
        // addToBackStack must be called before commit; popping that entry later reverses the add.
        if (backStackFrag) addToBackStack(backStack)
        // When useTransaction returns true, commit() is skipped here; when it is null or returns false,
        // commit() runs.
        if (null == useTransaction || !useTransaction.invoke(this)) {
            // commit() schedules the transaction to run later; it throws IllegalStateException if
            // the activity state has already been saved.
            commit()
        }
    }
}

@JvmOverloads
fun FragmentManager.removeFragment(fragment: Fragment) =
    removeFragmentWithConfig(fragment)

@JvmOverloads
fun FragmentManager.removeFragmentWithConfig(fragment: Fragment, useTransaction: (FragmentTransaction.() -> Boolean)? = null) {
    // Same rule as when adding: a lambda returning true skips commit().
    beginTransaction().remove(fragment).apply {
        // The lambda receives the transaction, so any operations it adds are committed together
        // with the removal.
        if (null == useTransaction || !useTransaction.invoke(this)) {
            commit()
        }
    }
}

/**
 * hide keeps the fragment added and only hides its view; showFragment reverses it.
 */
@JvmOverloads
fun FragmentManager.hideFragment(fragment: Fragment) =
    hideFragmentWithConfig(fragment)

@JvmOverloads
fun FragmentManager.hideFragmentWithConfig(fragment: Fragment, useTransaction: (FragmentTransaction.() -> Boolean)? = null) {
    // As above, commit() runs unless useTransaction returns true.
    beginTransaction().hide(fragment).apply {
        if (null == useTransaction || !useTransaction.invoke(this)) {
            commit()
        }
    }
}

@JvmOverloads
fun FragmentManager.showFragment(fragment: Fragment) =
    showFragmentWithConfig(fragment)

@JvmOverloads
fun FragmentManager.showFragmentWithConfig(fragment: Fragment, useTransaction: (FragmentTransaction.() -> Boolean)? = null) {
    // As above, commit() runs unless useTransaction returns true.
    beginTransaction().show(fragment).apply {
        if (null == useTransaction || !useTransaction.invoke(this)) {
            commit()
        }
    }
}
