/*
 * Keeps a class-name string and a static field typed as DiaryEditViewModel; its annotations flag
 * the string as an identifier and keep the field's type referenced.
 */
package app.mood.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import com.valmevik.todolist.mood.review.edit.DiaryEditViewModel;

@DaggerGenerated
@IdentifierNameString
public final class DiaryEditViewModelHolder {

    public static String viewModelClassName = "com.valmevik.todolist.mood.review.edit.d";

    @KeepFieldType
    public static DiaryEditViewModel editViewModel;
}
