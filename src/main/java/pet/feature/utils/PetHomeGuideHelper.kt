/*
 * Puts a guide overlay over PetActivity, moves it through a fixed chain of steps, and records when
 * the guide is finished. The constructor inflates the overlay from the host's ViewStub and keeps
 * its binding. A null binding later tells tryStart that no guide will run. tryStart posts the
 * steps through runTasks. Each step reports an event, shows a tip panel, types highlighted text,
 * and may copy a host image and point a hand at it. The step's Next button hides the panel and
 * calls runNext. A click on the last panel saves the finished flag, hides the overlay, and calls
 * onComplete and then host.finishGuide.
 */
package pet.feature.utils

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import app.date.DensityUtils
import app.log.LogUtils
import app.ui.UserEventReporter
import action.material.MyPet
import com.valmevik.todolist.App
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FragmentGuidePetHomeBinding
import com.valmevik.todolist.pet.feature.activity.PetActivity
import guidance.GuidesSetting
import guidance.runTasks
import widget.ext.setOnClickListenerDebounced

/**
 * Runs the six-step pet home guide over the activity. The overlay is inflated only while
 * GuidesSetting.isPetHomeGuideOver() is false.
 */
class PetHomeGuideHelper(
    private val host: PetActivity,
    private val pet: MyPet?,
    private val onComplete: () -> Unit = {}
) {
    // Non-null only when the overlay was inflated, so every step uses binding?. Without the
    // overlay, each step does nothing.
    var binding: FragmentGuidePetHomeBinding? = null
    // Set by tryStart so the steps are posted at most once per helper.
    var guideStarted = false
    // Inflated overlay root; postGuideTasks queues the steps on it.
    var guideView: View? = null

    // Runs while the activity's binding exists, because it reads host.binding.guide at
    // construction time.
    init {
        try {
            if (!GuidesSetting.isPetHomeGuideOver()) {
                val viewStub = host.binding.guide
                val guideView = viewStub.inflate()
                val bg = FragmentGuidePetHomeBinding.bind(guideView)
                // Swallow clicks so they don't reach the views below the guide
                bg.root.setOnClickListenerDebounced { }
                this.binding = bg
                this.guideView = guideView
            }
        } catch (e: Throwable) {
            // Any failure here, such as a stub that cannot be inflated again, is only logged.
            // Binding then stays null, and tryStart calls onComplete straight away.
            LogUtils.logDebug(e)
        }
    }

    // Undoes moveTargetTo and moveHandTo between steps so the previous highlight and pointer do
    // not linger.
    fun clearTarget() {
        binding?.apply {
            ivTarget.setImageDrawable(null)
            hand.isVisible = false
        }
    }

    // Places a copy of the target's drawable over the real view to spotlight it. The margins are
    // screen coordinates, so the copy lines up only if ivTarget's container starts at the screen
    // origin. ivTarget's layout params must be MarginLayoutParams, or the cast throws.
    fun moveTargetTo(targetView: ImageView) {
        val location = IntArray(2)
        targetView.getLocationOnScreen(location)
        binding?.ivTarget?.apply {
            val params = this.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(location[0], location[1], 0, 0)
            setImageDrawable(targetView.drawable)
            // Assigning the params back is what makes the new margins take effect.
            this.layoutParams = params
        }
    }

    // x and y are dp from the overlay's top-left corner; they are converted to pixels before they
    // are used as margins.
    fun moveHandTo(x: Int, y: Int) {
        binding?.hand?.apply {
            val params = this.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                DensityUtils.dp2px(host.appContext, x.toFloat()),
                DensityUtils.dp2px(host.appContext, y.toFloat()),
                0,
                0
            )
            this.layoutParams = params
            isVisible = true
        }
    }

    // Callers can call this more than once. Only the first call on an overlay that is still shown
    // posts the steps.
    fun tryStart() {
        if (binding == null) {
            // There is no overlay, so the caller is told to carry on as if the guide had ended.
            onComplete()
            return
        }
        // The saved flag is checked again because the guide may have finished after this helper
        // was built.
        if (guideStarted || GuidesSetting.isPetHomeGuideOver()) return
        guideStarted = true
        postGuideTasks()
    }

    fun postGuideTasks() {
        // Posting delays the steps until the overlay is attached and the pending layout has run,
        // so host views report usable screen positions.
        guideView?.post {
            runTasks(Unit) {
                // Step one greets the pet and highlights its call name. It has no spotlight or
                // hand, and its tip panel is assumed visible from the layout.
                addTask { task ->
                    UserEventReporter.reportEvent("pet_hello1_show")
                    binding?.apply {
                        host.context?.apply {
                            // Picks a greeting format based on whether a pet exists.
                            val res = when (pet) {
                                // Without a pet, drop the name placeholder and its trailing comma
                                null -> String.format(
                                    getString(R.string.string_hello_no_cat_name).replace("%s\uff0c", ""),
                                    App.context.resources.getString(R.string.string_default_cat_name)
                                )

                                else -> String.format(
                                    getString(R.string.string_hello_no_cat_name),
                                    pet.call,
                                    pet.nickname
                                )
                            }
                            // START_DURATION goes to the endDelay parameter, which becomes the
                            // animation's startDelay, and END_DURATION becomes its duration.
                            HighlightTypewriter(
                                res,
                                tvDescI,
                                START_DURATION,
                                END_DURATION,
                                {},
                                {},
                                highlightColor = Color.parseColor("#B8403F"),
                                highlightText = when (pet) {
                                    // Must match the name that was formatted into res, or nothing
                                    // gets highlighted.
                                    null -> App.context.resources.getString(R.string.string_default_cat_name)
                                    else -> pet.call
                                }
                            ).start()
                        }
                        // The debounced listener guards against a double tap calling runNext
                        // twice.
                        tvNextI.setOnClickListenerDebounced {
                            clTipsI.isVisible = false
                            // Scrolls the host's horizontal scroller to ivTask's x before step
                            // two, which spotlights the freezer.
                            host.binding.hs.scrollTo(host.binding.ivTask.x.toInt(), 0)
                            task.runNext()
                        }
                    }
                }
                // Step two points at the freezer image and highlights the nickname, or the default
                // name when there is no pet.
                addTask { task ->
                    UserEventReporter.reportEvent("pet_hello2_show")
                    binding?.apply {
                        clTipsIi.isVisible = true
                        host.context?.apply {
                            HighlightTypewriter(
                                String.format(
                                    getString(R.string.string_hello_no_cat_name_fd),
                                    pet?.nickname ?: App.context.resources.getString(R.string.string_default_cat_name)
                                ),
                                tvDescIi,
                                START_DURATION,
                                END_DURATION,
                                {},
                                {},
                                highlightColor = Color.parseColor("#B8403F"),
                                highlightText = pet?.nickname
                                    ?: App.context.resources.getString(R.string.string_default_cat_name)
                            ).start()
                        }
                        val imgView = host.binding.ivFreezer
                        moveTargetTo(imgView)
                        // Hand offsets are fixed dp values, tuned by hand for the host layout.
                        moveHandTo(45, 334)
                        tvNextIi.setOnClickListenerDebounced {
                            clTipsIi.isVisible = false
                            clearTarget()
                            // clearTarget runs before runNext, so the next step starts with no
                            // spotlight or hand.
                            task.runNext()
                        }
                    }
                }
                // Step three points at the table. Its text has no format arguments.
                addTask { task ->
                    UserEventReporter.reportEvent("pet_hello3_show")
                    binding?.apply {
                        clTipsIii.isVisible = true
                        host.context?.apply {
                            HighlightTypewriter(
                                getString(R.string.string_hello_no_cat_name_jz),
                                tvDescIii,
                                START_DURATION,
                                END_DURATION,
                                {},
                                {},
                                highlightColor = Color.parseColor("#B8403F"),
                                highlightText = ""
                            ).start()
                        }
                        val imgView = host.binding.ivTable
                        moveTargetTo(imgView)
                        moveHandTo(82, 430)
                        tvNextIii.setOnClickListenerDebounced {
                            // Scrolls 204dp to the right to bring the storage and sports images
                            // into view for the next steps.
                            host.binding.hs.scrollTo(DensityUtils.dp2px(host.appContext, 204f), 0)
                            clTipsIii.isVisible = false
                            clearTarget()
                            task.runNext()
                        }
                    }
                }
                // Step four spotlights the storage image.
                addTask { task ->
                    UserEventReporter.reportEvent("pet_hello4_show")
                    binding?.apply {
                        clTipsIv.isVisible = true
                        host.context?.apply {
                            HighlightTypewriter(
                                String.format(
                                    getString(R.string.string_hello_no_cat_name_cd),
                                    pet?.nickname ?: App.context.resources.getString(R.string.string_default_cat_name)
                                ),
                                tvDescIv,
                                START_DURATION,
                                END_DURATION,
                                {},
                                {},
                                highlightColor = Color.parseColor("#B8403F"),
                                highlightText = pet?.nickname
                                    ?: App.context.resources.getString(R.string.string_default_cat_name)
                            ).start()
                        }
                        val imgView = host.binding.ivStorage
                        moveTargetTo(imgView)
                        moveHandTo(231, 343)
                        tvNextIv.setOnClickListenerDebounced {
                            clTipsIv.isVisible = false
                            clearTarget()
                            task.runNext()
                        }
                    }
                }
                // Step five spotlights the sports frame.
                addTask { task ->
                    UserEventReporter.reportEvent("pet_hello5_show")
                    binding?.apply {
                        clTipsV.isVisible = true
                        host.context?.apply {
                            HighlightTypewriter(
                                String.format(
                                    getString(R.string.string_hello_no_cat_name_yd),
                                    pet?.nickname ?: App.context.resources.getString(R.string.string_default_cat_name)
                                ),
                                tvDescV,
                                START_DURATION,
                                END_DURATION,
                                {},
                                {},
                                highlightColor = Color.parseColor("#B8403F"),
                                highlightText = pet?.nickname
                                    ?: App.context.resources.getString(R.string.string_default_cat_name)
                            ).start()
                        }
                        val imgView = host.binding.ivSportsFrame
                        moveTargetTo(imgView)
                        moveHandTo(255, 571)
                        tvNextV.setOnClickListenerDebounced {
                            clTipsV.isVisible = false
                            clearTarget()
                            task.runNext()
                        }
                    }
                }
                // Step six has no Next button; a click anywhere on its panel ends the guide.
                addTask { task ->
                    UserEventReporter.reportEvent("pet_hello6_show")
                    binding?.apply {
                        clTipsVi.isVisible = true
                        clTipsVi.setOnClickListenerDebounced {
                            // The flag is saved first, so a later tryStart or a new helper finds
                            // the guide over and skips it.
                            GuidesSetting.setPetHomeGuideOver(true)
                            host.binding.guide.isVisible = false
                            onComplete()
                            // onComplete runs before host.finishGuide, so the caller's completion
                            // work comes first.
                            host.finishGuide()
                        }
                        host.context?.apply {
                            // The farewell uses an image-capable typewriter instead of a
                            // highlight. Spans are set with applySpans before start.
                            TypeTextWithImageAnimation(
                                String.format(
                                    getString(R.string.string_hello_no_cat_name_bye),
                                    pet?.nickname ?: App.context.resources.getString(R.string.string_default_cat_name)
                                ),
                                tvDescVi,
                                START_DURATION,
                                END_DURATION,
                                {},
                                {}
                            )
                                .also {
                                    // Pairs the "[bye]" token with a drawable resource.
                                    it.applySpans(
                                        arrayOf(
                                            ("[bye]" to R.drawable.ext_img_dunce),
                                        )
                                    )
                                }
                                .start()
                        }
                    }
                }
            }
        }
    }

    // Both values are milliseconds: 400 ms before typing starts, and 800 ms for the typing itself.
    companion object {
        const val START_DURATION = 400L
        const val END_DURATION = 800L
    }
}
