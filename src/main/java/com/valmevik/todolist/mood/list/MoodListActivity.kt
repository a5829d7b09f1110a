/*
 * Hosts a mood share page and a diary list in one container and switches between them with a
 * toggle button. onCreate wires debounced click handlers, swaps out any fragments already in the
 * container for the two held in fields, and starts with the share page shown. The toggle and share
 * handlers read the diary fragment's state. Diary events from MoodCallback open a loading dialog
 * or a share dialog after a short delay.
 */
package com.valmevik.todolist.mood.list

import app.ui.UserEventReporter
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.valmevik.todolist.R
import com.valmevik.todolist.databinding.ActivityMoodListLayoutBinding
import dagger.hilt.android.AndroidEntryPoint
import app.mood.dialog.MoodCalendarShareDialog
import app.mood.dialog.MoodShareDialog
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.log.LogUtils
import app.mood.adapter.MoodListFragment
import pages.MoodShareFragment
import dialog.LoadingDialogFragment
import app.ext.showDialogSafely
import app.insets.WindowBarsStyler
import widget.ext.setOnClickListenerDebounced

@AndroidEntryPoint
class MoodListActivity : Hilt_MoodListActivity<ActivityMoodListLayoutBinding>({ ActivityMoodListLayoutBinding.inflate(it) }) {
    companion object {
        const val TAG = "_TL_MOOD_"

        fun launchSelf(context: Context) {
            context.startActivity(Intent(context, MoodListActivity::class.java))
        }
    }

    // Both fragments are created once per activity instance, and the listeners below act on these
    // same objects.
    private val diaryFragment = MoodListFragment()
    private val shareFragment = MoodShareFragment()

    private val <T: MoodListActivity> T.backClickListener: (View) -> Unit get() = { finish() }

    // The direction comes from diaryFragment.isHidden, read before the commit. With the diary
    // hidden, the toggle becomes selected, the share button goes, the share page is hidden and the
    // diary is shown. The next click reverses each of these steps.
    private val <T: MoodListActivity> T.toggleClickListener: (View) -> Unit get() = {
        // 获取 FragmentTransaction 实例
        val transaction = supportFragmentManager.beginTransaction()
        binding.toggle.isSelected = diaryFragment.isHidden
        binding.share.visibility = if (binding.toggle.isSelected) View.GONE else View.VISIBLE
        transaction.hide(if (diaryFragment.isHidden) shareFragment else diaryFragment)
        transaction.show(if (diaryFragment.isHidden) diaryFragment else shareFragment)
        transaction.commit()
    }

    // Opens the calendar share dialog for the date the diary fragment currently shows.
    private val <T: MoodListActivity> T.shareClickListener: (View) -> Unit get() = {
        UserEventReporter.reportEvent("my_diary_share_touch")
        MoodCalendarShareDialog.show(supportFragmentManager, diaryFragment.currentDate)
    }

    fun replaceTitle(text: String) {
        LogUtils.logNoticeWithTag("DevMood", "MoodListActivity.replaceTitle()->text=${text}")
        binding.category.text = text
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        UserEventReporter.reportMap("my_diary_show")
        UserEventReporter.reportEvent("my_diary_show")
        WindowBarsStyler(window).onComplete()
        binding.back.setOnClickListenerDebounced(block = this.backClickListener)
        binding.toggle.setOnClickListenerDebounced(block = this.toggleClickListener)
        binding.share.setOnClickListenerDebounced(block = this.shareClickListener)
        supportFragmentManager.beginTransaction().let {
            // Fragments restored into the container after recreation are removed first, so only
            // the two field instances stay attached.
            supportFragmentManager.fragments.filter { f -> f.id == R.id.fragment_container }.forEach { f -> it.remove(f) }
            it.add(R.id.fragment_container, shareFragment)
            it.add(R.id.fragment_container, diaryFragment)
            // The toggle listener reads from this start state, with the share page visible and the
            // diary hidden.
            it.show(shareFragment)
            it.hide(diaryFragment)
            it.commit()
        }
        MoodCallback.observeDiaryEvent(this) { diaryEvent ->
            if (diaryEvent == MoodCallback.MoodEvent.Clear) {
                // The 300 ms delay runs in lifecycleScope, so it is cancelled if the activity is
                // destroyed first.
                lifecycleScope.launch {
                    delay(300)
                    LoadingDialogFragment().showDialogSafely(supportFragmentManager)
                }
            } else if (diaryEvent == MoodCallback.MoodEvent.Refresh) {
                lifecycleScope.launch {
                    // The share dialog appears only when the diary fragment reports an empty
                    // month.
                    if (!diaryFragment.emptyMonth) {
                        return@launch
                    }
                    delay(300)
                    MoodShareDialog.show(lifecycleScope, supportFragmentManager)
                }
            }
        }
    }
}
