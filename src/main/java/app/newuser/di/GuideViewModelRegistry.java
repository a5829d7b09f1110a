package app.newuser.di;

import injection.Generated;
import injection.IdentifierNameString;
import injection.KeepFieldType;

import com.valmevik.todolist.jobs.ui.center.newuser.ui.NewUserPlanChosenViewModel;

@Generated
@IdentifierNameString
public final class GuideViewModelRegistry {

    public static String viewModelClassName = "com.valmevik.todolist.jobs.ui.center.newuser.ui.g";

    @KeepFieldType
    public static NewUserPlanChosenViewModel viewModelInstance;
}
