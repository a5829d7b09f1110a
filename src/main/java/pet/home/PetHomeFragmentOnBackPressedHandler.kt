/*
 * Back-press handler for PetActivity that closes an open SportDetailFragment.
 */
package pet.home

import app.backpressed.OnBackPressedHandler
import app.extension.removeFragment
import com.valmevik.todolist.pet.feature.activity.PetActivity
import pet.sport.SportDetailFragment

class PetHomeFragmentOnBackPressedHandler(private val petHomeFragment: PetActivity) :
    OnBackPressedHandler {

    /**
     * This check also consumes the press. When a fragment tagged with the SportDetailFragment
     * class name exists, it hides the sport panel, removes that fragment and returns true.
     * Otherwise it returns false.
     */
    override fun isEnabled(): Boolean {
        val fragment =
            petHomeFragment.supportFragmentManager.findFragmentByTag(SportDetailFragment::class.java.name)
        return if (fragment == null) {
            false
        } else {
            petHomeFragment.hideSportPanel()
            petHomeFragment.removeFragment(fragment)
            true
        }
    }

}
