package transition

import decode.CacheSource
import drawable.TransitionParameters
import request.CacheAwareTarget
import request.LoadingTarget
import request.Target2

class CrossfadeTransition @JvmOverloads constructor(
    private val context: RequestContext,
    private val target: Target2,
    val durationMillis: Int = 100,
    val preferExact: Boolean = false
) : Transition2 {

    init {
        require(durationMillis > 0) { "durationMillis must be > 0." }
    }

    override fun transition() {
        val view = context.view
        val new = target.drawable
        val duration = durationMillis
        // Fade from the start unless the target is cache-aware and allows the memory cache.
        val fadeStart = target !is CacheAwareTarget || !target.allowsMemoryCache
        val parameters = TransitionParameters(view, new, target.view.tag, duration, fadeStart, preferExact)

        // No else branch, so a target of neither kind gets no transition.
        when (target) {
            is CacheAwareTarget -> context.onCacheAwareTarget(parameters)
            is LoadingTarget -> context.onLoadingTarget(parameters)
        }
    }


    class CrossfadeFactory @JvmOverloads constructor(
        val durationMillis: Int = 100,
        val preferExact: Boolean = false
    ) : Transition2.TransitionFactory {

        init {
            require(durationMillis > 0) { "durationMillis must be > 0." }
        }


        override fun create(context: RequestContext, target: Target2): Transition2 {
            // Only cache-aware targets not served from the memory cache crossfade; all others get
            // the default transition.
            if (target !is CacheAwareTarget) {
                return Transition2.TransitionFactory.TransitionFactoryDefaults.create(context, target)
            }

            if (target.cacheSource === CacheSource.MEMORY_CACHE) {
                return Transition2.TransitionFactory.TransitionFactoryDefaults.create(context, target)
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
            // Built from the same two fields as equals, so equal factories hash alike.
            return 31 * durationMillis + preferExact.hashCode()
        }
    }

}
