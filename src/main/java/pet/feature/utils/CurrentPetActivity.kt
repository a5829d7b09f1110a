package pet.feature.utils

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentManager
import challenge.findFragmentActivity
import com.valmevik.todolist.pet.feature.activity.PetActivity

/**
 * The pet home the composing page belongs to: the PetActivity in the hosting activity's fragments
 * (PetHomeActivity's own, or the one nested in the main screen's pet panel), or null.
 */
@Composable
fun currentPetActivity(): PetActivity? {
    val activity = LocalContext.current.findFragmentActivity() ?: return null
    return findPetActivity(activity.supportFragmentManager)
}

private fun findPetActivity(fragmentManager: FragmentManager): PetActivity? {
    fragmentManager.fragments.forEach { fragment ->
        if (fragment is PetActivity) return fragment
        findPetActivity(fragment.childFragmentManager)?.let { return it }
    }
    return null
}
