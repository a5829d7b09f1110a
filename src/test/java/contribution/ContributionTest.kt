package contribution

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.toSize
import api.NetworkClient
import app.di.settings.SettingFragment
import com.valmevik.todolist.ComposeScreens
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.compose.NavigationActivity
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.nextStarted
import com.valmevik.todolist.texts
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The Mine tab's contribution entry opens the contribution page with the stand-in's prizes. An empty invite code is
 * refused on the page; another account's code gives a lottery chance; the wheel draws a prize, which the reward
 * dialog shows, the stand-in records and credits, and the page's records list.
 */
@RunWith(RobolectricTestRunner::class)
class ContributionTest {
    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val screens = ComposeScreens()

    /** Where a node is in its screen, also when it is scrolled out of sight (boundsInRoot is clipped). */
    private val SemanticsNode.unclipped get() = Rect(positionInRoot, size.toSize())

    private fun SemanticsNode.click() = config[SemanticsActions.OnClick].action!!.invoke()

    private fun shows(text: String) = idleUntil("\"$text\" not shown") { screens.nodes().firstOrNull { text in it.texts() } }

    private fun toastShown(text: String) = ShadowToast.getTextOfLatestToast()?.toString() == text ||
        ShadowToast.getLatestToast()?.view?.find { (it as? TextView)?.text?.toString() == text } != null

    @Test
    fun anInviteCodeGivesADrawThatIsRewardedAndRecorded() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        Preference.setLastTabStyle(1) // PrivacyActivity's first-run default: the Mine tab is SettingFragment
        backend.signInByPhone("13800138001", "imei-8") // the friend whose invite code is used
        val code = backend.server.inviteCodeOf("13800138001")
        backend.signInByPhone("13800138000", "imei-9")
        ShadowChoreographer.setPaused(true) // frames follow the clock that idleUntil advances

        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS) // tab taps are debounced
        main.findViewById<View>(R.id.root_mine).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        main.supportFragmentManager.fragments.filterIsInstance<SettingFragment>().single()
            .requireView().findViewById<View>(R.id.tutorial).performClick()
        val intent = nextStarted(main)
        assertEquals(NavigationActivity::class.java.name, intent.component?.className)
        val page = Robolectric.buildActivity(NavigationActivity::class.java, intent).setup().get()
        val chance = shows(page.getString(R.string.contribution_turntable_chance, 0))

        // The invite code's field and, level with it on its right, its submit button, among the page's own nodes
        // (below the fold of the test's small screen).
        fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }
        val pageNodes = generateSequence(chance) { it.parent }.last().all()
        val field = pageNodes.first { it.config.getOrNull(SemanticsActions.SetText) != null }
        val submit = pageNodes.filter { it.config.getOrNull(SemanticsActions.OnClick) != null && it.texts().isEmpty() }
            .first { it.unclipped.left >= field.unclipped.right && it.unclipped.center.y in field.unclipped.top..field.unclipped.bottom }
        submit.click() // nothing typed yet
        idleUntil("an empty code was not refused") { toastShown(page.getString(R.string.contribution_submit_empty)).takeIf { it } }

        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(code))
        submit.click()
        shows(page.getString(R.string.contribution_turntable_chance, 1))

        screens.tap("10钻石") // the wheel, with the stand-in's prizes on it
        val record = idleUntil("the draw was not recorded") { backend.server.contributionRecordsOf("13800138000").firstOrNull() }.asJsonObject
        val prize = record["prize_str"].asString
        shows(page.getString(R.string.contribution_turntable_chance, 0))
        // The wheel stops on the prize 2 to 3 s after the answer; then the reward dialog shows it with its button.
        idleUntil("the reward dialog doesn't show $prize") {
            screens.nodes().firstOrNull { prize in it.texts() && page.getString(R.string.contribution_reward_button) in it.texts() }
        }
        val account = runBlocking { NetworkClient.fetchRecommendations() }!!.data!!
        assertEquals(record["reward_val"].asInt, if (record["reward_type"].asInt == 0) account.diamond else account.score)

        screens.tap(page.getString(R.string.contribution_record))
        val today = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(Date(record["create_time"].asLong * 1000))
        idleUntil("the records don't list $prize of $today") {
            screens.nodes().flatMap { it.texts() }.zipWithNext().firstOrNull { it == prize to today }
        }
    }
}
