package research

import aichat.TodoAddDialog
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.valmevik.todolist.ComposeScreens
import com.valmevik.todolist.Preference
import com.valmevik.todolist.compose.NavigationActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.research.ui.ResearchAction
import com.valmevik.todolist.research.ui.ResearchMainViewModel
import com.valmevik.todolist.routeTo
import com.valmevik.todolist.texts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The new-user research: the answer "学习" is submitted, the proposal page ("/newbie/proposal.html") shows the
 * plans the backend stand-in proposes for it, and a proposed plan's item adds that plan to the database.
 */
@RunWith(RobolectricTestRunner::class)
class ResearchProposalTest {
    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val screens = ComposeScreens()

    @Test
    fun answeredResearchProposesPlansThatCanBeAdded() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13800138000", "imei-8")

        // The questionnaire's pages (ResearchMainActivity's) aren't in the build: its view model takes the
        // answers as their taps pass them, loading the stand-in's question and submitting on "next".
        val research = ResearchMainViewModel(SavedStateHandle(), Dispatchers.IO)
        research.viewModelScope.launch { research.uiState.collect {} } // the page's collector
        idleUntil("no questions") { research.uiState.value.sections.takeIf { it.isNotEmpty() } }
        research.dispatchAction(ResearchAction.SelectOption(0, 2)) // "学习"
        research.dispatchAction(ResearchAction.Next)
        idleUntil("no proposal after the answers") { ResearchRepository.proposal }

        // The proposal page, opened as its deep link does, lists the plans proposed for studying.
        val page = routeTo("/newbie/proposal.html", NavigationActivity::class.java)
        val item = idleUntil("the proposed plan is not shown") {
            screens.nodes().firstOrNull { "背30个单词" in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
        }
        assertTrue(screens.nodes().none { "23点前睡觉" in it.texts() }) // the other answer's plan

        // Tapping the proposed plan opens the add dialog filled with it; "add" stores it.
        item.config[SemanticsActions.OnClick].action!!.invoke()
        val dialog = idleUntil("no add dialog") { page.window.decorView.find { it is TodoAddDialog } as TodoAddDialog? }
        assertEquals("背30个单词", dialog.binding.edittext.text.toString())
        dialog.binding.add.performClick()
        val stored = idleUntil("the proposed plan was not stored") {
            TodolistDatabase.getAllTodos().firstOrNull { it.title == "背30个单词" }
        }
        assertEquals(0, stored.type) // the link's level 1, the highest priority
    }
}
