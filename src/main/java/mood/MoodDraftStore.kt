/*
 * Persists one mood draft as Gson JSON under a single key in the private "mood" preferences file,
 * and reads it back. Call init before saving or loading. Until then prefs is null, so saves are
 * silently dropped and loads return null.
 */
package mood

import android.content.Context
import android.content.SharedPreferences
import app.log.LogUtils
import app.model3.MoodDraftBean
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException

object MoodDraftStore {
    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        prefs = context.getSharedPreferences("mood", Context.MODE_PRIVATE)

    }

    /**
     * 保存心情草稿
     */
    fun saveDraft(draft: MoodDraftBean?) {
        // A null draft is written as the text "null", which loadDraft later turns back into null.
        val json = Gson().toJson(draft)
        LogUtils.logInfoWithTag("_TL_MOOD_", "Save draft: $json")
        prefs?.edit()?.putString("draft", json)?.apply()
    }

    /**
     * 加载心情数据
     */
    fun loadDraft(): MoodDraftBean? {
        val json = prefs?.getString("draft", null) ?: return null
        return try {
            Gson().fromJson(json, MoodDraftBean::class.java)
        } catch (e: JsonSyntaxException) {
            // Malformed stored JSON gives null instead of throwing, and the bad entry stays
            // stored.
            e.printStackTrace()
            null
        }
    }

}
