package app.focus

interface ConfigurableMonitor<Config, Monitor : FocusStateMonitor> {
    // Without its argument the config lambda is a no-op.
    fun createMonitor(config: (Config) -> Unit = {}): Monitor
}
