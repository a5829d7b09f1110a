/*
 * Shows a PAG animation, a GIF or a still bitmap in one frame by switching visibility between the
 * PAG view and the image view from the inflated binding. Callers pass either a ResourceFactory,
 * whose createResourceHolder picks a holder type, or a ResourceHolder directly. setResourceHolder
 * then starts a coroutine in the view tree's lifecycle scope, awaits the holder's suspending
 * getResource, and branches on the holder's marker interface to display the result. Four factories
 * cover raw resources, assets, files on disk and URLs, and all but the raw one choose the format
 * from the path suffix. Only the latest load is kept running, tracked in loadJob.
 */
package com.valmevik.todolist.strategypopup

import android.content.Context
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.RawRes
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.valmevik.todolist.databinding.ViewWrapperPagViewAndImageViewBinding
import widget.ext.hide
import widget.ext.show
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber
import org.libpag.PAGComposition
import org.libpag.PAGFile
import app.log.LogUtils
import java.io.IOException
import java.util.concurrent.TimeUnit

class AnimatedViewWrapper @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr, defStyleRes) {

    /**
     * Inflated with attachToParent true, so the PAG and image children are already added to this
     * frame when construction finishes.
     */
    private val binding = ViewWrapperPagViewAndImageViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Holds the latest display coroutine so that a new request can cancel it; it is null when no
     * lifecycle owner was found.
     */
    private var loadJob: Job? = null

    fun setResourceCreator(resourceCreator: ResourceFactory, repeat: Boolean = false) {
        // Creating the holder runs on the caller's thread, and for RawResource that includes
        // reading the whole raw file.
        setResourceHolder(resourceCreator.createResourceHolder(), repeat)
    }

    fun setResourceHolder(resourceHolder: ResourceHolder<*>, repeat: Boolean = false) {
        // Cancelling first keeps a slow earlier load from finishing after a newer one and
        // overwriting it.
        loadJob?.cancel()
        // If the view is not attached to a tree with a LifecycleOwner, the safe calls yield null,
        // nothing is launched, and the view keeps its previous content. lifecycleScope runs on the
        // main thread, so the view changes below happen there, and the job ends when the lifecycle
        // is destroyed.
        loadJob = findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            // Any failure is caught and only printed, including a load timeout or a Drawable that
            // fails the GifDrawable cast. The child that was just made visible then stays empty or
            // keeps its old content.
            try {
                // Dispatch goes by marker interface, not by generic type. A holder that implements
                // only ResourceHolder, such as EmptyResourceHolder, reaches the else branch and
                // shows nothing.
                when (resourceHolder) {
                    is PagResourceHolder -> {
                        // Visibility switches before the suspending call, so the PAG view is
                        // visible, possibly blank, while the composition loads.
                        binding.image.hide()
                        binding.pag.show()
                        // a repeat count of 0 plays the PAG endlessly
                        if (repeat) {
                            binding.pag.setRepeatCount(0)
                        } else {
                            binding.pag.setRepeatCount(1)
                        }
                        binding.pag.setScaleMode(3)
                        val composition = resourceHolder.getResource()
                        binding.pag.composition = composition
                        binding.pag.play()
                    }
                    is GifResourceHolder -> {
                        binding.pag.hide()
                        binding.image.show()
                        val gifDrawable = resourceHolder.getResource()
                        if (repeat) {
                            // Glide treats -1 as looping forever, and 1 plays the GIF once.
                            gifDrawable.setLoopCount(-1)
                        } else {
                            gifDrawable.setLoopCount(1)
                        }
                        binding.image.setImageDrawable(gifDrawable)
                        gifDrawable.start()
                    }
                    is BitmapResourceHolder -> {
                        binding.pag.hide()
                        binding.image.show()
                        val bitmap = resourceHolder.getResource()
                        // Bitmaps have no repeat setting, so the repeat flag has no effect in this
                        // branch.
                        binding.image.setImageBitmap(bitmap)
                    }
                    else -> {
                        Timber.tag("_TL_SYVINEX_").d("ResourceHolder????????????")
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Builds a holder that knows where and how to load; the holder does the actual loading only
     * when getResource is awaited.
     */
    interface ResourceFactory {
        fun createResourceHolder(): ResourceHolder<*>
    }

    /**
     * getResource suspends and may throw; setResourceHolder awaits it inside its try block.
     */
    interface ResourceHolder<T : Any> {
        @Throws(IOException::class)
        suspend fun getResource(): T
    }

    interface PagResourceHolder : ResourceHolder<PAGComposition>

    interface BitmapResourceHolder : ResourceHolder<Bitmap>

    interface GifResourceHolder : ResourceHolder<GifDrawable>

    object EmptyResourceHolder : ResourceHolder<Unit> {
        override suspend fun getResource() {}
    }

    enum class ResourceType {
        PAG,
        GIF,
        BITMAP
    }

    /**
     * The format is passed in explicitly because a raw resource id has no file suffix to test.
     */
    class RawResource(private val context: Context, @RawRes private val rawId: Int, private val fileType: ResourceType) : ResourceFactory {
        override fun createResourceHolder(): ResourceHolder<*> {
            val inputStream = context.resources.openRawResource(rawId)
            // The bytes are read once, eagerly, and captured by the returned holder. Repeated
            // getResource calls therefore decode the same bytes without reopening the resource.
            val bytes = inputStream.use { it.readBytes() }
            return when (fileType) {
                ResourceType.PAG -> {
                    object : PagResourceHolder {
                        override suspend fun getResource(): PAGComposition {
                            // PAG and bitmap decoding here use no withContext, so they run on the
                            // calling coroutine's dispatcher, which is the main thread when called
                            // from setResourceHolder.
                            return PAGFile.Load(bytes)
                        }
                    }
                }
                ResourceType.BITMAP -> {
                    object : BitmapResourceHolder {
                        override suspend fun getResource(): Bitmap {
                            return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        }
                    }
                }
                ResourceType.GIF -> {
                    object : GifResourceHolder {
                        override suspend fun getResource(): GifDrawable {
                            return withContext(Dispatchers.IO) {
                                // submit().get() blocks until Glide finishes, hence the
                                // Dispatchers.IO wrapper; this call has no timeout.
                                Glide.with(context).load(bytes).submit().get()
                            } as GifDrawable
                        }
                    }
                }
                else -> {
                    EmptyResourceHolder
                }
            }
        }
    }

    class AssetsResource(private val context: Context, private val filepath: String) : ResourceFactory {
        private val assetsManager: AssetManager = context.assets
        override fun createResourceHolder(): ResourceHolder<*> {
            // Suffix checks are case-sensitive. For example, a path ending in .PAG matches neither
            // test and is decoded as a bitmap.
            return when {
                filepath.endsWith(".pag") -> {
                    object : PagResourceHolder {
                        override suspend fun getResource(): PAGComposition {
                            return PAGFile.Load(assetsManager, filepath)
                        }
                    }
                }
                filepath.endsWith(".gif") -> {
                    object : GifResourceHolder {
                        override suspend fun getResource(): GifDrawable {
                            return withContext(Dispatchers.IO) {
                                Glide.with(context).load(assetsManager.open(filepath)).submit().get()
                            } as GifDrawable
                        }
                    }
                }
                else -> {
                    // Any name without a .pag or .gif suffix lands here, so every other format is
                    // handed to BitmapFactory.
                    object : BitmapResourceHolder {
                        @Throws(IOException::class)
                        override suspend fun getResource(): Bitmap {
                            return assetsManager.openFd(filepath).createInputStream().use { BitmapFactory.decodeStream(it) }
                        }
                    }
                }
            }
        }
    }

    class FileResource(private val context: Context, private val filepath: String) : ResourceFactory {
        override fun createResourceHolder(): ResourceHolder<*> {
            return when {
                filepath.endsWith(".pag") -> {
                    object : PagResourceHolder {
                        override suspend fun getResource(): PAGComposition {
                            return PAGFile.Load(filepath)
                        }
                    }
                }
                filepath.endsWith(".gif") -> {
                    object : GifResourceHolder {
                        override suspend fun getResource(): GifDrawable {
                            return withContext(Dispatchers.IO) {
                                LogUtils.logVerboseWithTag("V_462", "AnimationViewWrapper gifpath=$filepath")
                                // Unlike the raw and asset GIF loads, this waits at most 3
                                // seconds; a timeout throws and is caught in setResourceHolder.
                                Glide.with(context).load(filepath).submit().get(3, TimeUnit.SECONDS)
                            } as GifDrawable
                        }
                    }
                }
                else -> {
                    object : BitmapResourceHolder {
                        override suspend fun getResource(): Bitmap {
                            // Decoding runs on the calling coroutine's thread, without the timeout
                            // that the GIF branch uses.
                            return BitmapFactory.decodeFile(filepath)
                        }
                    }
                }
            }
        }
    }

    class UrlResource(private val context: Context, private val url: String) : ResourceFactory {
        override fun createResourceHolder(): ResourceHolder<*> {
            return when {
                url.endsWith(".pag") -> {
                    object : PagResourceHolder {
                        override suspend fun getResource(): PAGComposition {
                            return withContext(Dispatchers.IO) {
                                // downloadOnly stores the file in Glide's disk cache and returns
                                // it, because this PAGFile.Load overload takes a local path. The
                                // 3-second limit covers only the download, not the PAG parsing.
                                val file = Glide.with(context).downloadOnly().load(url).submit().get(3, TimeUnit.SECONDS)
                                PAGFile.Load(file.absolutePath)
                            }
                        }
                    }
                }
                url.endsWith(".gif") -> {
                    object : GifResourceHolder {
                        override suspend fun getResource(): GifDrawable {
                            return withContext(Dispatchers.IO) {
                                Glide.with(context).load(url).submit().get(3, TimeUnit.SECONDS)
                            } as GifDrawable
                        }
                    }
                }
                else -> {
                    object : BitmapResourceHolder {
                        override suspend fun getResource(): Bitmap {
                            return withContext(Dispatchers.IO) {
                                // asBitmap makes Glide decode straight to a Bitmap, so no cast is
                                // needed here as it is in the GIF branch.
                                Glide.with(context).asBitmap().load(url).submit().get(3, TimeUnit.SECONDS)
                            }
                        }
                    }
                }
            }
        }
    }
}
