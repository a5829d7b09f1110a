/*
 * Links a class-name string, marked @IdentifierNameString, with a static field of type
 * NewUserExpeditionViewModel, marked @KeepFieldType, so the string and the field type both point
 * at that view model.
 */
package app.newuser.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import com.valmevik.todolist.jobs.ui.center.newuser.ui.NewUserExpeditionViewModel;

@DaggerGenerated
@IdentifierNameString
public final class NewUserViewModelHolder {

    public static String viewModelClassName = "com.valmevik.todolist.jobs.ui.center.newuser.ui.e";

    @KeepFieldType
    public static NewUserExpeditionViewModel viewModelInstance;
}
