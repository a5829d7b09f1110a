package mood

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import api.NetworkClient
import app.mood.dialog.MoodDialog
import cn.nt.lib.analytics.CrashHandler
import com.valmevik.todolist.App
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.mood.MoodPhotoActivity
import com.valmevik.todolist.mood.list.MoodListActivity
import com.valmevik.todolist.mood.review.edit.DiaryEditActivity
import com.valmevik.todolist.mood.review.edit.DiaryEditMoodFragment
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.routeTo
import com.valmevik.todolist.user.vip.VipProductsV2Activity
import java.io.ByteArrayInputStream
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import util.UserRefresher

/**
 * The main screen offers today's mood prompt to a signed-in user with nothing recorded today; what
 * is written there is saved to the backend and shows in the mood diary. Opened from the diary, the
 * entry is edited in the diary editor, gets two photos (for a VIP account) and is saved; the diary
 * shows the new text and its photos open in the photo viewer.
 */
@RunWith(RobolectricTestRunner::class)
@Config(instrumentedPackages = ["widget.ext"]) // debounced taps read Robolectric's clock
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

        // The entry opens in the diary editor. (The first screen to come to the foreground handed the analytics'
        // crash handler the JVM's default, none: a crash fails the test, as Android's own handler ends the app.)
        CrashHandler.getInstance().defaultHandler = Thread.UncaughtExceptionHandler { _, e -> throw e }
        itemOf(listed).performClick()
        val editor = Robolectric.buildActivity(DiaryEditActivity::class.java, started(diary, DiaryEditActivity::class.java)).setup().get()
        val page = idleUntil("no diary page") { editor.supportFragmentManager.fragments.filterIsInstance<DiaryEditMoodFragment>().firstOrNull()?.view }
        page.findViewById<TextView>(R.id.edittext).text = "Walked by the river, then read"
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)

        // Photos are for VIP: an account that isn't gets the VIP page; made VIP, it picks two.
        page.findViewById<View>(R.id.iv_add_image).performClick()
        started(editor, VipProductsV2Activity::class.java)
        backend.server.setVip("13800138000", System.currentTimeMillis() / 1000 + 30 * 86400)
        runBlocking { UserRefresher.refresh() }
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)
        page.findViewById<View>(R.id.iv_add_image).performClick()
        val picker = idleUntil("no picker") { shadowOf(editor).nextStartedActivityForResult }
        val photos = listOf(Uri.parse("content://media/external/images/media/71"), Uri.parse("content://media/external/images/media/72"))
        val resolver = shadowOf(ApplicationProvider.getApplicationContext<App>().contentResolver)
        photos.forEach { resolver.registerInputStream(it, ByteArrayInputStream("photo $it".toByteArray())) }
        shadowOf(editor).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().apply { clipData = ClipData.newRawUri("", photos[0]).apply { addItem(ClipData.Item(photos[1])) } })
        idleUntil("photos not shown") { page.findViewById<RecyclerView>(R.id.rv_image).adapter?.itemCount?.takeIf { it == 2 } }
        shadowOf(Looper.getMainLooper()).idleFor(1100, TimeUnit.MILLISECONDS)

        page.findViewById<View>(R.id.tv_save).performClick()
        val saved = idleUntil("not saved") {
            runBlocking { NetworkClient.getExperiences(today()) }.data?.experiencesList?.firstOrNull()?.takeIf { it.images.size == 2 }
        }
        assertEquals("Walked by the river, then read", saved.content)
        idleUntil("the editor stayed open") { editor.isFinishing.takeIf { it } }

        // The diary shows the new text; a photo there opens the viewer on both.
        val edited = idleUntil("edit not listed") {
            diary.window.decorView.find { it is TextView && it.text.toString() == saved.content && it.isShown }
        }
        val photo = idleUntil("no photo") { itemOf(edited).find { it.id == R.id.imageview && it.isShown } }
        photo.performClick()
        val viewer = Robolectric.buildActivity(MoodPhotoActivity::class.java, started(diary, MoodPhotoActivity::class.java)).setup().get()
        assertEquals(2, viewer.findViewById<ViewPager2>(R.id.vp).adapter?.itemCount)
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
