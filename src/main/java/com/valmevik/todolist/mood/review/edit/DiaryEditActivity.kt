/*
 * Builds the diary editor from two DiaryEditViewModel streams. Page states choose which fragment
 * fills the container, and one-off events either close the screen after a save or show a network
 * toast. start packs the experience, template and creation time into the intent under the view
 * model's keys; the activity reads none of them itself.
 */
package com.valmevik.todolist.mood.review.edit

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ActivityDiaryEditBinding
import com.valmevik.todolist.mood.list.MoodCallback
import com.valmevik.todolist.mood.review.DiaryTemplate
import com.valmevik.todolist.network.entities.responses.mood.Experience
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import mood.MoodHelper

/**
 * Diary editor host: shows the page of DiaryEditViewModel's page state in fragment_container and
 * closes once the diary is saved. The arguments reach the ViewModel's SavedStateHandle as extras.
 */
@AndroidEntryPoint
class DiaryEditActivity : Hilt_DiaryEditActivity<ActivityDiaryEditBinding>(ActivityDiaryEditBinding::inflate) {

    companion object {
        fun start(
            context: Context,
            experience: Experience? = null,
            template: DiaryTemplate? = null,
            createTime: Long = System.currentTimeMillis()
        ) {
            // The as? cast turns a template that is not Parcelable into a null extra, so only
            // Parcelable templates reach the view model. createTime defaults to the moment start
            // is called.
            val intent = Intent(context, DiaryEditActivity::class.java)
                .putExtra(DiaryEditViewModel.ExperienceKey, experience)
                .putExtra(DiaryEditViewModel.TemplateKey, template as? Parcelable)
                .putExtra(DiaryEditViewModel.CreateTimeKey, createTime)
            context.startActivity(intent)
        }
    }

    private val viewModel: DiaryEditViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleScope.launch {
            viewModel.pageStateFlow.collect { showPage(it) }
        }
        // Each collector gets its own coroutine because collect suspends until the scope ends.
        // Both keep running while the activity is stopped.
        lifecycleScope.launch {
            viewModel.uiEventFlow.collect { onUiEvent(it) }
        }
    }

    private fun showPage(state: DiaryEditViewModel.PageState) {
        val fragment: Fragment = when (state) {
            // Loading leaves the current fragment in place rather than replacing it.
            DiaryEditViewModel.PageState.Loading -> return
            DiaryEditViewModel.PageState.Creating,
            DiaryEditViewModel.PageState.MoodDiary -> DiaryEditMoodFragment.newInstance()
            DiaryEditViewModel.PageState.ReviewDiary -> DiaryEditReviewFragment.newInstance()
            DiaryEditViewModel.PageState.Editing -> DiaryCategoryChosenFragment.newInstance()
        }
        // Collection is not limited to started states, so a state may arrive after
        // onSaveInstanceState. commitAllowingStateLoss avoids the exception commit would throw
        // there, but such a change can be lost if the activity is recreated.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment, state.javaClass.simpleName)
            .commitAllowingStateLoss()
    }

    private fun onUiEvent(event: DiaryEditViewModel.UiEvent) {
        when (event) {
            DiaryEditViewModel.UiEvent.Created,
            DiaryEditViewModel.UiEvent.Updated -> {
                // The experience's time is read from editState as the event arrives and is
                // published before finish.
                MoodCallback.publishTimestamp(MoodHelper.getExperienceTimeMillis(viewModel.editState.value.experience))
                finish()
            }

            is DiaryEditViewModel.UiEvent.ToastNetworkError -> {
                // A null message falls back to the generic network error string.
                ToastUtils.showShort(event.message ?: getString(R.string.common_dlg_net_err))
            }

            else -> Unit
        }
    }
}
