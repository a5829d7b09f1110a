/*
 * PAG view listener that forwards only start and end events to the supplied lambdas, behaving the
 * same as PagAnimationCallbacks.
 */
package app.ui.components

import org.libpag.PAGView

class PagAnimationCallbacksAlt(
    private val onStart: () -> Unit,
    private val onEnd: () -> Unit
) : PAGView.PAGViewListener {

    /**
     * Nothing runs on cancel, repeat or frame updates.
     */
    override fun onAnimationCancel(pagView: PAGView) {
    }

    override fun onAnimationEnd(pagView: PAGView) {
        onEnd()
    }

    override fun onAnimationRepeat(pagView: PAGView) {
    }

    override fun onAnimationStart(pagView: PAGView) {
        onStart()
    }

    override fun onAnimationUpdate(pagView: PAGView) {
    }

}
