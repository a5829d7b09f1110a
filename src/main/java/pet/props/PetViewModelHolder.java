package pet.props;

import generated.DaggerGenerated;
import generated.IdentifierNameString;
import generated.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class PetViewModelHolder {

    public static String className = "Bn.W1";

    @KeepFieldType
    public static PropsViewModel viewModel;
}
