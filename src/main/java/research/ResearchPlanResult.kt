/*
 * Plan item with a derived quadrant.
 */
package research

/**
 * @Description: 计划属性
 */

data class ResearchPlanResult(
    val title: String,
    val important: Boolean,
    val urgent: Boolean,
) {
    /**
     * Recomputed on each read: important and urgent gives 1, neither gives 2.
     */
    val quadrant: Int
        get() = when {
            important -> if (urgent) 1 else 3
            else -> if (urgent) 0 else 2
        }
}
