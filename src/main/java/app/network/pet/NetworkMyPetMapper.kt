/*
 * Converts a NetworkMyPet into the app's MyPet, renaming healthNum to health and converting the
 * nested stage and pet through their own mappers.
 */
package app.network.pet

import action.material.MyPet

fun NetworkMyPet.toMyPetModel(): MyPet {
    // actionMaterial is always null here, so a MyPet built by this function carries no assets.
    return MyPet(
        id = this.id,
        nickname = this.nickname,
        call = this.call,
        level = this.level,

        createTime = this.createTime,
        health = this.healthNum,
        empiricNum = this.empiricNum,
        status = this.status,
        mementoTime = this.mementoTime,
        blood = this.blood,
        star = this.star,
        messageId = this.messageId,
        renamed = this.renamed,

        levelEmpiricNum = this.levelEmpiricNum,
        levelFullEmpiricNum = this.levelFullEmpiricNum,
        stage = this.stage.toPetStage(),
        pet = this.pet.toPetModel(),
        actionMaterial = null,
        stageFullEmpiricNum = this.stageFullEmpiricNum
    )
}
