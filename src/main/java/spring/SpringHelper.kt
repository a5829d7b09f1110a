package spring

import kotlin.math.sqrt

object SpringHelper {
    /**
     * Damping ratio of a unit-mass spring: damping / (2 * sqrt(stiffness)). For example stiffness
     * 200 and damping 18 give about 0.64.
     */
    fun computeDampingRatio(stiffness: Float, damping: Float): Float =
        damping / (2f * sqrt(stiffness))
}
