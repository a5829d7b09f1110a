package app.share

import aichat.TodoAddDialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.EditTodoActivity
import com.valmevik.todolist.activity.ShareActivity
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.database.TodolistDatabase
import com.valmevik.todolist.find
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.nextStarted
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * A plan's editor offers "share" in its more menu: the share page draws the plan, and the day's plans, into images
 * that go to the phone's share sheet. Titles pass the stand-in's sensitive-word filter first, and the page says so
 * when one was masked.
 */
@RunWith(RobolectricTestRunner::class)
class SharePlanImageTest {
    @get:Rule
    val backend = BackendRule()

    /** Adds [title] for today with the centre "+" dialog. */
    private fun TodolistActivity.addPlan(title: String) {
        idleUntil("the + button is never bound") { findViewById<View>(R.id.add).takeIf { it.hasOnClickListeners() } }
            .performClick()
        val dialog = idleUntil("no add dialog") { window.decorView.find { it is TodoAddDialog } as TodoAddDialog? }
        dialog.binding.edittext.setText(title)
        dialog.binding.add.performClick()
        idleUntil("$title was not stored") { TodolistDatabase.getAllTodos().firstOrNull { it.title == title } }
        idleUntil("the dialog stays open") { dialog.takeIf { it.parent == null } }
    }

    /** The image that [share] handed to the share sheet: the file of the app's file provider's cache path. */
    private fun sharedImage(share: ShareActivity): Bitmap {
        val chooser = nextStarted(share)
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("image/*", send.type)
        val uri = send.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("com.valmevik.todolist.fileProvider", uri.authority)
        assertEquals("cache", uri.pathSegments.first()) // the provider's <cache-path name="cache">
        return BitmapFactory.decodeFile(File(share.cacheDir, uri.pathSegments.drop(1).joinToString("/")).path)
    }

    /** The texts that the shown rows of the day page's lists hold. */
    private fun ShareActivity.dayRows(): List<String> {
        val rows = mutableListOf<String>()
        window.decorView.find { if (it.id == R.id.item_todo_title && it.isShown) rows += (it as TextView).text.toString(); false }
        return rows.sorted()
    }

    @Test
    fun theEditorSharesThePlanAndItsDayAsImages() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        val main = Robolectric.buildActivity(TodolistActivity::class.java).setup().get()
        main.addPlan("Read 20 pages")
        main.addPlan("Reply to the 坏词 letter")

        // The plan opens in the editor; more, "share".
        idleUntil("the plan is not listed") {
            main.window.decorView.find { it.id == R.id.title_text && it is TextView && it.text.toString() == "Reply to the 坏词 letter" && it.isShown }
                ?.let { row -> generateSequence(row) { it.parent as? View }.firstOrNull { it.hasOnClickListeners() && it.findViewById<View>(R.id.accessory_view) != null } }
        }.performClick()
        val editor = Robolectric.buildActivity(EditTodoActivity::class.java, nextStarted(main)).setup().get()
        idleUntil("the editor shows no title") { editor.findViewById<TextView>(R.id.title).takeIf { it.text.toString() == "Reply to the 坏词 letter" } }
        editor.findViewById<View>(R.id.share).performClick()
        val menu = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
        menu.find { it is TextView && it.text.toString() == editor.getString(R.string.edit_todo_share) }!!.performClick()
        val share = Robolectric.buildActivity(ShareActivity::class.java, nextStarted(editor)).setup().get()

        // The plan's page: its title with the sensitive word masked by the stand-in, and a notice that it was.
        val title = idleUntil("the plan page shows no title") {
            share.window.decorView.find { it.id == R.id.plan_title && it.isShown && (it as TextView).text.isNotEmpty() } as TextView?
        }
        assertEquals("Reply to the ** letter", title.text.toString())
        assertTrue(ShadowToast.showedToast(share.getString(R.string.share_tips1)))
        share.findViewById<View>(R.id.share_img).performClick()
        val planImage = sharedImage(share)
        assertTrue(planImage.width > 0 && planImage.height > 0)

        // The day's page lists both plans of the day and counts them.
        share.findViewById<View>(R.id.day_all).performClick()
        idleUntil("the day page doesn't list the day's plans") { share.dayRows().takeIf { it == listOf("Read 20 pages", "Reply to the ** letter") } }
        val count = share.window.decorView.find { it.id == R.id.plan_num && it.isShown } as TextView
        assertEquals(share.getString(R.string.plan_count, 2), count.text.toString())
        share.findViewById<View>(R.id.share_img).performClick()
        val dayImage = sharedImage(share)
        assertTrue(dayImage.width > 0 && dayImage.height > 0)
    }
}
