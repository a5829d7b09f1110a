/*
 * Shows the slide-category guide. It inflates an overlay over the dialog and fades it in. It then
 * brings in a duck, text, arrow and fake item one after another and waits for a tap on the
 * overlay. Finally it fades the overlay out and stores the category guide as over. Each step
 * starts only after the previous one calls runNext.
 */
package guidance

import app.geometry.HoleOverlayFactory

import android.graphics.drawable.ColorDrawable
import android.view.View
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.DialogSlideCategoryBinding
import com.valmevik.todolist.databinding.GuideSlideCategoryBinding
import app.ui.ext.gone

object SlideCategoryGuideHelper {
    fun showSlideGuide(binding: DialogSlideCategoryBinding) {
        // Returns when the guide is stored as over; unlike the challenge guide, there is no
        // in-memory flag.
        if (GuidesSetting.isCategoryOver()) return
        val root = try {
            binding.guide.inflate()
        } catch (e: Exception) {
            return
        }
        val guideBinding = GuideSlideCategoryBinding.bind(root)

        // The empty listener makes the overlay clickable, so taps do not reach the dialog until
        // listenRootClick replaces it.
        root.setOnClickListener { }
        root.background = ColorDrawable(HoleOverlayFactory.overlayColor)

        runTasks(Unit) {
            addTask { showRootStep(guideBinding, it) }
            addTask { showArrowStep(guideBinding, it) }
            addTask { listenRootClick(guideBinding, it) }
            addTask { showHighlightStep(guideBinding, it) }
            // The last task never calls runNext; the guide ends hidden.
            addTask { hideGuideView(root, it) }
        }
    }

    private fun showRootStep(binding: GuideSlideCategoryBinding, task: Task2<Unit>) {
        animateSequence(
            binding.root to R.anim.alpha_0_1,
        ) { completeRootStep(task) }
    }

    private fun completeRootStep(task: Task2<Unit>) {
        task.runNext()
    }

    private fun showArrowStep(binding: GuideSlideCategoryBinding, task: Task2<Unit>) {
        animateSequence(
            binding.duck to R.anim.slide_left_in,
            binding.text to R.anim.slide_bottom_in_short,
            binding.arrow to R.anim.alpha_0_1,
            binding.fake to R.anim.alpha_0_1,
        ) { completeArrowStep(task) }
    }

    private fun completeArrowStep(task: Task2<Unit>) {
        task.runNext()
    }

    private fun listenRootClick(binding: GuideSlideCategoryBinding, task: Task2<Unit>) {
        binding.root.setOnClickListener { completeOnClick(task) }
    }

    private fun completeOnClick(task: Task2<Unit>) {
        task.runNext()
    }

    private fun showHighlightStep(binding: GuideSlideCategoryBinding, task: Task2<Unit>) {
        animateOutSequence(
            binding.root to R.anim.alpha_1_0,
        ) { completeHighlightStep(task) }
    }

    private fun completeHighlightStep(task: Task2<Unit>) {
        task.runNext()
    }

    private fun hideGuideView(root: View, task: Task2<Unit>) {
        markGuideSeen(root)
    }

    /**
     * Public, so callers can end the guide directly; stores the flag that makes showSlideGuide
     * return early.
     */
    fun markGuideSeen(root: View) {
        GuidesSetting.setCategoryOver(true)
        root.gone()
    }
}
