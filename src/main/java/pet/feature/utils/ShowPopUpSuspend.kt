/*
 * Shows the pet pop-up at a vertical offset taken from the feeding range that matches the pet's
 * stage, then hides it and calls endListener after duration seconds. If no range matches, the
 * pop-up is not shown and endListener is never called.
 */
package pet.feature.utils

import android.view.View
import app.date.DensityUtils
import app.pet.ui.PetHomeContract
import com.valmevik.todolist.App
import action.material.MyPet

object ShowPopUpSuspend {
    fun show(petHelper: PetPopUpHelper,pet: MyPet,duration: Int,endListener:()->Unit)
    {
        PetHomeContract.feedingRanges.forEach{
            if (it.first==pet.stage.key){
                // The offset is the first element of the range pair's second value, in dp,
                // converted to pixels.
                petHelper.popUpView.translationY = DensityUtils.dpToPx(App.context,it.second.first.toFloat())
                petHelper.popUpView.visibility = View.VISIBLE
                petHelper.popUpView.postDelayed({
                    hideAndRun(petHelper) {
                        endListener.invoke()
                    }
                },duration*1000L)
                // Stopping at the first match means only one hide is scheduled.
                return
            }
        }
    }
    private fun hideAndRun(petHelper: PetPopUpHelper,endListener:()->Unit)
    {
        petHelper.popUpView.visibility = View.GONE
        endListener.invoke()
    }
}
