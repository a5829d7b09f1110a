package com.valmevik.todolist.pet.feature.activity

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import action.material.MyPet
import app.health.dialog.HealthDescDialog
import app.health.dialog.MementoDialog
import app.land.ChallengeRepository
import app.pet.ui.HiltFragment
import app.pet.ui.PetHomeContract
import app.pet.ui.PetStateHolder
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FragmentPetHomeBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import pet.feature.utils.PetActionHelper
import pet.feature.utils.PetHomeGuideHelper
import pet.feed.FeedHomeFragment
import pet.props.PropsHomeFragment
import pet.repository.PetRepository

/**
 * The pet home (Hilt's PetHomeFragment): the pet's room, the pet playing its action clips, its
 * name, health and experience, and a panel (fragment_panel) for the feed, props and sport pages,
 * which those pages open and close through this fragment. PetHomeActivity hosts it.
 */
@AndroidEntryPoint
class PetActivity : HiltFragment(R.layout.fragment_pet_home) {

    @Inject
    lateinit var petRepository: PetRepository

    @Inject
    lateinit var zaldeTorRepository: ChallengeRepository

    lateinit var binding: FragmentPetHomeBinding

    var petActionHelper: PetActionHelper? = null

    /**
     * The dressed-up look of the pet's pages; null while the pet wears the default one.
     */
    var skin: PetSkin? = null

    private var guideHelper: PetHomeGuideHelper? = null

    private val petState = MutableStateFlow<MyPet?>(null)

    private val handler = Handler(Looper.getMainLooper())

    private var delayMillis = 0L

    private var ready = false

    private val readyActions = mutableListOf<() -> Unit>()

    /**
     * The child pages (feed, props, sport) live in this fragment's own manager.
     */
    val supportFragmentManager: FragmentManager
        get() = childFragmentManager

    val appContext: Context
        get() = requireContext().applicationContext

    companion object {
        fun newInstance(extra: Bundle?): PetActivity {
            return PetActivity().apply { arguments = extra }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPetHomeBinding.bind(view)
        binding.pbLoading.isVisible = true
        binding.clToMemento.setOnClickListener { MementoDialog.show(childFragmentManager) }
        binding.tvHealth.setOnClickListener { HealthDescDialog.show(childFragmentManager) }
        // The room's fridge opens the feed page and its storage the props page (the first-visit guide points at both).
        binding.ivFreezer.setOnClickListener { showFragment(FeedHomeFragment(), binding.fragmentPanel.id) }
        binding.ivStorage.setOnClickListener { showFragment(PropsHomeFragment.newInstance("00"), binding.fragmentPanel.id) }
        viewLifecycleOwner.lifecycleScope.launch {
            petRepository.getPetStoreConfig().collect { result ->
                result.getOrNull()?.let { showPet(it) }
            }
        }
        handler.postDelayed({ refreshPetState() }, delayMillis)
    }

    private fun showPet(pet: MyPet) {
        val first = petState.value == null
        petState.value = pet
        PetStateHolder.currentPet = pet
        hideLoading()
        binding.tvPetName.text = pet.nickname
        binding.tvHealth.text = pet.health.toString()
        binding.tvHealth.setTextColor(Color.parseColor(PetHomeContract.findStage(pet.health).color))
        updateExpProgress(pet.levelEmpiricNum)
        if (pet.health < 60) {
            binding.tvHealthWarning.alpha = 1f
            binding.tvHealthWarning.isVisible = true
            handler.postDelayed(HealthWarningFadeRunnable(this), 3000L)
        }
        if (!first) return
        petActionHelper = PetActionHelper(binding.pagPet, binding.pagPet, petState)
        guideHelper = PetHomeGuideHelper(this, pet) { markReady() }.also { it.tryStart() }
    }

    private fun markReady() {
        ready = true
        val actions = readyActions.toList()
        readyActions.clear()
        actions.forEach { it() }
    }

    /**
     * Runs the action once the pet is shown and its first-visit guide is over.
     */
    fun whenReady(action: () -> Unit) {
        if (ready) action() else readyActions.add(action)
    }

    fun finishGuide() {
        guideHelper = null
        petActionHelper?.resetToNextAction()
    }

    fun setDelayMillis(millis: Long) {
        delayMillis = millis
    }

    fun setTitle(title: String) {
        if (!::binding.isInitialized) return
        binding.tvTitle.text = title
    }

    fun animateObject(show: Boolean) {
        binding.pagPet.animate().alpha(if (show) 1f else 0f).setDuration(300L).start()
    }

    fun refreshPetState() {
        lifecycleScope.launch {
            runCatching { petRepository.refreshPet() }
            hideLoading()
        }
    }

    fun hideLoading() {
        if (!::binding.isInitialized) return
        binding.pbLoading.isVisible = false
    }

    fun updateExpProgress(value: Float) {
        val pet = petState.value ?: return
        val full = pet.levelFullEmpiricNum
        binding.pbExp.setMainProgress(if (full > 0f) value * 100f / full else 0f)
    }

    fun getExpLocation(): IntArray {
        val location = IntArray(2)
        binding.pbExp.getLocationOnScreen(location)
        return location
    }

    fun getPetLocation(): IntArray {
        val location = IntArray(2)
        binding.pagPet.getLocationOnScreen(location)
        return location
    }

    fun getFeedContentHeight(): Int = binding.fragmentPanel.height

    /**
     * Shows a child page in the panel, one page at a time (tagged with its class name). The pages name the
     * panel by two ids (fragment_panel, and fl for the page the feed page queues), both meaning this panel.
     */
    fun showFragment(fragment: Fragment, containerId: Int) {
        binding.fragmentPanel.isVisible = true
        childFragmentManager.beginTransaction()
            .replace(binding.fragmentPanel.id, fragment, fragment.javaClass.name)
            .commitAllowingStateLoss()
    }

    fun removeFragment(fragment: Fragment) {
        childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
        syncChildPage()
    }

    fun clearBackStack() {
        childFragmentManager.popBackStack(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    /**
     * The panel shows while a child page is in it.
     */
    fun syncChildPage() {
        if (!::binding.isInitialized) return
        binding.fragmentPanel.isVisible = childFragmentManager.fragments.any { !it.isRemoving }
    }

    fun refreshChildPage() {
        refreshPetState()
    }

    private fun closePanel() {
        childFragmentManager.fragments.forEach { removeFragment(it) }
        binding.fragmentPanel.isVisible = false
        petActionHelper?.resetToNextAction()
    }

    fun hideSportPanel() {
        binding.fragmentPanel.isVisible = false
    }

    fun exitProps() {
        closePanel()
    }

    /**
     * The feed page is closing: it slides away and then removes itself (showing the page it queued), so
     * the panel keeps it until then.
     */
    fun closeFeed(callback: () -> Unit = {}) {
        petActionHelper?.resetToNextAction()
        callback()
    }

    fun clearFeedPage() {
        childFragmentManager.fragments.forEach { removeFragment(it) }
    }

    fun finishFeed() {
        refreshPetState()
    }

    /**
     * The reward of a finished sport: the sport panel closes, then the reward page is shown.
     */
    fun showRewardAd(onShown: () -> Unit) {
        hideSportPanel()
        onShown()
    }

    fun runAfterReward(action: () -> Unit) {
        handler.post(action)
    }

    fun stopTimers() {
        handler.removeCallbacksAndMessages(null)
    }

    fun releaseResources() {
        petActionHelper = null
        guideHelper = null
        readyActions.clear()
    }
}
