package app.di.collectionbox;

import codegen.OriginatingElement;

import managers.GeneratedComponent;

import install.InstallIn;

import components.FragmentComponent;

import com.valmevik.todolist.collectionbox.CollectionBoxBottomSheet;

@OriginatingElement(
        topLevelClass = CollectionBoxBottomSheet.class
)
@GeneratedComponent
@InstallIn({FragmentComponent.class})
public interface CollectionBoxFragmentInjector {
    void injectCollectionBoxBottomSheet(CollectionBoxBottomSheet app);
}
