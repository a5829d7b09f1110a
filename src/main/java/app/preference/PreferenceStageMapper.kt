/*
 * Two-way conversion between Stage and PreferenceStage, passing fields by position in each
 * constructor's order.
 */
package app.preference

import action.material.Stage

fun PreferenceStage.toEntity(): Stage {
    return Stage(id, name, key, minLevel, maxLevel)
}

fun Stage.toPreferenceStage(): PreferenceStage {
    return PreferenceStage(key, maxLevel, minLevel, id, name)
}
