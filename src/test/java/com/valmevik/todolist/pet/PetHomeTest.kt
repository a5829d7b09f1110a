package com.valmevik.todolist.pet

import android.content.Context
import android.graphics.Color
import androidx.datastore.preferences.core.edit
import androidx.test.core.app.ApplicationProvider
import app.ext.showDialogSafely
import app.health.dialog.PetUpgradeShareLevelBDialog
import app.pet.datastore.createDataStore
import android.view.View
import android.widget.TextView
import com.valmevik.todolist.ComposeScreens
import com.valmevik.todolist.Preference
import com.valmevik.todolist.R
import com.valmevik.todolist.idleUntil
import com.valmevik.todolist.network.BackendRule
import com.valmevik.todolist.pet.feature.activity.PetHomeActivity
import com.valmevik.todolist.routeTo
import com.valmevik.todolist.texts
import dialog.LoadingDialog
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The pet home, opened through the router after a phone sign-in, shows the account's pet from the stand-in:
 * its nickname and its health, coloured as healthy. A prop of its storage is used on it: the stand-in's pet gains
 * the prop's health and experience, and the home shows the new health. The fridge's food is fed the same way, at
 * once for a healthy pet and after the feed page's prompt for one of 60 to 89.
 */
@RunWith(RobolectricTestRunner::class)
class PetHomeTest {
    @get:Rule
    val backend = BackendRule()

    @get:Rule
    val screens = ComposeScreens()

    /** The pet home of a signed-in account whose pet has this health (the stand-in's own pets start at 100). */
    private fun openHome(health: Long): PetHomeActivity {
        Preference.setAuthorized(true)
        backend.signInByPhone("13800138000", "imei-5")
        backend.server.adoptPet("13800138000", 1, "豆豆", "主人")
        backend.server.setPetHealth("13800138000", health)
        val home = routeTo("/pets/index.html", PetHomeActivity::class.java)
        idleUntil("the pet's health is not shown") { home.findViewById<TextView>(R.id.tv_health).text.toString().takeIf { it == "$health" } }
        return home
    }

    /**
     * The pet's DataStore is one per process, and an edit runs its change in the caller's context: a change the
     * home queued on the main looper (saving the pet it just showed) and left there when a test ends is dropped
     * with the looper's queue, which keeps the store locked for the tests after it in this JVM (the store's gift
     * packs, cached through it, then never showed). So each test ends once an empty edit queued after the home's
     * has finished.
     */
    @After
    fun petStoreWritten() {
        val store = ApplicationProvider.getApplicationContext<Context>().createDataStore()
        val written = CoroutineScope(Dispatchers.IO).async { store.edit { } }
        idleUntil("the pet's DataStore never finished its writes") { written.takeIf { it.isCompleted } }
    }

    @Test
    fun showsTheAccountsPet() {
        val activity = openHome(100) // the pet of a test that ran before in this JVM may show until the stand-in answers
        assertEquals("豆豆", activity.findViewById<TextView>(R.id.tv_pet_name).text.toString())
        val health = activity.findViewById<TextView>(R.id.tv_health)
        assertEquals(Color.parseColor("#7D8F2D"), health.currentTextColor) // the healthy stage's colour
        assertEquals(View.GONE, activity.findViewById<View>(R.id.tv_health_warning).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pb_loading).visibility)
    }

    @Test
    fun feedingFromTheFridge() {
        val home = openHome(90)
        home.findViewById<View>(R.id.iv_freezer).performClick()
        screens.tap(home.getString(R.string.str_pet_feed)) // the dried fish, the only food the pet's owner has
        idleUntil("the home never shows the fed pet's health") {
            home.findViewById<TextView>(R.id.tv_health).text.toString().takeIf { it == "95" }
        }
        assertEquals(20, backend.server.petOf("13800138000")!!["empiric_num"].asInt)
    }

    @Test
    fun aPetThatIsNotHealthyIsFedAfterThePrompt() {
        val home = openHome(70)
        home.findViewById<View>(R.id.iv_freezer).performClick()
        screens.tap(home.getString(R.string.str_pet_feed)) // below 90 the feed page asks first and nothing is eaten yet
        screens.tap(home.getString(R.string.pet_force_feed))
        idleUntil("the home never shows the fed pet's health") {
            home.findViewById<TextView>(R.id.tv_health).text.toString().takeIf { it == "75" }
        }
        assertEquals(20, backend.server.petOf("13800138000")!!["empiric_num"].asInt)
    }

    @Test
    fun aPropFromTheStorage() {
        val home = openHome(90)
        home.findViewById<View>(R.id.iv_storage).performClick()
        screens.tap(home.getString(R.string.pet_my_goods))
        screens.tap("沐浴露") // the bath: +3 health, +5 experience
        idleUntil("the home never shows the bathed pet's health") {
            home.findViewById<TextView>(R.id.tv_health).text.toString().takeIf { it == "93" }
        }
        assertEquals(5, backend.server.petOf("13800138000")!!["empiric_num"].asInt)
    }

    @Test
    fun theStoresGiftPacks() {
        val home = openHome(90)
        home.findViewById<View>(R.id.iv_storage).performClick()
        screens.tap(home.getString(R.string.pet_gift)) // the store's first page
        for (pack in listOf("美食礼包", "运动礼包")) { // the stand-in's gift packs
            idleUntil("the store doesn't show $pack") { screens.nodes().firstOrNull { pack in it.texts() } }
        }
    }

    @Test
    fun aLevelUpShareCardAndItsLoadingDialogOpenWhenTheHomeIsRecreatedCloseInsteadOfCrashing() {
        val home = Robolectric.buildActivity(PetHomeActivity::class.java, openHome(100).intent).setup()
        PetUpgradeShareLevelBDialog.show(home.get().supportFragmentManager, emptyList())
        // The card shows this loading dialog on the home's fragment manager while it records its video.
        LoadingDialog(home.get()).showDialogSafely(home.get().supportFragmentManager)
        idleUntil("the level-up share card or its loading dialog is not shown") {
            home.get().supportFragmentManager.fragments.filterIsInstance<PetUpgradeShareLevelBDialog>().firstOrNull()?.view
                ?.takeIf { home.get().supportFragmentManager.fragments.any { it is LoadingDialog && it.view != null } }
        }
        home.recreate()
        idleUntil("the recreated home still shows the level-up share card or the loading dialog") {
            home.get().supportFragmentManager.fragments.none { it is PetUpgradeShareLevelBDialog || it is LoadingDialog }.takeIf { it }
        }
    }
}
