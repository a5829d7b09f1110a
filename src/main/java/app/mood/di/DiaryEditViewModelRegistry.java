/*
 * Keeps a static class-name string marked as an identifier and a static DiaryEditViewModel field
 * kept for its type, laid out like DiaryEditViewModelHolder.
 */
package app.mood.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import com.valmevik.todolist.mood.review.edit.DiaryEditViewModel;

@DaggerGenerated
@IdentifierNameString
public final class DiaryEditViewModelRegistry {

    public static String viewModelClassName = "com.valmevik.todolist.mood.review.edit.d";

    @KeepFieldType
    public static DiaryEditViewModel editViewModel;
}
