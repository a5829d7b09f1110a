/*
 * Static DiaryTemplateViewModel field, initially null, paired with a fixed marker string that is
 * public and not final.
 */
package todolist.viewmodel;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

@DaggerGenerated
@IdentifierNameString
public final class AnalysisViewModelRegistry {

    @KeepFieldType
    public static DiaryTemplateViewModel viewModel;

    public static String marker = "vm.z";
}
