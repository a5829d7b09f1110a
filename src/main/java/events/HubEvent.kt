package events

/** What EventHub carries: Refresh asks the task center to rebuild its tabs. */
sealed class HubEvent {
    object Refresh : HubEvent()
}
