package mood

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.NetworkClient
import app.mood.dialog.MoodDialog
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.mood.list.MoodListActivity
import com.valmevik.todolist.mood.review.edit.DiaryEditActivity
import com.valmevik.todolist.mood.review.edit.DiaryEditViewModel
import com.valmevik.todolist.network.entities.responses.mood.Experience
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.routeTo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The main screen offers today's mood prompt to a signed-in user with nothing recorded today; what
 * is written there is saved to the backend and shows in the mood diary; tapped there, it opens in the
 * diary editor.
 */
@RunWith(RobolectricTestRunner::class)
class MoodDiaryTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun moodPromptSavesAnEntryThatTheDiaryLists() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13800138000", "imei-5")

        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        val prompt = idleUntil("no mood prompt") { main.supportFragmentManager.fragments.filterIsInstance<MoodDialog>().firstOrNull()?.view }
        val entry = "Walked by the river"
        prompt.findViewById<TextView>(R.id.edittext).text = entry
        prompt.findViewById<View>(R.id.save).performClick()
        idleUntil("not saved") { runBlocking { NetworkClient.getExperiences(today()) }.data?.experiencesList?.firstOrNull() }

        val diary = routeTo("/experience/index.html", MoodListActivity::class.java, from = main)
        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS)
        diary.findViewById<View>(R.id.toggle).performClick() // from the share page to the diary list
        val listed = idleUntil("entry not listed") { diary.window.decorView.find { it is TextView && it.text.toString() == entry && it.isShown } }

        // The entry opens in the diary editor, with the entry.
        itemOf(listed).performClick()
        val editor = started(diary, DiaryEditActivity::class.java)
        assertEquals(entry, editor.getParcelableExtra<Experience>(DiaryEditViewModel.ExperienceKey)?.content)
    }

    /** The list item (a child of its RecyclerView) that holds [view]. */
    private fun itemOf(view: View): View = generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView && it.parent !== view }
        .let { if ((it.parent as RecyclerView).id == R.id.rv_image) itemOf(it.parent as View) else it }

    /** The next screen [from] started that is [screen]. */
    private fun started(from: Activity, screen: Class<*>): Intent = idleUntil("${screen.simpleName} not started") {
        generateSequence { shadowOf(from).nextStartedActivity }.firstOrNull { it.component?.className == screen.name }
    }

    private fun today() = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(java.util.Date())
}
