package purchase

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import api.NetworkClient
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.response.canUse
import app.response.getTypeLabel
import app.syvinex.SyviNexManager
import app.syvinex.ThemeChangeDispatcher
import app.theme3.SettingState
import app.theme4.DressUnlockDialog
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogDressBinding
import com.valmevik.todolist.network.entities.responses.Dress
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.login.TodolistLoginActivity
import dialog.BaseDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import widget.ext.setOnClickListenerDebounced

/**
 * The dress dialog (dialog_dress.xml): one dress with its cover, title, description and price. A
 * locked dress offers its unlock, an unlocked one its use; each step reaches the caller as a
 * [SettingState] (Idle when the unlock starts, Done once the server has it unlocked, Setting when
 * it is used or saved).
 *
 * @param isUnLock the task's reward status (-1: already claimed, the unlock controls give way to
 * a disabled quest button, as on the theme detail page).
 * @param showUsingButton whether an unlocked dress shows its use button.
 * @param canSave whether an unlocked dress shows the save button.
 * @param canUseImmediately whether a dress is used right after its unlock.
 * @param isAnim whether the content fades in.
 * The other flags come from the callers' screens; this layout has no view of its own for them.
 */
class DressPurchaseDialog(
    private val dress: Dress,
    private val isUnLock: Int = 0,
    private val showUsingButton: Boolean = true,
    private val isCategoryIcon: Boolean = false,
    private val useProduct: Boolean = false,
    private val canUseImmediately: Boolean = false,
    private val canSave: Boolean = false,
    private val autoPlayVideo: Boolean = false,
    private val isAnim: Boolean = false,
    private val hasHeadIcon: Boolean = false,
    private val isPetShow: Boolean = false,
    private val isColorCateIcon: Boolean = false,
    private val dialogHidenCallback: (SettingState) -> Unit = {},
) : BaseDialog<DialogDressBinding>(DialogDressBinding::inflate) {

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.ivClose.setOnClickListenerDebounced { dismissSafely() }
        binding.tvTitle.text = dress.title
        binding.tvDesc.text = dress.description
        binding.tvTag.text = dress.getTypeLabel()
        Glide.with(binding.ivDynamic).load(dress.cover).into(binding.ivDynamic)
        if (isAnim) {
            binding.content.alpha = 0f
            binding.content.animate().alpha(1f).setDuration(300).start()
        }
        binding.tvUnlock.setOnClickListenerDebounced { onUnlockClick() }
        binding.btnRight.setOnClickListenerDebounced { useDress() }
        binding.btnLeft.setOnClickListenerDebounced {
            dialogHidenCallback(SettingState.Setting(true, saveToAlbum = true))
        }
        bindButtons()
    }

    // A dress priced in diamonds is unlocked with diamonds, any other with shrimps.
    private fun isDiamond() = dress.diamond > 0

    private fun bindButtons() {
        // canUse() is true while the dress still has to be unlocked.
        val locked = dress.canUse()
        binding.tvPrice.text = (if (isDiamond()) dress.diamond else dress.price).toString()
        binding.ivPrice.setImageResource(
            if (isDiamond()) R.drawable.ic_theme_shop_diamond else R.drawable.ic_theme_shop_shrimp
        )
        binding.tvUnlock.setText(R.string.dress_unlock)
        binding.containerUnlock.isVisible = locked
        binding.tvUnlock.isVisible = locked
        binding.tvQuest.isVisible = false
        binding.btnRight.isVisible = !locked && showUsingButton
        binding.btnLeft.isVisible = !locked && canSave
        binding.btnLeft.setText(R.string.button_save)
        if (isUnLock == -1) {
            binding.tvUnlock.isVisible = false
            binding.containerUnlock.isVisible = false
            binding.tvQuest.isVisible = true
            binding.tvQuest.text = dress.btnText ?: getString(R.string.str_claimed)
            binding.tvQuest.isEnabled = false
        }
    }

    private fun onUnlockClick() {
        if (!LoginManager.isLoggedIn()) {
            TodolistLoginActivity.start(requireContext())
            return
        }
        DressUnlockDialog(
            price = if (isDiamond()) dress.diamond else dress.price,
            type = if (isDiamond()) DressUnlockDialog.TYPE_DIAMOND else DressUnlockDialog.TYPE_SHRIMP,
            confirm = ::unlockDress
        ).showDialogSafely(childFragmentManager)
    }

    /**
     * The unlock counts only once the server's own record of the dress says it is unlocked;
     * otherwise the dress stays locked and the server's message is shown.
     */
    private fun unlockDress() {
        dialogHidenCallback(SettingState.Idle)
        viewLifecycleOwner.lifecycleScope.launch {
            val response = withContext(Dispatchers.IO) {
                NetworkClient.fetchUserPoints(dress.id)
            }
            val serverDress = response?.data?.dress
            if (response?.code == 200 && serverDress != null && !serverDress.canUse()) {
                dress.isUnlock = true
                ThemeChangeDispatcher.notifyChanged(ThemeChangeDispatcher.keyOf(dress.categoryName), dress.id)
                dialogHidenCallback(SettingState.Done)
                if (canUseImmediately) useDress() else bindButtons()
            } else {
                val message = response?.message?.takeIf { it.isNotEmpty() } ?: getString(R.string.dress_setting_error)
                Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun useDress() {
        SyviNexManager.setCategoryDress(dress.categoryName, dress)
        ThemeChangeDispatcher.dispatch(ThemeChangeDispatcher.keyOf(dress.categoryName))
        dialogHidenCallback(SettingState.Setting(true, isWallPaper = dress.categoryName == "wallpaper"))
        dismissSafely()
    }
}
