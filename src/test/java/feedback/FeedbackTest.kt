package feedback

import android.view.View
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import api.NetworkClient
import com.valmevik.todolist.ComposeScreens
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.compose.NavigationActivity
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.texts
import com.valmevik.todolist.user.about.AboutUsActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * About us' "contact us" opens the feedback page; a feedback written on its create form is stored by
 * the backend stand-in and listed on the page with its time. The Compose UI test library isn't in the build, so
 * the screens are driven through their semantics (the actions accessibility and tests use).
 */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest {
    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val screens = ComposeScreens()

    @Test
    fun submittedFeedbackIsStoredAndListed() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13800138000", "imei-7")
        // An open popup asks for a frame every frame; paused, frames follow the clock idleUntil advances.
        ShadowChoreographer.setPaused(true)

        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get()
        about.findViewById<View>(R.id.contact_us).performClick()
        val intent = shadowOf(about).nextStartedActivity
        assertEquals(NavigationActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()

        screens.tap(page.getString(R.string.feedback_button)) // the empty list's "write feedback" button
        screens.tap(page.getString(R.string.feedback_category_hint))
        screens.tap("问题反馈") // a category the stand-in offers (backend-data.json)
        val (title, content) = idleUntil("no text fields") {
            screens.nodes().filter { it.config.getOrNull(SemanticsActions.SetText) != null }
                .sortedBy { it.boundsInRoot.top }.takeIf { it.size == 2 }
        }
        title.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("The sync button is hard to find"))
        content.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("Put it on the main screen, please"))
        screens.tap(page.getString(R.string.feedback_sumbit_button))

        // The success dialog closes after 2 s and the form goes back to the page, which lists the feedback.
        val form = page.getString(R.string.feedback_create_title)
        idleUntil("feedback not listed") {
            screens.nodes().takeIf { all -> all.none { form in it.texts() } }
                ?.firstOrNull { "The sync button is hard to find" in it.texts() }
        }
        // Its time is shown as the server sends it: a readable date and time.
        val time = Regex("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}:\\d{2}")
        idleUntil("no readable time listed") { screens.nodes().flatMap { it.texts() }.firstOrNull { time.matches(it) } }
        val stored = runBlocking { NetworkClient.fetchFeedbacks(1, 20) }!!.data!!.list
        assertEquals(listOf(2), stored.map { it.cateId })
        assertEquals("The sync button is hard to find", stored.single().content)
        assertEquals("Put it on the main screen, please", stored.single().contactWay)
    }
}
