package mood

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.github.chrisbanes.photoview.PhotoView
import com.umeng.socialize.ShareAction
import com.umeng.socialize.bean.SHARE_MEDIA
import com.umeng.socialize.media.UMImage
import api.NetworkClient
import cn.nt.lib.analytics.CrashHandler
import app.mood.dialog.MoodCalendarShareDialog
import app.mood.dialog.MoodDialog
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.nodes
import com.valmevik.todolist.started
import com.valmevik.todolist.mood.MoodPhotoActivity
import com.valmevik.todolist.mood.list.MoodListActivity
import com.valmevik.todolist.mood.review.share.ShareImageDialog
import com.valmevik.todolist.mood.review.ReviewTemplateContent
import com.valmevik.todolist.mood.review.edit.DiaryCategoryChosenFragment
import com.valmevik.todolist.mood.review.edit.DiaryEditActivity
import com.valmevik.todolist.mood.review.edit.DiaryEditMoodFragment
import com.valmevik.todolist.mood.review.edit.DiaryEditReviewFragment
import com.valmevik.todolist.mood.review.edit.DiaryEditViewModel
import com.valmevik.todolist.network.entities.responses.mood.Experience
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.routeTo
import com.valmevik.todolist.texts
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import requests.UpdateExperienceRequest
import todolist.viewmodel.AnalysisFragment
import util.UserRefresher

/**
 * The main screen offers today's mood prompt to a signed-in user with nothing recorded today; what
 * is written there is saved to the backend and shows in the mood diary; tapped there, it opens in the
 * diary editor. A new entry begun from the diary ("write mood") keeps its text, and the editor goes on, after a
 * visit to the tag page. An entry written with two photos (a VIP account's) shows them in the diary and the photo viewer,
 * and the diary shares it as an image through the share sheet's platforms (the Umeng stand-in).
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

    @Test
    fun anEntrysPhotosShowAndTheDiarySharesItAsAnImage() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13700137000", "imei-12")
        backend.server.setVip("13700137000", System.currentTimeMillis() / 1000 + 30 * 86400) // photos are VIP's (VipGatesTest)
        runBlocking { UserRefresher.refresh() } // as the login screen does after signing in

        // The prompt: text and two photos picked from the gallery.
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        val prompt = idleUntil("no mood prompt") { main.supportFragmentManager.fragments.filterIsInstance<MoodDialog>().firstOrNull()?.view }
        val entry = "Picnic by the lake"
        prompt.findViewById<TextView>(R.id.edittext).text = entry
        val tiles = prompt.findViewById<RecyclerView>(R.id.recyclerview)
        idleUntil("no add-image tile") { tiles.findViewHolderForAdapterPosition(0)?.itemView }.performClick()
        val pick = idleUntil("no gallery opened") { shadowOf(main).nextStartedActivityForResult }
        val photos = listOf("lake", "basket").map { name ->
            val file = File(main.cacheDir, "$name.png")
            file.outputStream().use { Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            Uri.fromFile(file)
        }
        val picked = Intent().apply { clipData = ClipData.newRawUri("", photos[0]).apply { addItem(ClipData.Item(photos[1])) } }
        shadowOf(main).receiveResult(pick.intent, Activity.RESULT_OK, picked)
        idleUntil("the photos are not added") { tiles.adapter?.itemCount?.takeIf { it == 3 } } // two photos and the add tile
        prompt.findViewById<View>(R.id.save).performClick()
        val saved = idleUntil("not saved with its photos") {
            runBlocking { NetworkClient.getExperiences(today()) }.data?.experiencesList?.firstOrNull()?.takeIf { it.images.size == 2 }
        }

        // The diary lists it with its photos; the second opens the photo viewer on it, with both.
        val diary = routeTo("/experience/index.html", MoodListActivity::class.java, from = main)
        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS)
        diary.findViewById<View>(R.id.toggle).performClick() // from the share page to the diary list
        val item = itemOf(idleUntil("entry not listed") { diary.window.decorView.find { it is TextView && it.text.toString() == entry && it.isShown } })
        val photoList = item.findViewById<RecyclerView>(R.id.rv_image)
        idleUntil("the photos are not shown") { photoList.findViewHolderForAdapterPosition(1)?.itemView?.findViewById<View>(R.id.imageview) }.performClick()
        val viewerIntent = started(diary, MoodPhotoActivity::class.java)
        assertEquals(saved.images, viewerIntent.getStringArrayListExtra(MoodPhotoActivity.KEY_URL))
        val viewer = Robolectric.buildActivity(MoodPhotoActivity::class.java, viewerIntent).setup().get()
        val pager = viewer.findViewById<ViewPager2>(R.id.vp)
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(1, pager.currentItem)
        idleUntil("no photo shown") { viewer.window.decorView.find { it is PhotoView && it.isShown } }

        // The entry's menu, "share": the image of the entry, handed to WeChat through the share stand-in.
        item.findViewById<View>(R.id.iv_option).performClick()
        shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView.findViewById<View>(R.id.share).performClick()
        val dialog = idleUntil("no share image") { diary.supportFragmentManager.fragments.filterIsInstance<ShareImageDialog>().firstOrNull()?.view }
        val wechat = idleUntil("no WeChat in the share list") {
            dialog.find { it is TextView && it.text.toString() == diary.getString(R.string.wechat) && it.isShown }
        }
        generateSequence(wechat) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        val shared = idleUntil("nothing handed to the share stand-in") { ShareAction.lastShared() }
        assertEquals(SHARE_MEDIA.WEIXIN, shared.platform)
        val image = (shared.media as UMImage).asBitmap()
        assertTrue(image.width > 0 && image.height > 0)
    }

    @Test
    @Config(instrumentedPackages = ["widget.ext"]) // debounced taps read Robolectric's clock
    fun aReviewEntryOpenedFromTheDiaryIsEditedAndSaved() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13600136000", "imei-13")
        // A review entry (type 2, three sections, the first filled in) on the stand-in, written through the app's own save call.
        val sections = listOf(
            ReviewTemplateContent("Wins", listOf(ReviewTemplateContent("Finished the book"))),
            ReviewTemplateContent("Misses"), ReviewTemplateContent("Next week"))
        val written = "Slept early"
        runBlocking { NetworkClient.uploadEventRecord(UpdateExperienceRequest(0, 0, today(), written, emptyList(), 2, 0, "${today()} 00:05", emptyList(), ReviewTemplateContent("My week", sections))) }

        val diary = routeTo("/experience/index.html", MoodListActivity::class.java)
        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS)
        diary.findViewById<View>(R.id.toggle).performClick() // from the share page to the diary list
        itemOf(idleUntil("entry not listed") { diary.window.decorView.find { it is TextView && it.text.toString() == written && it.isShown } }).performClick()
        val editor = Robolectric.buildActivity(DiaryEditActivity::class.java, started(diary, DiaryEditActivity::class.java)).setup().get()
        val page = idleUntil("no review page") { editor.supportFragmentManager.fragments.filterIsInstance<DiaryEditReviewFragment>().firstOrNull()?.view }

        // Unchanged, "save" saves nothing and the editor stays.
        page.findViewById<View>(R.id.tv_save).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(1500, TimeUnit.MILLISECONDS)
        assertTrue(!editor.isFinishing)

        // The comment edited and saved: the stand-in holds the new text, the editor closes and the diary shows it.
        val edited = "Slept early, woke rested"
        page.findViewById<TextView>(R.id.comment).text = edited
        shadowOf(Looper.getMainLooper()).idle()
        page.findViewById<View>(R.id.tv_save).performClick()
        idleUntil("the editor did not close") { editor.isFinishing.takeIf { it } }
        assertEquals(edited, runBlocking { NetworkClient.getExperiences(today()) }.data?.experiencesList?.single()?.content)
        idleUntil("the diary does not show the new text") { diary.window.decorView.find { it is TextView && it.text.toString() == edited && it.isShown } }
    }

    @Test
    fun aNewMoodEntryBackFromTheTagPageKeepsItsTextAndTheEditorGoesOn() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13500135000", "imei-14")
        val diary = routeTo("/experience/index.html", MoodListActivity::class.java)
        // A crash fails the test (AppPageRouterTest): the analytics' crash handler would pass it on to none.
        CrashHandler.getInstance().defaultHandler = Thread.UncaughtExceptionHandler { _, e -> throw e }
        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS)

        // The share page's "write mood", then the plain mood diary: the editor opens on a new entry, typed in.
        diary.findViewById<View>(R.id.tv_w_mood).performClick()
        val entrance = idleUntil("no diary entrance") {
            diary.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<AnalysisFragment>().firstOrNull()?.view
        }
        // The sheet rises into view as it opens.
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS)
        assertEquals(0f, entrance.findViewById<View>(R.id.content).translationY)
        entrance.findViewById<View>(R.id.bg_mood_diary).performClick()
        val editor = Robolectric.buildActivity(DiaryEditActivity::class.java, started(diary, DiaryEditActivity::class.java)).setup().get()
        val page = idleUntil("no mood page") { editor.supportFragmentManager.fragments.filterIsInstance<DiaryEditMoodFragment>().firstOrNull()?.view }
        val written = "Rain on the window"
        page.findViewById<TextView>(R.id.edittext).text = written
        shadowOf(Looper.getMainLooper()).idle()

        // To the tag page and back ("save" there): the mood page sets the text again, a text change that asks to go back,
        // and an untouched form goes back to the tag page; the editor goes on with the entry.
        page.findViewById<View>(R.id.iv_add_tag).performClick()
        val tagPage = idleUntil("no tag page") { editor.supportFragmentManager.fragments.filterIsInstance<DiaryCategoryChosenFragment>().firstOrNull()?.view }
        tagPage.findViewById<View>(R.id.tv_save).performClick()
        idleUntil("the editor did not take the mood page's back") {
            editor.supportFragmentManager.fragments.filterIsInstance<DiaryCategoryChosenFragment>().firstOrNull { it.view != null && it.view !== tagPage }
        }
        assertEquals(written, ViewModelProvider(editor).get(DiaryEditViewModel::class.java).editState.value.experience.content)
        assertTrue(!editor.isFinishing)
    }

    @Test
    fun theMonthShareCardKeepsTheDiarysMonthWhenTheDiaryIsRecreated() {
        Preference.setAuthorized(true)
        backend.signInByPhone("13400134000", "imei-15")
        val diary = Robolectric.buildActivity(MoodListActivity::class.java, routeTo("/experience/index.html", MoodListActivity::class.java).intent).setup()
        shadowOf(Looper.getMainLooper()).idleFor(700, TimeUnit.MILLISECONDS)
        diary.get().findViewById<View>(R.id.share).performClick()
        idleUntil("no month share card") { diary.get().supportFragmentManager.fragments.filterIsInstance<MoodCalendarShareDialog>().firstOrNull()?.view }
        diary.recreate()
        val header = idleUntil("the recreated share card shows no month") {
            val card = diary.get().supportFragmentManager.fragments.filterIsInstance<MoodCalendarShareDialog>().firstOrNull()?.view
            (card?.findViewById<View>(R.id.compose_content)?.find { it is ViewRootForTest } as? ViewRootForTest)?.nodes()?.flatMap { it.texts() }?.takeIf { it.isNotEmpty() }
        }
        val month = SimpleDateFormat(diary.get().getString(R.string.mood_share_title_month), Locale.getDefault()).format(Date())
        assertTrue("the share card shows $header, not $month", month in header)
    }

    /** The list item (a child of its RecyclerView) that holds [view]. */
    private fun itemOf(view: View): View = generateSequence(view) { it.parent as? View }.first { it.parent is RecyclerView && it.parent !== view }
        .let { if ((it.parent as RecyclerView).id == R.id.rv_image) itemOf(it.parent as View) else it }

    private fun today() = java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.getDefault()).format(java.util.Date())
}
