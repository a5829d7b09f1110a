/*
 * Hilt entry point in the fragment component whose inject4 method performs member injection on a
 * PetHolderFragment.
 */
package app.pet.ui;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = PetHolderFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn({
    dagger.hilt.android.components.FragmentComponent.class
})
public interface PetHolderFragmentInjector {
  void inject4(PetHolderFragment view);
}
