package vip.education

// Skips the block while a previous run still holds the toggle.
suspend inline fun lock(toggle: ToggleState, block: suspend () -> Unit) {
    if (toggle.enabled) return
    // Set before the block suspends, so a repeat tap during the request is skipped.
    toggle.enabled = true
    try {
        block()
    } finally {
        toggle.enabled = false
    }
}
