package util

import app.syvinex.SyviNexManager
import com.valmevik.todolist.network.entities.responses.Dress

/**
 * Whether the avatar on the Mine tab wears the brand hat: it does while the user has a
 * head-image (headimg) dress chosen.
 */
object BrandHatConfig {
    fun isBrandHatShown(): Boolean = SyviNexManager.getCategoryId(Dress.HEAD_IMG) != Dress.INVALID_ID
}
