/*
 * Pairs a class-name string marked @IdentifierNameString with a static field of type
 * NewUserPlanChosenViewModel marked @KeepFieldType, tying both the string and the type to that
 * view model class.
 */
package app.newuser.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.IdentifierNameString;
import dagger.internal.KeepFieldType;

import com.valmevik.todolist.jobs.ui.center.newuser.ui.NewUserPlanChosenViewModel;

@DaggerGenerated
@IdentifierNameString
public final class GuideViewModelHolder {

    public static String viewModelClassName = "com.valmevik.todolist.jobs.ui.center.newuser.ui.g";

    @KeepFieldType
    public static NewUserPlanChosenViewModel viewModelInstance;
}
