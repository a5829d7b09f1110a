package com.valmevik.todolist.user.vip

import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import api.NetworkClient
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BACKEND_DATA
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.routeTo
import com.valmevik.todolist.user.login.LoginManager
import java.nio.file.Files
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import user.vip.VipProductView

/** The VIP page lists the stand-in's products; buying one with Alipay creates an unpaid order and no VIP. */
@RunWith(RobolectricTestRunner::class)
class VipPurchaseTest {
    @get:Rule
    val backend = BackendRule()

    @Test
    fun buyingCreatesAnUnpaidOrderAndNoVip() {
        Preference.setAuthorized(true) // consent was given in PrivacyActivity (StartTest)
        backend.signInByPhone("13800138000", "imei-7")
        val activity = routeTo("/vip/index.html", VipProductsV2Activity::class.java)

        // The product cards show the stand-in's titles and sale prices (cents shown as yuan).
        val row = activity.findViewById<ProductViewGroup>(R.id.products).getChildAt(0) as ViewGroup
        val cards = idleUntil("products shown") { row.children.map { it as VipProductView }.toList().ifEmpty { null } }
        val data = JsonParser.parseString(String(Files.readAllBytes(BACKEND_DATA))).asJsonObject
            .getAsJsonObject("vip_products").getAsJsonArray("list").map { it.asJsonObject }
        assertEquals(data.map { it["title"].asString }, cards.map { it.binding.title.text.toString() })
        assertEquals(data.map { it["sale_price"].asBigDecimal.movePointLeft(2).stripTrailingZeros().toPlainString() },
            cards.map { it.binding.price.text.toString() })

        // Pick the second product, pay with Alipay (WeChat isn't installed), tap "pay now".
        cards[1].performClick()
        activity.findViewById<View>(R.id.radio_ali).performClick()
        activity.findViewById<View>(R.id.payment_now).performClick()
        val failed = activity.getString(R.string.mall_payment_failed)
        idleUntil("payment reported failed") { ShadowToast.getTextOfLatestToast()?.takeIf { it == failed } }

        // One order for that product on the stand-in, unpaid.
        val orders = backend.server.orders().entrySet().map { it.value.asJsonObject }
        assertEquals(1, orders.size)
        assertEquals(data[1]["id"].asLong, orders[0]["product_id"].asLong)
        assertEquals("alipay", orders[0]["pay_channel"].asString)
        assertEquals(0, orders[0]["status"].asInt)
        // The account, refreshed as the app does after a payment, is still not VIP.
        val info = runBlocking { NetworkClient.fetchRecommendations() }!!.data!!
        LoginManager.saveUserInfo(Gson().toJson(info))
        assertEquals(orders[0]["member_id"].asLong, info.id.toLong())
        assertFalse(LoginManager.isVip())
    }
}
