/*
 * Maps NetworkStage to Stage; stageId becomes id and stageName becomes name.
 */
package app.network.pet

import action.material.Stage

fun NetworkStage.toPetStage(): Stage {
    return Stage(
        id = stageId,
        name = stageName,
        key = key,
        minLevel = minLevel,
        maxLevel = maxLevel
    )
}
