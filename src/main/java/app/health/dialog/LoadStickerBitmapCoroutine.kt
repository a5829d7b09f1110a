/*
 * Loads a bitmap from path through Glide, blocking the caller for up to three seconds.
 */
package app.health.dialog

import android.graphics.Bitmap
import com.bumptech.glide.Glide
import java.util.concurrent.TimeUnit

private fun PetUpgradeShareLevelCDialog.loadStickerBitmap(path: String): Bitmap? {
    return Glide.with(this)
        .asBitmap()
        .load(path)
        .submit()
        .get(3, TimeUnit.SECONDS)
}
