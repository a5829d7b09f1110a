/*
 * Shows a one-time notice about the collection box as a full-screen tinted overlay with an inline
 * clock icon. showMigrateGuide returns unless the version and the stored flag allow it, then turns
 * off the exit callback and fills the overlay. dismissMigrateGuide reverses that and stores the
 * flag, so later calls return early.
 */
package guidance

import app.geometry.HoleOverlayFactory

import android.graphics.BitmapFactory
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.graphics.drawable.toDrawable
import challenge.applyPlaceholderSpans
import app.di3.WeakDrawableSpan
import com.blankj.utilcode.util.AppUtils
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.activity.todolist.TodolistActivity
import com.valmevik.todolist.databinding.ActivityTodolistBinding
import com.valmevik.todolist.databinding.GuideCollectionBoxMigrateBinding

object CollectionBoxMigrateHelper {

    fun dismissMigrateGuide(act: TodolistActivity, bd: GuideCollectionBoxMigrateBinding) {
        Preference.setCollectionBoxMigrateNoticeBefore(true)
        act.exitAppCallbackEnabled = true
        bd.root.visibility = View.GONE
    }

    fun showMigrateGuide(act: TodolistActivity, binding: ActivityTodolistBinding): Unit = with(act){
        val versionCode = AppUtils.getAppVersionCode()
        val migrateBefore = Preference.isShowCollectionBoxMigrateNoticeBefore()
        // shown only for version code 410, until it has been dismissed once
        if(versionCode != 410 || migrateBefore){
            return
        }
        act.exitAppCallbackEnabled = false
        binding.guideCbMigrate.run {
            root.setOnClickListener(::onMigrateClick)
            root.visibility = View.VISIBLE
            // A plain overlay colour with no hole, unlike the collection box guide.
            root.background = ColorDrawable(HoleOverlayFactory.overlayColor)
            val keywords = getString(R.string.guide_cb_keyword_2)
            val txt = getString(R.string.guide_cb_migrate_notice, keywords)
            val icon = BitmapFactory.decodeResource(resources, R.drawable.ic_clock_48).toDrawable(resources)
            // The keyword inside the formatted notice is given a drawable span showing
            // ic_clock_48.
            tv.text = txt.applyPlaceholderSpans(keywords, WeakDrawableSpan(act, R.drawable.ic_clock_48, 2))
            // For the first 300 ms taps go to onMigrateClick; after that a tap dismisses. Inside
            // run, this is the migrate binding passed to dismissMigrateGuide.
            root.postDelayed({
                root.setOnClickListener { dismissMigrateGuide(act, this) }
            }, 300)
        }
    }

    private fun onMigrateClick(v: View){

    }

}
