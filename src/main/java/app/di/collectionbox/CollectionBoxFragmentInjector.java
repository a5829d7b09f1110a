/*
 * Hilt entry point installed in the fragment component. BaseCollectionBoxFragment casts its
 * component to this interface and calls the method to inject a CollectionBoxBottomSheet.
 */
package app.di.collectionbox;

import dagger.hilt.codegen.OriginatingElement;

import dagger.hilt.internal.GeneratedEntryPoint;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

import com.valmevik.todolist.collectionbox.CollectionBoxBottomSheet;

@OriginatingElement(
        topLevelClass = CollectionBoxBottomSheet.class
)
@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
public interface CollectionBoxFragmentInjector {
    void injectCollectionBoxBottomSheet(CollectionBoxBottomSheet app);
}
