package app.network.pet

import action.material.PetInfo

/**
 * createTime and status are not carried into PetInfo.
 */
fun NetworkPet.toPetModel(): PetInfo {
    return PetInfo(
        id = this.id,
        name = this.name,
        type = this.type,
        maxLevel = this.maxLevel,
        smallImage = this.smallImage,
        largeImage = this.largeImage,
        avatar = this.avatar,
        stageConfig = this.stageConfig,
        sort = this.sort
    )
}
