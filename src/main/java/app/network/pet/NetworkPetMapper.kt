package app.network.pet

import action.material.Pet

/**
 * createTime and status are not carried into Pet.
 */
fun NetworkPet.toPetModel(): Pet {
    return Pet(
        id = this.id,
        name = this.name,
        type = this.type,
        level = this.maxLevel,
        smallImage = this.smallImage,
        largeImage = this.largeImage,
        avatar = this.avatar,
        stages = this.stageConfig,
        sort = this.sort
    )
}
