package widget.ext

import android.content.res.AssetManager

/**
 * Does nothing.
 */
fun AssetManager.prepare() {

}
