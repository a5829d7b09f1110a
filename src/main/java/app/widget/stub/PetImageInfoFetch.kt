/*
 * Returns the current pet's image spec and a widget size chosen from its state, or null when the
 * user is logged out or no pet info is emitted.
 */
package app.widget.stub

import app.widget.beans.AppWidgetPetImageInfo
import app.widget.beans.WidgetSize
import com.valmevik.todolist.App
import com.valmevik.todolist.user.login.LoginManager
import kotlinx.coroutines.flow.firstOrNull
import action.material.PetSpecBuilder
import pet.animation.PetImageManager

/**
 * 获取当前宠物的图片信息，未登录或没有宠物时返回 null。
 */
suspend fun petImageInfoFetch(): AppWidgetPetImageInfo? {
    if (!LoginManager.isLoggedIn()) {
        return null
    }

    val pet = App.appComponent().petRepository().getPetInfo().firstOrNull()?.getOrNull() ?: return null
    val p = pet.copy()
    val spec = PetImageManager.buildSpec(p)
    // The checks run in order and the first match wins, so a graduated pet is Large even if its
    // health also matches, and zero health wins over low health; any other pet gets Wide.
    val size = if (PetSpecBuilder().graduateSpec.matches(p)) {
        WidgetSize.Large.INSTANCE
    } else if (PetSpecBuilder().zeroHealthSpec.matches(p)) {
        WidgetSize.Small.INSTANCE
    } else if (PetSpecBuilder().lowHealthSpec.matches(p)) {
        WidgetSize.Medium.INSTANCE
    } else {
        WidgetSize.Wide.INSTANCE
    }

    return AppWidgetPetImageInfo(spec, size)
}
