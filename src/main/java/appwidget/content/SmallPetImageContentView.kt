/*
 * Shows the user's feeding pet on a small widget as flipping image frames over a rounded
 * background, or a placeholder icon when there is no pet. Tapping the pet plays a one-shot frame
 * animation, then brings back the loop and opens a speech bubble; tapping while the bubble is open
 * only closes it. Three fields persist across rebinds: animationJob makes sure only one animation
 * runs at a time, bubbleVisible tracks the bubble, and showIntroBubble makes the intro text the
 * first bubble ever shown.
 */
package appwidget.content

import widget.ext.floatDpToPx
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import androidx.compose.runtime.internal.StabilityInferred
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.ext.getResourceIdArray
import app.res.toRoundedDrawable
import app.widget.config.AbstractAppWidgetContentView
import app.widget.config.playOneTimeFrameAnimation
import app.widget.config.setFlipperFiles
import app.widget.config.setFlipperResources
import action.material.MyPet
import action.material.PetSpecBuilder
import com.valmevik.todolist.R
import com.valmevik.todolist.appwidget.model.WidgetConfiguration
import com.valmevik.todolist.databinding.ContentViewSmallPetImageBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import pet.animation.PetImageManager
import widget.ext.setOnClickListenerDebounced
import java.io.File

@StabilityInferred(parameters = 0)
class SmallPetImageContentView : AbstractAppWidgetContentView<MyPet?, ContentViewSmallPetImageBinding>(
    ContentViewSmallPetImageBinding::inflate
) {

    /**
     * Checked before starting a new animation and before resetting the flipper, so taps or rebinds
     * during an animation don't cut it short.
     */
    private var animationJob: Job? = null
    private var bubbleVisible = false
    /**
     * Stays true until the first bubble opens; while it holds, showPetImages opens the bubble at
     * once.
     */
    private var showIntroBubble = true

    override suspend fun loadData(configuration: WidgetConfiguration): MyPet? {
        // A null result sends updateContentView to the placeholder path.
        return repository.getMyFeedingPet()
    }

    override suspend fun updateContentView(pet: MyPet?, configuration: WidgetConfiguration) {
        val resources = binding.root.context.resources
        val originalBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_default_widget_bg)
        val roundedDrawable = originalBitmap.toRoundedDrawable(resources, floatDpToPx(12f))
        // RoundRectShape takes eight values, an x and y radius for each of the four corners; all
        // are set to 12dp.
        val radii = FloatArray(8)
        for (i in radii.indices) {
            radii[i] = floatDpToPx(12f)
        }
        // With no inset and no inner radii, the shape is a filled rounded rectangle.
        val shape = RoundRectShape(radii, null, null)
        val drawable = ShapeDrawable(shape).apply {
            paint.color = Color.parseColor("#FFE1F1F9")
        }
        binding.root.background = drawable
        binding.imageView.setImageDrawable(roundedDrawable)

        if (pet != null) {
            showPetImages(pet)
        } else {
            showPlaceholder()
        }
    }

    private fun showPetImages(pet: MyPet) {
        val spec = PetImageManager.buildSpec(pet)
        // If the spec has no image name or no frames are listed, this returns early: the flipper
        // is left as it was and no click listener is set. oneClickDir may be null.
        val imageDir = spec.imageName?.let { PetImageManager.listFrames(it) } ?: return
        val oneClickDir = spec.oneClickName?.let { PetImageManager.listFrames(it) }

        // While an animation runs, the flipper is not reset, so a rebind mid-animation keeps the
        // running frames.
        if (animationJob?.isActive != true) {
            binding.oneclickImage.setImageBitmap(null)
            binding.viewFlipper.setFlipperFiles(imageDir.asList())
        }

        if (showIntroBubble) {
            toggleBubble(pet)
        }

        // An open bubble is closed instead of playing; the animation itself ends by opening the
        // bubble again.
        binding.imageView.setOnClickListenerDebounced {
            if (!bubbleVisible) {
                playFrameAnimation(pet, imageDir, oneClickDir)
            } else {
                toggleBubble(pet)
            }
        }
    }

    private fun showPlaceholder() {
        // Placeholder taps only toggle the bubble with a null pet: the intro text if it hasn't
        // been shown yet, otherwise the zero-health notice.
        binding.viewFlipper.setFlipperResources(R.drawable.ic_pet)
        binding.viewFlipper.setOnClickListenerDebounced {
            toggleBubble(null)
        }
    }

    private fun toggleBubble(pet: MyPet?) {
        val context = binding.root.context
        // Text is chosen only when opening the bubble; closing only hides it.
        bubbleVisible = !bubbleVisible
        binding.bubble.isVisible = bubbleVisible

        if (bubbleVisible) {
            // The first bubble shown is always the introduction text
            val textResId = when {
                // The intro is shown first, whatever the pet's health.
                showIntroBubble -> {
                    showIntroBubble = false
                    R.string.appwidget_bubble_desc
                }
                // The null check short-circuits before matches, and zero health is tested before
                // low health, so a pet that matches both gets the zero notice.
                pet == null || PetSpecBuilder().zeroHealthSpec.matches(pet) ->
                    R.string.appwidget_pet_zero_notice
                PetSpecBuilder().lowHealthSpec.matches(pet) ->
                    R.string.appwidget_pet_low_notice
                else -> {
                    val bubbleTexts = context.getResourceIdArray(R.array.pet_image_bubble)
                    // Any other case picks a random entry from the bubble text array.
                    bubbleTexts.random()
                }
            }
            binding.bubble.setText(textResId)
        }
    }

    private fun playFrameAnimation(pet: MyPet?, imageFiles: Array<File>?, oneClickFiles: Array<File>?) {
        // Ignores the tap while an earlier animation job is still active.
        if (animationJob?.isActive == true) return

        // If the view has no lifecycle owner, animationJob becomes null and nothing plays.
        animationJob = binding.root.findViewTreeLifecycleOwner()?.lifecycleScope?.launch {
            binding.viewFlipper.removeAllViews()
            // Runs inside the coroutine; the following steps run only after this call returns.
            binding.oneclickImage.playOneTimeFrameAnimation(oneClickFiles)
            binding.oneclickImage.setImageBitmap(null)
            binding.viewFlipper.setFlipperFiles(imageFiles?.asList())
            // Playing only starts while the bubble is closed, so this toggle normally opens it.
            toggleBubble(pet)
        }
    }
}
