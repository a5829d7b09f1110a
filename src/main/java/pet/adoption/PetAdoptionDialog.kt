/*
 * Shows the adoption flow in Compose inside a Hilt fragment. One-off effects from
 * PetAdoptionViewModel (a toast, or naming success) are collected for as long as the content is
 * composed, while the UI state is drawn only in its Success form. Page changes, adoption and
 * naming go back to the view model, and the closing callbacks dismiss the dialog.
 */
package pet.adoption

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxSize
import androidx.fragment.app.viewModels
import app.ext.dismissSafely
import app.health.dialog.PetAdoptionShareDialog
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the adoption pages (guide, options, result, naming, certification) of AdoptionScreen.
 * The arguments must hold EntranceState.KEY_ENTRANCE and EntranceState.KEY_RENAMED, which
 * PetAdoptionViewModel reads from its saved state.
 */
@AndroidEntryPoint
class PetAdoptionDialog : HiltFragment() {

    private val viewModel: PetAdoptionViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setComposeContent {
            LaunchedEffect(Unit) {
                // The effect is keyed on Unit, so one collector runs for the life of the
                // composition. A naming success closes the dialog only when finishNow is set.
                viewModel.effectFlow.collect { effect ->
                    when (effect) {
                        is PetAdoptionEffect.ShowToast ->
                            Toast.makeText(requireContext(), effect.message, Toast.LENGTH_SHORT).show()
                        is PetAdoptionEffect.OnTakeNameSuccess ->
                            if (effect.finishNow) dismissSafely()
                    }
                }
            }
            val state by viewModel.uiState.collectAsState()
            val success = state as? PetAdoptionUiState.Success
            // Any state other than Success composes nothing, so the host stays empty until the
            // view model reports success.
            if (success != null) AdoptionScreen(
                state = success,
                index = success.entrance,
                onOptionsNext = { dismissSafely() },
                onOptionSelected = { viewModel.adopt(it) },
                onGuideNext = { viewModel.setPageType(SessionState.OPTIONS) },
                onResultDone = { viewModel.setPageType(SessionState.NAMING) },
                onCertificationNext = { dismissSafely() },
                onCertificationDone = { PetAdoptionShareDialog.show(parentFragmentManager) },
                onNameSave = { name, call -> viewModel.takeName(name, call) },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
