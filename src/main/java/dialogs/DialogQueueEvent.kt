package dialogs

/**
 * Events of DialogQueueMachine.eventFlow.
 */
sealed interface DialogQueueEvent {
    /**
     * The queue has drained: every queued dialog was dismissed.
     */
    object AllDismissed : DialogQueueEvent
}
