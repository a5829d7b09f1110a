package com.valmevik.todolist.theme

import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import api.NetworkClient
import app.ext.showDialogSafely
import app.response.canUse
import app.syvinex.SyviNexManager
import app.syvinex.ThemeChangeDispatcher
import app.theme4.DressUnlockDialog
import com.valmevik.todolist.R
import com.valmevik.todolist.network.entities.responses.Dress
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import widget.ext.setOnClickListenerDebounced

/**
 * What the unlock/apply button of a dress page reports to its page.
 */
sealed interface DressActionResult {
    /** Work has started (the page shows its loading state). */
    object Idle : DressActionResult

    /** The server has unlocked the dress. */
    object Done : DressActionResult

    /** The action is over (the dress was applied, or the step failed with a toast): the page
     * ends its loading state and binds the dress again. */
    object Applied : DressActionResult
}

/**
 * Binds the unlock and apply controls of a dress page.
 */
object DressActionHelper {

    /**
     * A locked dress shows its price (diamonds when it is priced in diamonds, else shrimps) and
     * unlocks after a confirm; an unlocked one is applied on a tap, or shows that it is in use.
     *
     * @param showShareClick whether the page offers sharing; the share entry is bound by the page
     * itself, so it changes nothing here
     * @param checkAppliedStatus whether the dress is the one in use
     * @param interceptLogin called before an unlock; true when it has taken over (e.g. asked the
     * user to sign in), which stops the unlock
     */
    fun bindDownloadViewsForThemeDetail(
        activity: FragmentActivity,
        lifecycleScope: CoroutineScope,
        dress: Dress,
        showShareClick: Boolean,
        tvUnlock: TextView,
        tvQuest: TextView,
        tvPrice: TextView,
        containerUnlock: View,
        tvDiamond: TextView,
        llDiamond: View,
        vSpace: View,
        limitedTimeCtn: View,
        limitedTimeSpace: View,
        limitedTimeTextView: TextView,
        checkAppliedStatus: () -> Boolean,
        handleResult: (DressActionResult) -> Unit,
        interceptLogin: () -> Boolean,
    ) {
        val locked = dress.canUse()
        val byDiamond = dress.diamond > 0
        tvQuest.isVisible = false
        tvUnlock.isVisible = true

        // Price row of a locked dress: one of the two price groups.
        containerUnlock.isVisible = locked && !byDiamond
        llDiamond.isVisible = locked && byDiamond
        vSpace.isVisible = locked
        tvPrice.text = dress.price.toString()
        tvDiamond.text = dress.diamond.toString()

        // The VIP label of a privilege dress (only while it is still locked).
        val vipLabel = locked && dress.isVipPrivilege == 1
        limitedTimeCtn.isVisible = vipLabel
        limitedTimeSpace.isVisible = vipLabel
        limitedTimeTextView.setText(R.string.dress_vip_theme)

        when {
            locked -> {
                tvUnlock.isEnabled = true
                tvUnlock.setText(R.string.dress_unlock)
                tvUnlock.setOnClickListenerDebounced {
                    if (interceptLogin()) return@setOnClickListenerDebounced
                    DressUnlockDialog(
                        price = if (byDiamond) dress.diamond else dress.price,
                        type = if (byDiamond) DressUnlockDialog.TYPE_DIAMOND else DressUnlockDialog.TYPE_SHRIMP,
                    ) {
                        unlock(activity, lifecycleScope, dress, handleResult)
                    }.showDialogSafely(activity.supportFragmentManager)
                }
            }

            checkAppliedStatus() -> {
                tvUnlock.isEnabled = false
                tvUnlock.setText(R.string.dress_applied)
                tvUnlock.setOnClickListener(null)
            }

            else -> {
                tvUnlock.isEnabled = true
                tvUnlock.setText(R.string.dress_no_applied)
                tvUnlock.setOnClickListenerDebounced {
                    apply(activity, lifecycleScope, dress, handleResult)
                }
            }
        }
    }

    /**
     * The unlock counts only once the server's record of the dress says it is unlocked.
     */
    private fun unlock(
        activity: FragmentActivity,
        scope: CoroutineScope,
        dress: Dress,
        handleResult: (DressActionResult) -> Unit,
    ) {
        handleResult(DressActionResult.Idle)
        scope.launch {
            val response = withContext(Dispatchers.IO) { NetworkClient.fetchUserPoints(dress.id) }
            val serverDress = response?.data?.dress
            if (response?.code == 200 && serverDress != null && !serverDress.canUse()) {
                handleResult(DressActionResult.Done)
                apply(activity, scope, dress, handleResult)
            } else {
                val message = response?.message?.takeIf { it.isNotEmpty() }
                    ?: activity.getString(R.string.dress_setting_error)
                Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
                handleResult(DressActionResult.Applied)
            }
        }
    }

    /**
     * Downloads and sets up the dress's assets, then makes it the dress of its category.
     */
    private fun apply(
        activity: FragmentActivity,
        scope: CoroutineScope,
        dress: Dress,
        handleResult: (DressActionResult) -> Unit,
    ) {
        handleResult(DressActionResult.Idle)
        scope.launch {
            val succeed = withContext(Dispatchers.IO) { SyviNexManager.setupTheme(dress) }
            if (succeed) {
                SyviNexManager.setCategoryDress(dress.categoryName, dress)
                ThemeChangeDispatcher.dispatch(ThemeChangeDispatcher.keyOf(dress.categoryName))
            } else {
                Toast.makeText(activity, R.string.dress_setting_error, Toast.LENGTH_SHORT).show()
            }
            handleResult(DressActionResult.Applied)
        }
    }
}
