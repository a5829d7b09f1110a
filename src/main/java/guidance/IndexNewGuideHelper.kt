/*
 * A singleton listener that keeps its GuideManager, two flags and weak references to the inflated
 * guide views. onWindowReady unregisters itself while the phase flag is off; otherwise it shows
 * phase 1, and a tap there moves on to phase 3. showPhase4Guide and showPhase5Guide swap which
 * views of the phase-3 layout are visible. release hides everything, resets both flags, turns the
 * exit callback back on and unregisters, so a replay needs setPhaseActive(true) again.
 */
package guidance

import android.view.View
import app.ui.ext.gone
import app.ui.ext.visible
import com.valmevik.todolist.activity.todolist.GuideManager
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import com.valmevik.todolist.databinding.GuideIndexNew1Binding
import com.valmevik.todolist.databinding.GuideIndexNew3Binding
import java.lang.ref.WeakReference

/**
 * The main screen's index guide, replayed from About us: setPhaseActive(true), then Masker's
 * ACTION_GUIDE_INDEX queues it on the GuideManager. Phase 1 is guide_index_new1, the drag phase
 * guide_index_new3 (GuideDragListener calls showPhase4Guide after a drop), ACTION_INDEX_PHASE_3
 * calls showPhase5Guide, and a logout releases it.
 */
object IndexNewGuideHelper : GuideManager.Listener {
    /**
     * Set by attachManager and cleared by release. While it is null, onWindowReady does nothing
     * and release skips unregistering.
     */
    private var manager: GuideManager? = null
    private var phaseActive = false
    private var altFlow = false
    /**
     * Weak references keep the singleton from holding views. Each one is reused only when its root
     * view matches the current window.
     */
    private var phase1Ref: WeakReference<View>? = null
    private var phase3Ref: WeakReference<GuideIndexNew3Binding>? = null

    fun setPhaseActive(active: Boolean) {
        phaseActive = active
    }

    fun setAltFlow(alt: Boolean) {
        altFlow = alt
    }

    override fun attachManager(manager: GuideManager) {
        this.manager = manager
    }

    override fun onWindowReady() {
        val manager = manager ?: return
        // When the guide is off, the listener removes itself so later window events no longer
        // reach it.
        if (!phaseActive) {
            manager.removeListener(this)
            return
        }
        val activity = manager.activity
        val binding = manager.binding
        // The exit callback stays off for the whole guide; release turns it back on.
        activity.exitAppCallbackEnabled = false
        // A stub inflates only once; a replay shows the view it left behind.
        val view = phase1Ref?.get()?.takeIf { it.rootView === binding.root.rootView } ?: try {
            // A stub whose view was already inflated throws when inflated again. Any failure here
            // ends the guide through release.
            binding.guideIndexNew1.inflate()
        } catch (_: Throwable) {
            release(binding)
            return
        }
        phase1Ref = WeakReference(view)
        view.visible()
        val guide = GuideIndexNew1Binding.bind(view)
        guide.skip.setOnClickListener { release(binding) }
        // Tapping hides phase 1 and shows the phase-3 layout in its place.
        guide.click.setOnClickListener {
            view.gone()
            showPhase3Guide(binding)
        }
    }

    private fun showPhase3Guide(binding: ActivityTodolistBinding) {
        // The same reuse rule as phase 1 applies: a binding whose root belongs to another window
        // is ignored and the stub is inflated instead.
        val guide = phase3Ref?.get()?.takeIf { it.root.rootView === binding.root.rootView } ?: try {
            GuideIndexNew3Binding.bind(binding.guideIndexNew3.inflate())
        } catch (_: Throwable) {
            release(binding)
            return
        }
        phase3Ref = WeakReference(guide)
        guide.root.visible()
        guide.skip.setOnClickListener { release(binding) }
    }

    fun showPhase4Guide(
        activity: TodolistActivity,
        binding: ActivityTodolistBinding,
        view: GuideIndexNew3Binding
    ) {
        // Storing the binding handed in by the drag listener lets showPhase5Guide find it later.
        phase3Ref = WeakReference(view)
        // Hides the drag hint before one of the two banner sets appears.
        listOf(view.pop0, view.duck0, view.text0, view.hand).forEach { it.gone() }
        // A drag that reached the listener shows the second banner set.
        val group = if (altFlow) {
            listOf(view.bannerPhase42, view.duckPhase42, view.popPhase42, view.textPhase42, view.guideHandPhase42)
        } else {
            listOf(view.bannerPhase41, view.duckPhase41, view.popPhase41, view.textPhase41, view.guideHandPhase41)
        }
        group.forEach { it.visible() }
        view.skip.setOnClickListener { release(binding) }
    }

    fun showPhase5Guide(activity: TodolistActivity, binding: ActivityTodolistBinding) {
        // If there is no phase-3 binding, or it has been collected, nothing happens.
        val view = phase3Ref?.get() ?: return
        listOf(
            view.bannerPhase41, view.duckPhase41, view.popPhase41, view.textPhase41, view.guideHandPhase41,
            view.bannerPhase42, view.duckPhase42, view.popPhase42, view.textPhase42, view.guideHandPhase42
        ).forEach { it.gone() }
        listOf(view.duckQuadrant, view.popQuadrant, view.textQuadrant).forEach { it.visible() }
        // Any tap on the overlay now ends the guide.
        view.root.setOnClickListener { release(binding) }
    }

    /**
     * A second call only hides the views again, because manager is already null by then.
     */
    fun release(binding: ActivityTodolistBinding) {
        phase1Ref?.get()?.gone()
        phase3Ref?.get()?.root?.gone()
        // Both flags return to false, so the next replay starts inactive until
        // setPhaseActive(true) is called.
        phaseActive = false
        altFlow = false
        manager?.let {
            it.activity.exitAppCallbackEnabled = true
            it.removeListener(this)
        }
        manager = null
    }
}
