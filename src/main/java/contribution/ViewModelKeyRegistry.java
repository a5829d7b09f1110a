/*
 * Static holder for a ContributionViewModel-typed field and a class-name string kept by Dagger's
 * annotations.
 */
package contribution;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class ViewModelKeyRegistry {

    @KeepFieldType
    public static ContributionViewModel model;

    public static String className = "Co.F";
}
