package app.land

/**
 * The challenge-land (ZaldeTor) repository the challenge screens, use cases and the pet home are
 * injected with. It holds only the members its compiled callers use; each caller adds the ones it
 * calls.
 */
interface ChallengeRepository
