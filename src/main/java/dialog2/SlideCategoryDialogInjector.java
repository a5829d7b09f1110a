/*
 * Fragment-component entry point. BaseSlideFragment casts its component to this type and calls
 * inject to fill a SlideCategoryDialog's injected members.
 */
package dialog2;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@OriginatingElement(
        topLevelClass = SlideCategoryDialog.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface SlideCategoryDialogInjector {
    void inject(SlideCategoryDialog dialog);
}
