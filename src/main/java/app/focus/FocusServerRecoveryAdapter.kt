/*
 * Converts FocusServerRecovery to and from JSON with Gson's streaming API. On write, the pomodoro
 * is nested as a Gson-encoded string rather than an object. On read, that string is parsed again
 * with org.json: its point is rebuilt from the rpt_key tag and its phases by position. read gives
 * null when no pomodoro field is found, so the other fields are only returned together with a
 * pomodoro.
 */
package app.focus

import com.google.gson.Gson
import com.google.gson.TypeAdapter
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.valmevik.todolist.database.bean.TodoBean
import com.valmevik.todolist.focus.bean.FocusInputPoint
import com.valmevik.todolist.focus.bean.FocusNonePoint
import com.valmevik.todolist.focus.bean.FocusPoint
import com.valmevik.todolist.focus.bean.FocusSelectPoint
import com.valmevik.todolist.focus.bean.FocusServerRecovery
import com.valmevik.todolist.focus.bean.FocusTodoPoint
import com.valmevik.todolist.focus.bean.Pomodoro
import org.json.JSONObject

class FocusServerRecoveryAdapter : TypeAdapter<FocusServerRecovery>() {

    private val gson = Gson()

    override fun write(out: JsonWriter?, value: FocusServerRecovery?) {
        // With a null writer or value, nothing at all is written, not even a JSON null.
        if (out == null || value == null) return
        out.beginObject()
        out.name("focusType").value(value.focusType)
        // Written as a string value, which is why read takes it with nextString.
        out.name("pomodoro").value(gson.toJson(value.pomodoro))
        out.name("startTime").value(value.startTime)
        out.name("autoStart").value(value.autoStart)
        out.name("phaseIndex").value(value.phaseIndex)
        out.name("paused").value(value.paused)
        out.name("pausedTime").value(value.pausedTime)
        out.endObject()
    }

    override fun read(reader: JsonReader?): FocusServerRecovery? {
        if (reader == null) return null
        // These defaults stand for any key missing from the object.
        var focusType = "type_pomodoro"
        var pomodoro: Pomodoro? = null
        var startTime = 0L
        var autoStart = false
        var phaseIndex = 0
        var paused = false
        var pausedTime = 0L

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.nextName() ?: continue) {
                "focusType" -> focusType = reader.nextString()
                "pomodoro" -> {
                    // The pomodoro is stored as a JSON string, parsed by hand here
                    val data = reader.nextString()
                    val jsonObj = JSONObject(data)
                    val pointObj = jsonObj.getJSONObject("point")
                    // The point type comes from rpt_key. Any tag not matched, like the explicit
                    // none tag, gives a FocusNonePoint.
                    val point: FocusPoint = when (pointObj.getString("rpt_key")) {
                        "计划" -> FocusTodoPoint(gson.fromJson(pointObj.getJSONObject("todo").toString(), TodoBean::class.java))
                        "推荐" -> FocusSelectPoint(pointObj.getInt("duration"), pointObj.getString("text"))
                        "自写" -> FocusInputPoint(pointObj.getString("text"))
                        "无" -> FocusNonePoint()
                        else -> FocusNonePoint()
                    }

                    val hm = ArrayList<Pomodoro.Phase>()
                    val arr = jsonObj.getJSONArray("phases")
                    // This uses focusType as read so far, so it relies on "focusType" coming
                    // before "pomodoro", which is the order write uses. Forward mode ignores the
                    // stored phase durations and uses the single Forward instance, but the
                    // "phases" array must still exist.
                    if (focusType == "type_forward") {
                        hm.add(Pomodoro.Forward.instance)
                    } else {
                        for (i in 0 until arr.length()) {
                            val duration = arr.getJSONObject(i).getInt("duration")
                            // Phases alternate by index: even is focus, odd is rest. For example,
                            // durations [25, 5, 25] become Focus(25), Rest(5), Focus(25).
                            if (i % 2 == 0) {
                                hm.add(Pomodoro.Focus(duration))
                            } else {
                                hm.add(Pomodoro.Rest(duration))
                            }
                        }
                    }
                    pomodoro = Pomodoro(point, hm)
                }

                "startTime" -> startTime = reader.nextLong()
                "autoStart" -> autoStart = reader.nextBoolean()
                "phaseIndex" -> phaseIndex = reader.nextInt()
                "paused" -> paused = reader.nextBoolean()
                "pausedTime" -> pausedTime = reader.nextLong()
            }
        }
        reader.endObject()
        // A missing pomodoro discards the whole record.
        return if (pomodoro != null) {
            FocusServerRecovery(focusType, pomodoro, startTime, autoStart, phaseIndex, paused, pausedTime)
        } else null
    }
}
