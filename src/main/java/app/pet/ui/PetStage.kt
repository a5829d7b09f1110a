package app.pet.ui

// A health range (minValue..maxValue) and how a pet in that range is shown
class PetStage(
    val maxValue: Int,
    val minValue: Int,
    val color: String,
    val iconResId: Int,
    val imageResId: Int,
    val imgSuffix: String,
    val petCardBgColor: String
)
