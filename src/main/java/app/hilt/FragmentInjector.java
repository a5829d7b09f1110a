package app.hilt;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
        topLevelClass = FocusModeSelectDialogCompanion.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface FragmentInjector {
    // Entry point that inject() uses to fill the dialog companion. It is installed in the fragment
    // component.
    void injectFocusModeSelectDialogCompanion(FocusModeSelectDialogCompanion companion);
}
