/*
 * Holds a view-model class-name string beside a typed static CollectionBoxViewModel field, both
 * marked for Dagger. Neither is set or read within this class.
 */
package app.di.collectionbox;

import dagger.internal.DaggerGenerated;
import dagger.internal.KeepFieldType;
import dagger.internal.IdentifierNameString;

import com.valmevik.todolist.collectionbox.CollectionBoxViewModel;

@DaggerGenerated
@IdentifierNameString
public final class CollectionBoxKeys {
    public static String viewModelClassName = "com.valmevik.todolist.collectionbox.h";

    @KeepFieldType
    public static CollectionBoxViewModel cachedViewModel;
}
