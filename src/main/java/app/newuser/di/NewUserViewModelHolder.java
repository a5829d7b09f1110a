package app.newuser.di;

import injection.Generated;
import injection.IdentifierNameString;
import injection.KeepFieldType;

import com.valmevik.todolist.jobs.ui.center.newuser.ui.NewUserExpeditionViewModel;

@Generated
@IdentifierNameString
public final class NewUserViewModelHolder {

    public static String viewModelClassName = "com.valmevik.todolist.jobs.ui.center.newuser.ui.e";

    @KeepFieldType
    public static NewUserExpeditionViewModel viewModelInstance;
}
