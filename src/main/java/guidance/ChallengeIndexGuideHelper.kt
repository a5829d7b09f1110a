/*
 * Runs the challenge page's first-visit guide as a chain of tasks. It inflates an overlay, types a
 * first message beside a duck and waits for a tap. It then swaps to a second message with an
 * inline bulb image and waits for another tap. Last, it fades in the workflow picture and a
 * button, and a tap on that button records the guide as over. The shown flag stops the chain from
 * starting twice until dismissGuide clears it.
 */
package guidance

import app.geometry.HoleOverlayFactory

import android.graphics.drawable.ColorDrawable
import android.view.View
import app.di3.TypeTextOnTextViewAnimation
import app.di3.TypeTextWithImageOnTextViewAnimation
import com.bumptech.glide.Glide
import com.valmevik.todolist.R
import com.valmevik.todolist.challenge.ui.homepage.ChallengeMainActivity
import com.valmevik.todolist.databinding.ActivityChallengeMainBinding
import com.valmevik.todolist.databinding.GuideChallengeIndexBinding
import app.ui.ext.gone
import app.ui.ext.visible

/**
 * Challenge intro guide helper.
 */
object ChallengeIndexGuideHelper {

    /**
     * Set before any other check, so a second call returns at once even when the guide was already
     * over or inflation failed; only dismissGuide sets it back to false.
     */
    private var shown = false

    /**
     * Passed as the two timing arguments of both typing animations.
     */
    const val shortDuration = 400L
    const val longDuration = 1200L

    fun showChallengeGuide(act: ChallengeMainActivity, binding: ActivityChallengeMainBinding) {
        if (shown) {
            return
        }
        shown = true
        if (GuidesSetting.isChallengeIndexOver()) {
            return
        }
        act.setGuideFinished(false)
        val guide = try {
            // A failure here ends the call silently.
            binding.guide.inflate()
        } catch (_: Throwable) {
            return
        }
        val guideBinding = GuideChallengeIndexBinding.bind(guide)
        Glide.with(act).load(R.drawable.guide_help1).into(guideBinding.duck1)
        Glide.with(act).load(R.drawable.guide_help2).into(guideBinding.duck2)

        // Each task after the first starts only when the one before it calls runNext, so the steps
        // wait on taps and callbacks in this order. dismissGuide is last and runs nothing further.
        runTasks(Unit) {
            addTask {
                showFirstStep(guide, guideBinding, act, it)
            }
            addTask {
                hideFirstStep(guideBinding, it)
            }
            addTask {
                showSecondStep(guideBinding, act, it)
            }
            addTask {
                hideSecondStep(guideBinding, it)
            }
            addTask {
                animateSecondStep(guideBinding, it)
            }
            addTask {
                dismissGuide(act, guideBinding)
            }
        }
    }

    private fun showFirstStep(view: View, binding: GuideChallengeIndexBinding, act: ChallengeMainActivity, task: Task2<Unit>) {
        // An empty listener still makes the overlay clickable, so taps stop here and do not reach
        // the page below.
        view.setOnClickListener { }
        binding.root.background = ColorDrawable(HoleOverlayFactory.overlayColor)
        binding.root.also { animateView(it, R.anim.alpha_0_1) }
        animateTogether(binding.duck1 to R.anim.slide_right_in, binding.pop1 to R.anim.slide_right_in_short)
        TypeTextOnTextViewAnimation(
            act.getString(R.string.challenge_guide_step1),
            binding.text1,
            shortDuration,
            longDuration,
            {
                binding.text1.visible()
            },
        ) {
            // Installed only in the trailing callback, so the tap that advances can only come
            // after that callback runs. The listener clears itself before advancing, so a double
            // tap cannot skip a step.
            binding.root.setOnClickListener {
                binding.root.setOnClickListener { }
                task.runNext()
            }
        }.start()
    }

    private fun hideFirstStep(binding: GuideChallengeIndexBinding, task: Task2<Unit>) {
        binding.duck1.gone()
        binding.pop1.gone()
        binding.text1.gone()
        task.runNext()
    }

    private fun showSecondStep(binding: GuideChallengeIndexBinding, act: ChallengeMainActivity, task: Task2<Unit>) {
        animateTogether(binding.duck2 to R.anim.slide_right_in, binding.pop2 to R.anim.slide_right_in_short)
        val typeAnimation = TypeTextWithImageOnTextViewAnimation(
            act.getString(R.string.challenge_guide_step2, act.getString(R.string.challenge_guide_hint_text)),
            binding.text2,
            shortDuration,
            longDuration,
            {
                binding.text2.visible()
            },
            {
                binding.root.setOnClickListener {
                    binding.root.setOnClickListener { }
                    task.runNext()
                }
            },
        )
        // Pairs the hint string, which was also formatted into the step text, with the bulb
        // drawable.
        typeAnimation.imageTags = arrayOf(
            act.getString(R.string.challenge_guide_hint_text) to R.drawable.more_bulb,
        )
        typeAnimation.start()
    }

    private fun hideSecondStep(binding: GuideChallengeIndexBinding, task: Task2<Unit>) {
        binding.duck2.gone()
        binding.pop2.gone()
        binding.text2.gone()
        task.runNext()
    }

    private fun animateSecondStep(binding: GuideChallengeIndexBinding, task: Task2<Unit>) {
        animateSequence(
            binding.workflow to R.anim.alpha_0_1,
            binding.got to R.anim.alpha_0_1,
        ) {
            // A tap here, after both fades have run, leads to dismissGuide.
            binding.got.setOnClickListener {
                binding.got.setOnClickListener { }
                task.runNext()
            }
        }
    }

    fun dismissGuide(act: ChallengeMainActivity, binding: GuideChallengeIndexBinding) {
        // Clears shown so the entry method passes its first check again; the stored over flag then
        // stops it at the second.
        shown = false
        GuidesSetting.setChallengeIndexOver(true)
        act.setGuideFinished(true)
        binding.root.gone()
    }

}
