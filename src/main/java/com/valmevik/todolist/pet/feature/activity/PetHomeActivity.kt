/*
 * Hosts a PetActivity fragment in the content container, built from the launching intent's extras.
 * On creation it opens the login screen if needed, shows the fragment, then emits a
 * PetHomeCallback event. A new intent replaces the fragment, and destroy stops its timers and
 * releases its resources.
 */
package com.valmevik.todolist.pet.feature.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.databinding.ActivityPetHomeBinding
import com.valmevik.todolist.user.login.LoginManager
import com.valmevik.todolist.user.login.TodolistLoginActivity
import dagger.hilt.android.AndroidEntryPoint
import java.lang.ref.WeakReference
import kotlinx.coroutines.launch
import pet.home.PetHomeCallback

@AndroidEntryPoint
class PetHomeActivity :
    Hilt_PetHomeActivity<ActivityPetHomeBinding>(ActivityPetHomeBinding::inflate) {

    /**
     * Weak so the fragment isn't kept alive by this activity; if it has been collected, onDestroy
     * skips cleanup.
     */
    private var petActivityRef: WeakReference<PetActivity>? = null

    companion object {
        const val EXTRA_KEY_DESTINATION = "extra_key_destination"

        const val DESTINATION_0 = 0

        const val DESTINATION_1 = 1

        const val DESTINATION_2 = 2

        const val DESTINATION_3 = 3

        const val DESTINATION_4 = 4

        const val DESTINATION_5 = 5

        /**
         * Starts with no extras, so intent.extras is null and the fragment gets null.
         */
        fun start(context: Context) {
            val intent = Intent(context, PetHomeActivity::class.java)
            context.startActivity(intent)
        }
    }

    private fun showPetFragment(extra: Bundle?) {
        val petActivity = PetActivity.newInstance(extra)
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.run {
            // replace swaps out any earlier PetActivity in the container instead of stacking
            // another.
            replace(com.valmevik.todolist.R.id.content, petActivity, PetActivity::class.java.name)
            // 提交完成后重置延迟，并延时设置标题
            runOnCommit {
                petActivity.setDelayMillis(0)
                binding.root.postDelayed({
                    petActivity.setTitle("我的")
                }, 100)
            }
            commit()
        }
        // Set immediately, before the asynchronous commit has run.
        petActivityRef = WeakReference(petActivity)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This activity isn't finished, so the fragment is still shown beneath the login screen.
        if (!LoginManager.isLoggedIn()) {
            TodolistLoginActivity.start(this)
        }
        val extra = intent.extras
        showPetFragment(extra)
        // Runs in lifecycleScope, so it is cancelled if the activity is destroyed first.
        lifecycleScope.launch {
            PetHomeCallback.emitEvent()
        }
    }

    override fun onDestroy() {
        petActivityRef?.get()?.stopTimers()
        petActivityRef?.get()?.releaseResources()
        super.onDestroy()
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Builds a fresh fragment from the new intent's extras.
        showPetFragment(intent?.extras)
    }
}
