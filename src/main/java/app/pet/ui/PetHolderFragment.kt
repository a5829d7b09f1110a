package app.pet.ui

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.FragmentPetHolderBinding
import com.valmevik.todolist.pet.feature.activity.PetActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import pet.repository.PetPreferenceStore

/**
 * The main screen's pet panel (in ctnPet): it holds the pet home (PetActivity) in its container
 * and, while the user hasn't answered it, the reminder to come back to the pet (got it / never
 * remind), kept in the pet reminder store.
 */
@AndroidEntryPoint
class PetHolderFragment : BindingHiltFragment<FragmentPetHolderBinding>(FragmentPetHolderBinding::inflate) {

    @Inject
    lateinit var reminderRepository: PetPreferenceStore

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, PetActivity.newInstance(arguments), PetActivity::class.java.name)
                .commit()
        }
        binding.close.setOnClickListener { close() }
        binding.guide.isVisible = false
        binding.gotit.setOnClickListener {
            binding.guide.isVisible = false
            lifecycleScope.launch { reminderRepository.setIsRemindToComebackBefore(true) }
        }
        binding.neverRemind.setOnClickListener {
            binding.guide.isVisible = false
            lifecycleScope.launch { reminderRepository.setDoNotDisturb(true) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            val config = reminderRepository.observeConfig().first().getOrNull() ?: return@launch
            binding.guide.isVisible = !config.isRemindBefore
        }
    }

    private fun close() {
        parentFragmentManager.beginTransaction().remove(this).commitAllowingStateLoss()
    }
}
