/*
 * Wraps a Lottie drawable that loads its composition asynchronously from an asset folder or a URL.
 * The isLoaded and pendingStart fields are shared between start() and the load listeners. A
 * start() request made before loading finishes is remembered and replayed once the composition is
 * set.
 */
package ui.animation

import android.content.Context

import com.airbnb.lottie.LottieCompositionFactory
import com.airbnb.lottie.LottieDrawable

open class LottieLoadView : LottieDrawable() {
    var isLoaded = false

    // start() was called before the composition finished loading
    var pendingStart = false

    fun loadFromAssets(assetFolderName: String, context: Context) {
        // Resetting this flag means a start() during a reload is deferred until the new
        // composition arrives. The expected layout is <folder>/data.json with its images in
        // <folder>/images.
        isLoaded = false
        setImagesAssetsFolder("$assetFolderName/images")
        LottieCompositionFactory.fromAsset(context, "$assetFolderName/data.json").addListener { composition ->
            isLoaded = true
            setComposition(composition)
            if (pendingStart) {
                pendingStart = false
                // The base start() is called directly because the start request was already
                // accepted and deferred earlier.
                super.start()
            }
        }
    }

    fun loadFromUrl(url: String?, context: Context) {
        isLoaded = false
        LottieCompositionFactory.fromUrl(context, url).addListener { composition ->
            isLoaded = true
            setComposition(composition)
            if (pendingStart) {
                pendingStart = false
                super.start()
            }
        }
    }

    override fun start() {
        // Without a composition the start is deferred until loading completes
        if (isLoaded) {
            super.start()
            pendingStart = false
        } else {
            pendingStart = true
        }
    }
}
