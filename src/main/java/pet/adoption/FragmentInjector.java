/*
 * Hilt entry point installed in the fragment component. HiltFragment casts its generated component
 * to this type and passes itself to inject to fill PetAdoptionDialog's dependencies.
 */
package pet.adoption;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PetAdoptionDialog.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FragmentInjector {
    void inject(PetAdoptionDialog fragment);
}
