package app.di.collectionbox;

import dagger.internal.DaggerGenerated;
import injection.KeyField;
import dagger.internal.IdentifierNameString;

import com.valmevik.todolist.collectionbox.CollectionBoxViewModel;

@DaggerGenerated
@IdentifierNameString
public final class CollectionBoxKeys {
    public static String viewModelClassName = "com.valmevik.todolist.collectionbox.h";

    @KeyField
    public static CollectionBoxViewModel cachedViewModel;
}
