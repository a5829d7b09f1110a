/*
 * Empty marker class; its annotation lists AimCompletedCommentDialog_GeneratedInjector as an entry
 * point of Hilt's FragmentComponent.
 */
package app.di.registry;

import dagger.hilt.processor.internal.aggregateddeps.AggregatedDeps;

@AggregatedDeps(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.aim.ui.dialog.AimCompletedCommentDialog_GeneratedInjector")
public class AimCompletedCommentDialogEntryPoint {}
