package app.di.registry;

/**
 * Empty marker class. Its annotation registers DiaryEntranceBottomSheet's injector as a
 * FragmentComponent entry point.
 */
@DependencyMeta.Aggregated(
    components = "dagger.hilt.android.components.FragmentComponent",
    entryPoints = "com.valmevik.todolist.mood.review.dialog.DiaryEntranceBottomSheet_GeneratedInjector")
public class DiaryEntranceBottomSheetEntryPoint {}
