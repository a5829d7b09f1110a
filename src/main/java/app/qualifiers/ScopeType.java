package app.qualifiers;

/**
 * Which app-wide coroutine scope a {@link ScopeQualifier}-qualified binding stands for: APP runs
 * on the main dispatcher, APP_IO on the IO dispatcher.
 */
public enum ScopeType {
    APP,
    APP_IO
}
