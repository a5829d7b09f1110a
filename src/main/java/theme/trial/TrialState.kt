package theme.trial

/**
 * State of the theme trial (ThemeTrialManager.state): PrepareData (trial offered), Trialing,
 * WaitPay (trial over, purchase window open), and the singletons UnlockedTrial and ExpiredTrial.
 * (Was decompiled Java: a marker interface and two INSTANCE singletons, which the Kotlin callers use
 * as objects.)
 */
interface TrialState

/** Initial state, before ThemeTrialManager derives one from storage. */
object ExpiredTrial : TrialState

/** No trial (never offered, declined, or its purchase window has ended). */
object UnlockedTrial : TrialState
