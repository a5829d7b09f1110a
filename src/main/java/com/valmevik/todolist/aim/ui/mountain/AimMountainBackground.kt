/*
 * Draws a mountain scene for one target: the sky is picked once from the clock, and the target's
 * mileposts are laid out as points on a zigzag path that an AimMilePostContainer draws.
 * redrawMilepost updates the flag and status views at once, then posts drawMilepostView to the
 * main looper. drawMilepostView rebuilds the shared points list only when ids, count or status
 * changed, and creates the container once, rebinding it on later calls. onAimMilepostComplete runs
 * as a coroutine: it swaps flag images, waits, then starts the container's climb animation, whose
 * callback may play the done animation.
 */
package com.valmevik.todolist.aim.ui.mountain

import app.ui.anim.setAssetImage
import app.ui.anim.setAssetImageWithRepeat

import kotlinx.coroutines.delay

import app.calendar.getDate
import app.calendar.getMonthNumber
import app.calendar.getYear

import app.log.LogUtils

import aim.ui.mountain.AimMilePostContainer
import aim.ui.mountain.ImageLoader

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.valmevik.todolist.R
import com.valmevik.todolist.database.bean.Target
import com.valmevik.todolist.databinding.AimMountainBackgroundBinding

import java.util.Calendar
import java.util.LinkedList

import model.bean.TargetMilepostViewBean

import widget.ext.setOnClickListenerDebounced

class AimMountainBackground(
    context: Context,
    attributeSet: AttributeSet?
) : FrameLayout(context, attributeSet) {

    /**
     * The first color is the day background and the second the night one; init chooses between
     * them once, so an open view keeps its sky across 18:00.
     */
    private val skyColors = Pair(Color.parseColor("#FFFFFF"), Color.parseColor("#203658"))
    private val binding: AimMountainBackgroundBinding

    /**
     * The laid-out path in drawing order: the start point first, milepost points next, the top
     * point last; it is cleared and refilled on each rebuild and handed to the container.
     */
    private val points = LinkedList<TargetMilepostViewBean>()
    /**
     * The target from the last non-empty draw, compared with the incoming one to detect a status
     * change that forces a rebuild.
     */
    private var target: Target? = null

    private var milepostView: AimMilePostContainer? = null

    private val neutralColor = Color.parseColor("#C7C7C7")
    private val failColor = Color.parseColor("#C05E54")

    /**
     * Centre of a child view in this layout's coordinates, e.g. x = 100 with measuredWidth = 20
     * gives 110; before measurement the sizes are 0 and this yields the view's corner.
     */
    private fun createPointFromView(view: View): TargetMilepostViewBean {
        return TargetMilepostViewBean(
            x = view.x + view.measuredWidth / 2f,
            y = view.y + view.measuredHeight / 2f
        )
    }

    /**
     * Assigned inside drawMilepostView before being read; the end point is set only when the
     * milepost list is non-empty.
     */
    private lateinit var mFixPointStart: TargetMilepostViewBean

    private lateinit var mFixPointEnd: TargetMilepostViewBean

    private lateinit var mFixPointTop: TargetMilepostViewBean

    /**
     * Scratch values for one layout pass, recomputed on every rebuild.
     */
    private var centerX = 0f
    private var currentY = 0f
    private var stepY = 0f

    private var listener: ImageLoader? = null

    /**
     * The click handler reads this field at click time, but the container gets the value held when
     * it is first created.
     */
    fun setAimMountainListener(listener: ImageLoader) {
        this.listener = listener
    }

    init {
        binding = AimMountainBackgroundBinding.inflate(LayoutInflater.from(context), this, true)

        binding.ivTargetFlag.setAssetImage("target_flag.png")

        binding.ivTargetFlagForgo.setImageResource(R.drawable.ic_target_failed_flag)

        binding.ivTargetFlagDone.setAssetImageWithRepeat("target_done_figure_phase_1.png", 1)

        // Hours 18 to 23 count as night; anything earlier, including early morning, shows the day
        // sky and sun.
        if (Calendar.getInstance()[Calendar.HOUR_OF_DAY] >= 18) {
            binding.root.setBackgroundColor(skyColors.second)
            binding.ivAimSun.visibility = View.GONE
            binding.ivAimMoon.visibility = View.VISIBLE
        } else {
            binding.root.setBackgroundColor(skyColors.first)
            binding.ivAimSun.visibility = View.VISIBLE
            binding.ivAimMoon.visibility = View.GONE
        }

        binding.tvAddMilepost.setOnClickListenerDebounced { listener?.onAddMilepostClick() }
    }


    /**
     * Status views change synchronously; the point layout runs in a later main-thread message.
     */
    fun redrawMilepost(target: Target?, milePostList: List<TargetMilepostViewBean>?) {

        changeTargetStatus(target)

        Handler(Looper.getMainLooper()).post {
            drawMilepostView(milePostList, target)
        }
    }

    private fun drawMilepostView(milePostList: List<TargetMilepostViewBean>?, target: Target?) {
        LogUtils.logVerboseWithTag("DevAim", "AimMountainBackground drawMilepostView: ")

        // A null or empty list skips the change check and always rebinds a path of just the start
        // and top points.
        if (!milePostList.isNullOrEmpty()) {
            // A removal shows up as a size change and an added id as an addition; the same ids in
            // a new order trigger no rebuild.
            val oldMilepostIds =
                points.filter { it.milepost != null }.map { it.milepost }
            val newMilepostIds = milePostList.map { it.milepost }

            val additions = newMilepostIds.filter { it !in oldMilepostIds }

            val updateTarget = target?.status != this.target?.status

            if (additions.isNotEmpty() || (oldMilepostIds.size != newMilepostIds.size) || updateTarget) {
                //初始化相关属性
                mFixPointStart = createPointFromView(binding.viewPointStart).apply {
                    isLight = true
                }

                // The end point is created on every rebuild but is added to points only when the
                // last index is odd.
                mFixPointEnd = createPointFromView(binding.viewPointEnd).apply {
                    // The end point stands for the last milepost (an even count), so it takes the
                    // last list item's light state and milepost.
                    isLight = milePostList.lastOrNull()?.isLight ?: false
                    milepost = milePostList.lastOrNull()?.milepost
                    offsetX = 1f
                }

                mFixPointTop = createPointFromView(binding.viewPointTop)

                centerX = binding.mountain.width / 2f

                currentY = mFixPointStart.y

                // Vertical gap between successive points, with the divisor at least 2; e.g. start
                // y 800, end y 200 and 3 items give 200, so the points sit at y 600, 400 and 200,
                // while a single item gives 300 and lands at y 500.
                stepY = (mFixPointStart.y - mFixPointEnd.y) / milePostList.size.coerceAtLeast(2)

                //添加固定点
                points.clear()
                // Even indices go left at half of centerX with offsetX -1, odd ones right at 1.5 ×
                // centerX with offsetX 1; e.g. 4 items give left, right, left, then mFixPointEnd
                // in place of index 3, so the path meets the end view, while with an odd count the
                // last item stays a left point.
                milePostList.forEachIndexed { index, bean ->
                    currentY -= stepY
                    if (index == milePostList.size - 1 && index % 2 != 0 && index != 0) {
                        points.add(mFixPointEnd)
                    } else if (index % 2 == 0) {
                        points.add(
                            TargetMilepostViewBean(
                                centerX - 0.5f * centerX,
                                currentY,
                                offsetX = -1f,
                                isLight = bean.isLight,
                                milepost = bean.milepost
                            )
                        )
                    } else {
                        points.add(
                            TargetMilepostViewBean(
                                centerX + 0.5f * centerX,
                                currentY,
                                offsetX = 1f,
                                isLight = bean.isLight,
                                milepost = bean.milepost
                            )
                        )
                    }
                }
                // The start point goes in only after the loop so the indices above count mileposts
                // alone.
                points.add(0, mFixPointStart)
                points.add(mFixPointTop)

                LogUtils.logVerbose("雪山：移除重新绘制:thread ${Thread.currentThread().name}")
                // The container is built once and added to the milepost frame; later rebuilds pass
                // it the refilled list through bind.
                if (milepostView == null) {
                    binding.milepost.removeAllViews()
                    milepostView = AimMilePostContainer(
                        context, target,
                        points, listener = listener
                    )
                    binding.milepost.addView(milepostView)
                    LogUtils.logVerboseWithTag("DevAim", "AimMountainBackground drawMilepostView: addView" )
                } else {
                    LogUtils.logVerboseWithTag("DevAim", "AimMountainBackground drawMilepostView: notifyContainer" )
                    milepostView?.bind(target, points)
                }
            }
            // Stored and the figure refreshed even when nothing was rebuilt, so a later call
            // compares against this status.
            this.target = target
            milepostView?.updateFigure()
        } else {
            // Without mileposts the path is only start and top; this branch leaves this.target
            // unchanged and calls changeTargetStatus again after binding.
            mFixPointStart = createPointFromView(binding.viewPointStart).apply {
                isLight = true
            }
            points.clear()
            points.add(mFixPointStart)

            mFixPointTop = createPointFromView(binding.viewPointTop)
            points.add(mFixPointTop)

            if (milepostView == null) {
                binding.milepost.removeAllViews()
                milepostView = AimMilePostContainer(
                    context, target, points,
                    listener = listener
                )
                binding.milepost.addView(milepostView)
            } else {
                milepostView?.bind(target, points)
            }

            changeTargetStatus(target)
        }
    }


    /**
     * Status 0 shows the plain flag and the add-milepost button, 1 the done flag with the achieve
     * text and finish date, 2 the forgo flag with the failed text and update date; null or any
     * other status leaves every view as it is.
     */
    fun changeTargetStatus(target: Target?) {
        LogUtils.logVerbose("changeTargetStatus: thread ${Thread.currentThread().name}")
        when (target?.status) {
            0 -> {
                binding.ivTargetFlag.visibility = View.VISIBLE
                binding.lottieTargetFlagDone.visibility = View.GONE
                binding.ivTargetFlagDone.visibility = View.GONE
                binding.ivTargetFlagForgo.visibility = View.GONE
                binding.constraintStatusBottom.visibility = View.INVISIBLE
                binding.tvAddMilepost.visibility = View.VISIBLE

                binding.ivAimSun.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#FFDB86"))
                binding.ivAimMoon.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#FFDB86"))

                binding.viewPointTop.apply {
                    visibility = View.VISIBLE
                    backgroundTintList = ColorStateList.valueOf(neutralColor)
                }
            }
            1 -> {
                binding.lottieTargetFlagDone.visibility = View.VISIBLE

                binding.ivTargetFlagDone.visibility = View.VISIBLE
                binding.ivTargetFlag.visibility = View.GONE
                binding.ivTargetFlagForgo.visibility = View.GONE
                binding.tvAddMilepost.visibility = View.GONE
                binding.constraintStatusBottom.visibility = View.VISIBLE
                binding.tvTargetStatus.text = context.getString(R.string.main_steps_achieve)

                // finishTime is read as seconds and turned into milliseconds; the month and day
                // are zero-padded to two digits, e.g. 3 becomes "03".
                val finishTime = Calendar.getInstance().apply {
                    timeInMillis = target.finishTime * 1000
                }
                binding.tvTargetStatusTime.text =
                    context.getString(
                        R.string.main_targetes_done_time_text,
                        finishTime.getYear().toString(),
                        "%02d".format(finishTime.getMonthNumber()),
                        "%02d".format(finishTime.getDate())
                    )
                binding.tvTargetStatusTime.visibility = View.VISIBLE
                binding.tvAddMilepost.visibility = View.GONE

                binding.ivAimSun.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#FFDB86"))
                binding.ivAimMoon.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#FFDB86"))

                binding.viewPointTop.apply {
                    visibility = View.VISIBLE
                    backgroundTintList = ColorStateList.valueOf(failColor)
                }
            }
            2 -> {
                binding.ivTargetFlagForgo.visibility = View.VISIBLE
                binding.lottieTargetFlagDone.visibility = View.GONE
                binding.ivTargetFlagDone.visibility = View.GONE
                binding.ivTargetFlag.visibility = View.GONE
                binding.tvAddMilepost.visibility = View.GONE
                binding.constraintStatusBottom.visibility = View.VISIBLE
                binding.tvTargetStatus.text = context.getString(R.string.main_steps_failed)

                // The failed date comes from updateTime, not finishTime.
                val finishTime = Calendar.getInstance().apply {
                    timeInMillis = target.updateTime * 1000
                }
                binding.tvTargetStatusTime.text =
                    context.getString(
                        R.string.main_targetes_out_time_text,
                        finishTime.getYear().toString(),
                        "%02d".format(finishTime.getMonthNumber()),
                        "%02d".format(finishTime.getDate())
                    )

                binding.tvTargetStatusTime.visibility = View.VISIBLE
                binding.tvAddMilepost.visibility = View.GONE

                // A grey tint replaces the warm tint used by statuses 0 and 1.
                binding.ivAimSun.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#B5B5B5"))
                binding.ivAimMoon.imageTintList =
                    ColorStateList.valueOf(Color.parseColor("#B5B5B5"))

                binding.viewPointTop.apply {
                    visibility = View.VISIBLE
                    backgroundTintList = ColorStateList.valueOf(neutralColor)
                }
            }
        }
        LogUtils.logVerbose("changeTargetStatus: ${target?.status}  ${Thread.currentThread().name} ${binding.tvTargetStatusTime.text} ${binding.tvTargetStatusTime.visibility} ${binding.ivTargetFlag.visibility} ${binding.ivTargetFlagForgo.visibility} ${binding.ivTargetFlagDone.visibility}")
    }

    /**
     * 里程碑完成后刷新目标状态，并播放旗帜图片与达成动画
     */
    suspend fun onAimMilepostComplete(target: Target?) {
        // After delay the coroutine resumes on the caller's dispatcher, so the view changes below
        // need a main-thread scope.
        changeTargetStatus(target)

        when (target?.status) {
            1 -> {
                binding.ivTargetFlagDone.visibility = View.VISIBLE
                binding.ivTargetFlagDone.setAssetImageWithRepeat("target_done_figure_phase_1.png", 1)
                // Phase 1 stays up for 300 ms before phase 2 replaces it.
                delay(300)
                binding.ivTargetFlagDone.setAssetImage("target_done_figure_phase_2.png")
            }
            2 -> {
                binding.ivTargetFlagForgo.visibility = View.VISIBLE
                // This replaces the drawable set in init; resetFlagImage restores it.
                binding.ivTargetFlagForgo.setAssetImageWithRepeat("target_failed_flag.png", 1)
            }
        }
        // The callback runs when the container's climb animation calls it and passes this view so
        // the companion can reach its binding.
        milepostView?.runClimbAnimation {
            playTargetDoneAnimation(target, this)
        }
    }

    /** Redraws the path and the duck after the mountain moved (the detail page's collapse). */
    fun invalidateMileposts() {
        // The figure position is recomputed before invalidate so the redraw uses the mountain's
        // new place.
        milepostView?.updateFigure()
        milepostView?.invalidate()
    }

    fun resetFlagImage() {
        binding.ivTargetFlagForgo.setImageResource(R.drawable.ic_target_failed_flag)
    }

    companion object {
        /**
         * Only status 1 plays the Lottie animation; other statuses leave it untouched.
         */
        private fun playTargetDoneAnimation(target: Target?, view: AimMountainBackground) {
            if (target?.status == 1) {
                view.binding.lottieTargetFlagDone.apply {
                    visibility = View.VISIBLE
                    playAnimation()
                }
            }
        }
    }
}
