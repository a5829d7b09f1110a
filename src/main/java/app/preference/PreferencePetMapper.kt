package app.preference

import action.material.PetInfo

/**
 * PetInfo is built by position, starting with id. Several arguments share the String or Int type,
 * so a swap still compiles.
 */
fun PreferencePet.toEntity(): PetInfo {
    return PetInfo(
            id, name, type, level, stages, smallImage, largeImage, avatar, sort)
}

/**
 * Arguments follow PreferencePet's declaration order, and petId fills id.
 */
fun PetInfo.toPreferencePet(): PreferencePet {
    return PreferencePet(
            avatar,
            petId,
            largeImage,
            level,
            name,
            smallImage,
            sort,
            stages,
            type)
}
