/*
 * Holds a static PetAdoptionViewModel field kept by type and a static class-name string, both
 * marked for Dagger processing.
 */
package pet.adoption;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ViewModelHolder {
    @KeepFieldType
    public static PetAdoptionViewModel viewModel;

    public static String viewModelName = "wn.Q";
}
