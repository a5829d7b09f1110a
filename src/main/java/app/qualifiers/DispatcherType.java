package app.qualifiers;

/**
 * Which coroutine dispatcher a {@link Dispatcher}-qualified binding stands for.
 */
public enum DispatcherType {
    IO,
    DEFAULT,
    MAIN
}
