/*
 * Bundles one material record for each of eighteen action kinds, covering clicks, feeding, sport,
 * dialogue, avatar, sharing and adoption. ActionMaterials keys these bundles by prop id and stage.
 * Every field is non-null, so a bundle needs all eighteen parts.
 */
package action.material

/**
 * As a data class, equality and copy() work over all eighteen parts, field by field.
 */
data class ActionMaterial(
    val image: ImageActionMaterial,
    val oneClick: OneClickActionMaterial,
    val repeatedClicks: RepeatedClicksActionMaterial,
    val feedChew: FeedChewActionMaterial,
    val sport: SportActionMaterial,
    val prop: PropCureActionMaterial,
    val addButton: AddButtonActionMaterial,
    val dialogueButton: DialogueButtonActionMaterial,
    val dialoguePet: DialoguePetActionMaterial,
    val multipleFocus: MultipleFocusActionMaterial,
    val myDuckImage: MyDuckImageActionMaterial,
    val avatar: AvatarActionMaterial,
    val profilePicture: ProfilePictureActionMaterial,
    val outline: OutlineActionMaterial,
    val upgradeShareSport: UpgradeShareSportActionMaterial,
    val upgradeShareFood: UpgradeShareFoodActionMaterial,
    val graduationSharePhoto: GraduationSharePhotoActionMaterial,
    val adoption: AdoptionActionMaterial,
)
