/*
 * Copies a pet field by field between the domain MyPet and its stored PreferenceMyPet form,
 * handing the nested stage, pet and action materials to their own converters.
 */
package app.preference

import action.material.MyPet

/**
 * healthNum maps to health and actionMaterials maps to actionMaterial. last_updated_time has no
 * counterpart in MyPet and is dropped here.
 */
fun PreferenceMyPet.toDomainPet(): MyPet {
    return MyPet(
        id = id,
        nickname = nickname,
        call = call,
        level = level,
        createTime = createTime,
        health = healthNum,
        empiricNum = empiricNum,
        status = status,
        mementoTime = mementoTime,
        blood = blood,
        star = star,
        messageId = messageId,
        renamed = renamed,
        levelEmpiricNum = levelEmpiricNum,
        levelFullEmpiricNum = levelFullEmpiricNum,
        stage = stage.toEntity(),
        pet = pet.toEntity(),
        actionMaterial = actionMaterials?.toDomainActionMaterials(),
        stageFullEmpiricNum = stageFullEmpiricNum,
    )
}

/**
 * A null actionMaterial stays null through ?.. last_updated_time is left to its default, so it
 * records the moment of this conversion.
 */
fun MyPet.toPreferenceMyPet(): PreferenceMyPet {
    return PreferenceMyPet(
        blood = blood,
        call = call,
        createTime = createTime,
        empiricNum = empiricNum,
        healthNum = health,
        id = id,
        level = level,
        levelEmpiricNum = levelEmpiricNum,
        levelFullEmpiricNum = levelFullEmpiricNum,
        mementoTime = mementoTime,
        messageId = messageId,
        nickname = nickname,
        star = star,
        status = status,
        renamed = renamed,
        pet = pet.toPreferencePet(),
        stage = stage.toPreferenceStage(),
        actionMaterials = actionMaterial?.toPreferenceActionMaterial(),
        stageFullEmpiricNum = stageFullEmpiricNum,
    )
}
