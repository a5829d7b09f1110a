/*
 * Shows the challenge map and keeps it in step with ChallengeMainViewModel. While the activity is
 * started, each state updates the star total, reloads the map image only when its URL changes, and
 * lays out the buildings. When the image arrives, the buildings are placed again against it.
 * Returning after the activity stopped sends the default intent again.
 */
package com.valmevik.todolist.challenge.ui.homepage

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.valmevik.todolist.challenge.ui.detail.ChallengeDetailActivity
import com.valmevik.todolist.databinding.ActivityChallengeMainBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 挑战首页: the map of the challenge buildings (v1/challenge/list.html); a building opens its
 * challenge.
 */
@AndroidEntryPoint
class ChallengeMainActivity : Hilt_ChallengeMainActivity<ActivityChallengeMainBinding>(ActivityChallengeMainBinding::inflate) {

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, ChallengeMainActivity::class.java))
        }
    }

    private val viewModel: ChallengeMainViewModel by viewModels()

    /**
     * The last URL handed to loadMap, so repeated states with the same map don't load it again.
     */
    private var mapUrl: String? = null

    /** False while the challenge index guide (ChallengeIndexGuideHelper) is on screen. */
    private var guideDone: Boolean = true

    fun isGuideFinished(): Boolean = guideDone

    fun setGuideFinished(finished: Boolean) {
        guideDone = finished
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.back.setOnClickListener { finish() }
        binding.map.onBuildingClick = { view, building ->
            ChallengeDetailActivity.start(this, building.id, view)
        }
        lifecycleScope.launch {
            // Collection stops when the activity stops and restarts when it starts, receiving the
            // latest state again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { state ->
                    binding.tvStar.text = state.levelTotal.toString()
                    // Empty URLs and the URL already loaded are skipped.
                    state.map?.url?.takeIf { it.isNotEmpty() && it != mapUrl }?.let { url ->
                        mapUrl = url
                        loadMap(url)
                    }
                    binding.map.updateBuildings(state.buildings, viewModel.isFirstLoad())
                }
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        // Back from a challenge: its join and clock-in state may have changed.
        viewModel.sendIntent(ChallengeMainViewModel.ChallengeIntent.DefaultIntent)
    }

    /** The buildings are placed by the map's scale, so they are laid out again once it is set. */
    private fun loadMap(url: String) {
        // Glide.with(this) ties the request to this activity, so the request is cleared when the
        // activity is destroyed.
        Glide.with(this).asBitmap().load(url).into(object : CustomTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                binding.map.setMapImage(resource)
                // Reads the newest state, since the image may arrive after several emissions;
                // false is passed here instead of isFirstLoad().
                binding.map.updateBuildings(viewModel.state.value.buildings, false)
            }

            // Nothing is done when Glide clears the target.
            override fun onLoadCleared(placeholder: Drawable?) = Unit
        })
    }
}
