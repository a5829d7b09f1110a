/*
 * Crossfades a Coil target from the drawable it currently shows to the drawable of the image
 * result. The factory creates a crossfade only for successful results that did not come from the
 * memory cache, and otherwise returns the no-op transition. The transition builds a
 * CrossfadeDrawable and hands it to the target's success or error callback.
 */
package transition

import coil.decode.DataSource
import coil.drawable.CrossfadeDrawable
import coil.request.ErrorResult
import coil.request.ImageResult
import coil.request.SuccessResult
import coil.transition.Transition
import coil.transition.TransitionTarget

class CrossfadeTransition @JvmOverloads constructor(
    private val context: TransitionTarget,
    private val target: ImageResult,
    val durationMillis: Int = 100,
    val preferExact: Boolean = false
) : Transition {

    init {
        // Zero or negative durations fail here, when the object is constructed.
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        val view = context.drawable
        val new = target.drawable
        val duration = durationMillis
        // The old drawable fades out unless the result is a success whose placeholder was cached;
        // error results always fade it.
        val fadeStart = target !is SuccessResult || !target.isPlaceholderCached
        val parameters = CrossfadeDrawable(view, new, target.request.scale, duration, fadeStart, preferExact)

        when (target) {
            is SuccessResult -> context.onSuccess(parameters)
            is ErrorResult -> context.onError(parameters)
        }
    }


    class CrossfadeFactory @JvmOverloads constructor(
        val durationMillis: Int = 100,
        val preferExact: Boolean = false
    ) : Transition.Factory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }


        override fun create(context: TransitionTarget, target: ImageResult): Transition {
            if (target !is SuccessResult) {
                return Transition.Factory.NONE.create(context, target)
            }

            // Images served from the memory cache appear at once, without a fade.
            if (target.dataSource === DataSource.MEMORY_CACHE) {
                return Transition.Factory.NONE.create(context, target)
            }

            return CrossfadeTransition(context, target, durationMillis, preferExact)
        }


        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is CrossfadeFactory &&
                    durationMillis == other.durationMillis &&
                    preferExact == other.preferExact
        }

        override fun hashCode(): Int {
            // Combines exactly the two fields that equals compares, so equal factories get the
            // same hash.
            return 31 * durationMillis + preferExact.hashCode()
        }
    }

}
