/*
 * Empty marker class; its annotation lists SquareSettingDialogFragment_GeneratedInjector as an
 * entry point of Hilt's FragmentComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.square.ui.details.SquareSettingDialogFragment_GeneratedInjector")
public class SquareSettingDialogFragmentEntryPoint {}
