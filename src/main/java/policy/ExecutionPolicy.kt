package policy

/**
 * How a flow runs the inner flow started for each upstream value (see
 * coroutines.flatMapWithExecutionPolicy).
 */
enum class ExecutionPolicy {
    /** A new upstream value cancels the inner flow still running for the previous one. */
    CANCEL_PREVIOUS,

    /** Inner flows run one after the other, in upstream order. */
    ORDERED,

    /** Inner flows run concurrently; their results may interleave. */
    UNORDERED,
}
