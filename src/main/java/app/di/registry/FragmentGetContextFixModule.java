/*
 * Empty marker class; its annotation installs
 * HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule into the app-wide
 * SingletonComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.components.SingletonComponent",
    modules = "dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule")
public class FragmentGetContextFixModule {}
