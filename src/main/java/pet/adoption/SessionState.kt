package pet.adoption

/**
 * The pages of the pet adoption dialog, in the order a first adoption passes them.
 */
enum class SessionState {
    GUIDE,
    OPTIONS,
    RESULT,
    NAMING,
    CERTIFICATION
}
