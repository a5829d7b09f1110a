/*
 * Back-press handler for PetActivity that acts only on the activity's first attached fragment. For
 * feed, props and sport home fragments it releases their state. For any other fragment it clears
 * the back stack and removes that fragment.
 */
package pet.home

import app.backpressed.OnBackPressedHandler
import app.extension.removeFragment
import com.valmevik.todolist.pet.feature.activity.PetActivity
import pet.feed.FeedHomeFragment
import pet.props.PropsHomeFragment
import pet.sport.SportHomeFragment

class PetHomeLayoutDownOnBackPressedHandler(private val petHomeFragment: PetActivity) :
    OnBackPressedHandler {

    override fun isEnabled(): Boolean {
        if (petHomeFragment.supportFragmentManager.fragments.isNotEmpty()) {
            // 只处理第一个子 Fragment
            petHomeFragment.supportFragmentManager.fragments.forEach {
                when (it) {
                    is FeedHomeFragment -> {
                        it.clearState()
                    }

                    is PropsHomeFragment -> {
                        it.clearActivityReference()
                    }

                    is SportHomeFragment -> {
                        it.releaseResources()
                    }

                    else -> {
                        petHomeFragment.clearBackStack()
                        petHomeFragment.removeFragment(it)
                    }
                }
                // Returning from inside forEach leaves isEnabled after the first fragment, so only
                // that one is handled and the press counts as consumed.
                return true
            }
        }
        // With no fragments attached, the press is not consumed.
        return false
    }

}
