package challenge.land.ui

/**
 * Events PlantState sends to its collectors (PlantState.events).
 */
sealed interface PlantEvent
