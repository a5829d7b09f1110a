/*
 * Builds and posts one ongoing notice per phase start: it makes sure the channel exists, titles
 * the notice by whether the phase is a rest, and shows the phase duration as its text.
 */
package app.timer

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import app.helpers.DateTimeUtil
import com.valmevik.todolist.R
import com.valmevik.todolist.focus.bean.Pomodoro

/**
 * Posts the ongoing notice of the focus timer when a phase starts.
 */
object FocusTimerHelper {
    private const val CHANNEL_ID = PomodoroActions.POMODORO_CATEGORY
    private const val NOTIFICATION_ID = 0x70c05

    fun prepareTimer(service: Service, phase: Pomodoro.Phase) {
        // Without a NotificationManager the call returns quietly and nothing is posted.
        val manager = service.getSystemService(Context.NOTIFICATION_SERVICE) as? NotificationManager ?: return
        // Channels exist only from Android O; creating one again for an existing id adds no second
        // channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            manager.createNotificationChannel(
                NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_LOW)
            )
        }
        val title = when (phase) {
            is Pomodoro.Rest -> "休息中"
            else -> "专注中"
        }
        val notification = NotificationCompat.Builder(service, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_focus_end_normal)
            .setContentTitle(title)
            .setContentText(DateTimeUtil.formatMinSec(phase.duration))
            .setOngoing(true)
            .build()
        // The fixed id makes each call replace the previous notice instead of stacking a new one.
        manager.notify(NOTIFICATION_ID, notification)
    }
}
