/*
 * A dialog confirming that a challenge was joined. The companion `show` creates it, sets its
 * `Data` and a dismiss callback, then shows it through `showDialogSafely`. `onViewCreated` fills
 * the level and opening-time texts with highlighted parts and plays a flag animation that hands
 * off to a duck animation when it ends. `onShowAnimation` slides the content in before the base
 * show animation runs, and `onDismiss` runs the stored callback.
 */
package com.valmevik.todolist.challenge.ui.dialog

import android.animation.Animator
import android.content.DialogInterface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.FragmentManager
import anim.animateCover
import app.ui.anim.slideInFromBottom
import challenge.getFragmentColor
import challenge.highlightPatterns
import challenge.loadAnimation
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.widget.statistics.extend.singleClick
import com.valmevik.todolist.databinding.DialogChallengeEnjoySuccessBinding
import app.common.lazyFragmentExtra
import dialog.BaseDialog
import app.ext.dismissSafely
import app.ext.showDialogSafely
import app.log.LogUtils

class ChallengeJoinSuccessDialog : BaseDialog<DialogChallengeEnjoySuccessBinding>(DialogChallengeEnjoySuccessBinding::inflate) {

    companion object {
        fun show(
            fm: FragmentManager,
            data: Data?,
            cb: () -> Unit = { }
        ) {
            ChallengeJoinSuccessDialog()
                .apply { this.data = data }
                .apply { onDismissCallback = cb }
                .showDialogSafely(fm)
        }
    }

    private var data: Data? by lazyFragmentExtra()

    /**
     * Held only in memory, unlike `data`, so a dialog rebuilt by the system starts with this empty
     * lambda.
     */
    private var onDismissCallback: () -> Unit = {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.apply {
            content.animateCover(cover)
            val desc = binding.desc
            gotIt.singleClick(1000L) { dismissSafely() }
            data?.let { data ->
                val level = data.nextLevel.toString()
                val levelDesc = getString(R.string.challenge_dialog_join_congratulations_desc_holder, data.nextLevel)
                val colorHighlight = getFragmentColor(R.color.d1_vanish_cloud_blue)
                desc.text = levelDesc.highlightPatterns(colorHighlight, level)

                // Formatted on every call, but only used when `data.eventText` is empty, because
                // `ifEmpty` runs its lambda only then.
                val eventText = getString(R.string.challenge_dialog_join_room_open_time_holder, data.openTime)
                // Without an event text, show the highlighted opening time instead
                openingTime.text = data.eventText.ifEmpty {
                    eventText.highlightPatterns(colorHighlight, data.openTime)
                }
                building.loadAnimation(data.buildingImg)
            }
            lottieFlag.playAnimation()
            // The duck starts only on a normal end of the flag animation; a cancel leaves it idle.
            lottieFlag.addAnimatorListener(object : Animator.AnimatorListener {
                override fun onAnimationStart(animation: Animator) = Unit
                override fun onAnimationEnd(animation: Animator) {
                    binding.lottieDuck.playAnimation()
                }

                override fun onAnimationCancel(animation: Animator) = Unit
                override fun onAnimationRepeat(animation: Animator) = Unit
            })
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissCallback()
    }

    override fun onShowAnimation() {
        // Run the base implementation once the content animation has finished
        binding.content.slideInFromBottom {
            try {
                super.onShowAnimation()
            } catch (e: Throwable) {
                LogUtils.logErrorWithTag("_TL_", "Ignore throwable: ", e)
            }
        }
    }

    data class Data(
        val nextLevel: Int,
        val openTime: String,
        val eventText: String,
        val buildingImg: String
    ) : Parcelable {
        /**
         * The write order must match the read order in `createFromParcel`, since fields are read
         * back by position.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(nextLevel)
            dest.writeString(openTime)
            dest.writeString(eventText)
            dest.writeString(buildingImg)
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Data> {
            /**
             * The `!!` calls rely on each string having been written from a non-null property.
             */
            override fun createFromParcel(parcel: Parcel): Data = Data(
                nextLevel = parcel.readInt(),
                openTime = parcel.readString()!!,
                eventText = parcel.readString()!!,
                buildingImg = parcel.readString()!!
            )

            /**
             * Array slots start as null for the framework to fill.
             */
            override fun newArray(size: Int): Array<Data?> = arrayOfNulls(size)
        }
    }
}
