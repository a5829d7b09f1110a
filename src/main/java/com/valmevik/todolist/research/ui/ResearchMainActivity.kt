/*
 * Hosts a multi-step research flow as a single Compose screen, switching between five page
 * composables with a horizontal slide. The starting page comes from an intent extra set by
 * startPage. Each page's callbacks then advance a remembered page index, finish the activity, or
 * route a URL through AppPageRouter. Back handling reads the ResearchMainViewModel state rather
 * than that page index. On destruction the activity notifies data listeners and hides the research
 * window.
 */
package com.valmevik.todolist.research.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material3.Surface
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import app.currency.TodoUserCallback
import app.log.LogUtils.logInfoWithTag
import app.theme2.TodolistTheme
import com.valmevik.todolist.AppPageRouter
import dagger.hilt.android.AndroidEntryPoint
import guidance.GuidesSetting
import research.old.ResearchOldUserLoadingScreen
import research.old.ResearchOldUserReporterScreen
import research.ui.ResearchOldUserScreen
import research.ui.researchPrepareScreen

@AndroidEntryPoint
class ResearchMainActivity : Hilt_ResearchMainActivity() {

    /**
     * Resolved lazily on first access from the activity's own ViewModelStore, so it outlives
     * configuration changes while the activity is alive.
     */
    private val viewModel: ResearchMainViewModel by lazy {
        ViewModelProvider(this)[ResearchMainViewModel::class.java]
    }

    /**
     * On page 1, a selected section (any id other than -1) is closed first: answers are cleared
     * and the view model is sent back to page 1 with no section. Back leaves the activity normally
     * only when no section is selected or the view model's section index is not page 1.
     */
    override fun onBackPressed() {
        val state = viewModel.uiState.value
        if (state.curSectionIndex == PAGE_1) {
            if (state.curSectionId == -1) {
                super.onBackPressed()
            } else {
                viewModel.clearAnswers()
                viewModel.dispatchAction(ResearchAction.GoToPage(PAGE_1, -1))
            }
        } else {
            super.onBackPressed()
        }
    }

    override fun shouldUseEdgeToEdge(): Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        GuidesSetting.setIndexOver(true)
        logInfoWithTag("TodolistActivityWindowManager", "ResearchMainActivity onCreate:")
        setContent {
            TodolistTheme {
                Surface(
                    Modifier
                        .fillMaxSize(),
                    color = Color.White,
                    contentColor = Color.White
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxSize()
                            .systemBarsPadding()
                    ) {
                        // Seeded from the launch extra, falling back to PAGE_0 when the intent or
                        // extra is absent; afterwards only the page callbacks below change it.
                        var currentPage by remember {
                            mutableStateOf(intent?.getIntExtra(INTENT_PAGE_KEY, 0) ?: 0)
                        }
                        // Each change of currentPage slides the new page in from the right edge,
                        // offset by its full width, while the old page leaves to the left. Both
                        // moves last 300 ms with FastOutSlowInEasing.
                        AnimatedContent(
                            targetState = currentPage,
                            modifier = Modifier.fillMaxSize(),
                            transitionSpec = {
                                slideInHorizontally(
                                    animationSpec = tween(
                                        durationMillis = 300,
                                        easing = FastOutSlowInEasing
                                    )
                                ) { it } togetherWith slideOutHorizontally(
                                    animationSpec = tween(
                                        durationMillis = 300,
                                        easing = FastOutSlowInEasing
                                    )
                                ) { -it }
                            },
                            label = ""
                        ) {
                            // Forward chain: PAGE_0 leads to PAGE_1, and PAGE_2 leads to PAGE_3
                            // and then PAGE_4. No callback here enters PAGE_2, so within this
                            // activity it is reached only through the launch extra. Any value
                            // outside 0–4 renders an empty page.
                            when (it) {
                                PAGE_0 -> {
                                    ResearchIntroScreen(
                                        selectPage1 = {
                                            currentPage = PAGE_1
                                        }
                                    )
                                }
                                PAGE_1 -> {
                                    // Closing finishes the activity outright. A research request
                                    // hands the URL to AppPageRouter as a parsed Uri without
                                    // finishing this activity.
                                    ResearchOldUserScreen(
                                        closeAction = {
                                            finish()
                                        },
                                        requireResearch = { url ->
                                            AppPageRouter(this@ResearchMainActivity).route(url.toUri())
                                        }
                                    )
                                }
                                PAGE_2 -> {
                                    researchPrepareScreen(
                                        selectPage3 = {
                                            currentPage = PAGE_3
                                        }
                                    )
                                }
                                PAGE_3 -> {
                                    ResearchOldUserLoadingScreen(
                                        onNavigateToReporter = {
                                            currentPage = PAGE_4
                                        }
                                    )
                                }
                                PAGE_4 -> {
                                    // An error on the reporter page ends the whole activity rather
                                    // than returning to an earlier page.
                                    ResearchOldUserReporterScreen(
                                        finishFromError = {
                                            finish()
                                        }
                                    )
                                }
                                else -> {

                                }
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Listeners are notified before the superclass teardown, and the research window is hidden
     * only after it.
     */
    override fun onDestroy() {
        TodoUserCallback.notifyDataListeners()
        super.onDestroy()
        ResearchTodolistWindow.hide()
    }

    companion object {
        /**
         * Extra key shared by startPage and the initial page read in onCreate.
         */
        private const val INTENT_PAGE_KEY = "show_page"

        @JvmStatic
        fun startPage(context: Context, page: Int = 0) {
            context.startActivity(Intent(context, ResearchMainActivity::class.java).apply {
                putExtra(INTENT_PAGE_KEY, page)
            })
        }

        /**
         * Page indices matched by the when in onCreate; PAGE_1 is also the section index that
         * onBackPressed compares against the view model state.
         */
        const val PAGE_0 = 0
        const val PAGE_1 = 1
        const val PAGE_2 = 2
        const val PAGE_3 = 3
        const val PAGE_4 = 4
    }
}
