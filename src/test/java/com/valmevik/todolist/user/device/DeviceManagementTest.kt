/*
 * Checks that, once consent is set and a register call carries a device id, the device management
 * screen opened through its route lists exactly one row, flagged as the current device.
 */
package com.valmevik.todolist.user.device

import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import api.NetworkClient
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.routeTo
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Device management lists the devices the backend stand-in saw the account sign in from, this one marked current. */
@RunWith(RobolectricTestRunner::class)
class DeviceManagementTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun listsThisDeviceAsCurrent() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest); requests then carry the device
        assertNotNull(runBlocking { NetworkClient.requestRegister("visitor", "", "", 0, "", "", "imei-3", "") })
        val activity = routeTo("/scanlogin/index.html", DeviceManagementActivity::class.java)
        var flag: TextView? = null
        // Polls up to 100 rounds: each advances the main looper 100 ms and then sleeps 100 ms of
        // real time, so work outside the looper can finish too.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS)
            val list = activity.findViewById<RecyclerView>(R.id.recyclerview)
            // Stays null until the adapter has bound and laid out row 0, which keeps the loop
            // going.
            flag = list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById(R.id.flag)
            if (flag != null) break
            Thread.sleep(100)
        }
        // If row 0 never appeared, flag is null and this comparison fails.
        assertEquals(activity.getString(R.string.devices_current), flag?.text?.toString())
        assertEquals(1, activity.findViewById<RecyclerView>(R.id.recyclerview).adapter?.itemCount)
    }
}
