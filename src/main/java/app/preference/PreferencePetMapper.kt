package app.preference

import action.material.Pet

/**
 * Pet is built by position, starting with id. Several arguments share the String or Int type,
 * so a swap still compiles.
 */
fun PreferencePet.toEntity(): Pet {
    return Pet(
            id, name, type, level, stages, smallImage, largeImage, avatar, sort)
}

/**
 * Arguments follow PreferencePet's declaration order, and petId fills id.
 */
fun Pet.toPreferencePet(): PreferencePet {
    return PreferencePet(
            avatar,
            id,
            largeImage,
            level,
            name,
            smallImage,
            sort,
            stages,
            type)
}
