package app.di.registry;

/**
 * Empty marker class. Its annotation installs Hilt's FragmentGetContextFix flag module into
 * SingletonComponent.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule")
public class FragmentGetContextFixModule {}
