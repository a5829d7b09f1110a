package app.di.collectionbox;

import injection.DaggerGenerated;
import injection.KeyField;
import injection.KeyHolder;

import com.valmevik.todolist.collectionbox.CollectionBoxViewModel;

@DaggerGenerated
@KeyHolder
public final class CollectionBoxKeys {
    public static String viewModelClassName = "com.valmevik.todolist.collectionbox.h";

    @KeyField
    public static CollectionBoxViewModel cachedViewModel;
}
