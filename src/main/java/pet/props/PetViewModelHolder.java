/*
 * Holds a class-name string and a PropsViewModel-typed static field, annotated for Dagger's
 * name-string and keep handling.
 */
package pet.props;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PetViewModelHolder {

    public static String className = "Bn.W1";

    @KeepFieldType
    public static PropsViewModel viewModel;
}
