/*
 * Adds Fragment extensions for three jobs: storing a height ratio in the fragment's arguments,
 * launching coroutines tied to lifecycleScope with errors sent to a callback, and adding,
 * removing, hiding or showing other fragments. flowLaunch builds on launchWithLifecycle, so
 * failures of its repeating block go through the same runCatching. The Parent variants act on
 * parentFragmentManager and the Child variants on childFragmentManager, and each passes its
 * arguments unchanged to a FragmentManager helper.
 */
package app.extension

import android.os.Bundle
import androidx.annotation.FloatRange
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

/**
 * fragment 高度比例，写入 arguments
 */
fun Fragment.setHeightScale(
    @FloatRange(from = 0.0, to = 1.0, fromInclusive = false, toInclusive = false) scale: Float
): Fragment {
    // A fragment may have no arguments Bundle yet, so an empty one is created first; otherwise
    // requireArguments below would throw.
    if (null == arguments) {
        arguments = Bundle()
    }
    // Returning the same fragment lets a call such as setHeightScale(0.5f) be chained straight
    // into addToParent.
    requireArguments().putFloat("EXTRA_FRAGMENT_HEIGHT_SCALE", scale)
    return this
}

/**
 * 在 fragment 生命周期处于 lifecycleState（默认 CREATED）及以上时重复执行 block
 */
fun Fragment.flowLaunch(
    lifecycleState: Lifecycle.State? = null,
    onError: ((Throwable) -> Unit)? = null,
    block: suspend () -> Unit
) = launchWithLifecycle({ onError?.invoke(it) }) {
    // A null state falls back to CREATED; block restarts each time the lifecycle reaches that
    // state and is cancelled when it drops below, and this call suspends until the lifecycle is
    // destroyed.
    lifecycle.repeatOnLifecycle(lifecycleState ?: Lifecycle.State.CREATED) {
        block()
    }
}

/**
 * 开启协程，并且协程跟随 lifecycleScope（生命周期结束就取消）
 */
fun Fragment.launchWithLifecycle(
    onError: ((Throwable) -> Unit)? = null,
    block: suspend () -> Unit
) = lifecycleScope.launch {
    // runCatching catches every Throwable, including the CancellationException thrown when
    // lifecycleScope is cancelled, so onError may also receive that.
    kotlin.runCatching {
        block()
    }.apply {
        exceptionOrNull()?.let { onError?.invoke(it) }
    }
}

/**
 * The default tag is the fragment's class name, so two fragments of one class added with defaults
 * share a tag.
 */
@JvmOverloads
fun Fragment.addToParent(
    fragment: Fragment,
    containerId: Int,
    tag: String? = fragment.javaClass.name,
    addToBackStack: Boolean = false,
    backStackName: String? = null,
    transaction: ((FragmentTransaction) -> Boolean)? = null
) = parentFragmentManager
    .addFragmentWithBackStackAndConfig(
        fragment,
        containerId,
        tag,
        addToBackStack,
        backStackName,
        transaction
    )

@JvmOverloads
fun Fragment.removeFromParent(
    fragment: Fragment,
    transaction: ((FragmentTransaction) -> Boolean)? = null
) = parentFragmentManager
    .removeFragmentWithConfig(
        fragment,
        transaction
    )

@JvmOverloads
fun Fragment.hideInParent(
    fragment: Fragment,
    transaction: ((FragmentTransaction) -> Boolean)? = null
) = parentFragmentManager
    .hideFragmentWithConfig(
        fragment,
        transaction
    )

@JvmOverloads
fun Fragment.showInParent(
    fragment: Fragment,
    transaction: ((FragmentTransaction) -> Boolean)? = null
) = parentFragmentManager
    .showFragmentWithConfig(
        fragment,
        transaction
    )

/**
 * 将 [fragment] 添加至 当前Fragment
 */
@JvmOverloads
fun Fragment.addToChild(
    fragment: Fragment,
    containerId: Int,
    tag: String? = fragment.javaClass.name,
    addToBackStack: Boolean = false,
    backStackName: String? = null,
    transaction: ((FragmentTransaction) -> Boolean)? = null
) = childFragmentManager
    .addFragmentWithBackStackAndConfig(
        fragment,
        containerId,
        tag,
        addToBackStack,
        backStackName,
        transaction
    )

/**
 * Works like removeFromParent, but on the fragments nested inside this one.
 */
@JvmOverloads
fun Fragment.removeFromChild(
    fragment: Fragment,
    transaction: ((FragmentTransaction) -> Boolean)? = null
) = childFragmentManager
    .removeFragmentWithConfig(
        fragment,
        transaction
    )

@JvmOverloads
fun Fragment.hideInChild(
    fragment: Fragment,
    transaction: ((FragmentTransaction) -> Boolean)? = null
) = childFragmentManager
    .hideFragmentWithConfig(
        fragment,
        transaction
    )

@JvmOverloads
fun Fragment.showInChild(
    fragment: Fragment,
    transaction: ((FragmentTransaction) -> Boolean)? = null
) = childFragmentManager
    .showFragmentWithConfig(
        fragment,
        transaction
    )
