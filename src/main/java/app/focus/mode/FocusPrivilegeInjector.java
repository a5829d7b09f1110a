/*
 * Dagger members injector for FocusEndActivity. On each call, injectMembers asks the stored
 * provider for a FocusPrivilegeRepository and writes it straight into the activity's
 * focusPrivilegeRepository field.
 */
package app.focus.mode;

import app.repository.di.FocusPrivilegeRepository;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import com.valmevik.todolist.focus.settings.FocusEndActivity;

@DaggerGenerated
@QualifierMetadata
public final class FocusPrivilegeInjector implements MembersInjector<FocusEndActivity> {
    public final Provider<FocusPrivilegeRepository> focusPrivilegeRepositoryProvider;

    public FocusPrivilegeInjector(Provider<FocusPrivilegeRepository> focusPrivilegeRepositoryProvider) {
        this.focusPrivilegeRepositoryProvider = focusPrivilegeRepositoryProvider;
    }

    public static MembersInjector<FocusEndActivity> create(Provider<FocusPrivilegeRepository> focusPrivilegeRepositoryProvider) {
        return new FocusPrivilegeInjector(focusPrivilegeRepositoryProvider);
    }

    /**
     * Static setter that injectMembers goes through. Because it writes the field directly from
     * another package, it only compiles while that field stays public and keeps the name recorded
     * in InjectedFieldSignature.
     */
    @InjectedFieldSignature("com.valmevik.todolist.focus.settings.FocusEndActivity.focusPrivilegeRepository")
    public static void injectFocusPrivilegeRepository(FocusEndActivity instance, FocusPrivilegeRepository focusPrivilegeRepository) {
        instance.focusPrivilegeRepository = focusPrivilegeRepository;
    }

    @Override
    public void injectMembers(FocusEndActivity instance) {
        injectFocusPrivilegeRepository(instance, focusPrivilegeRepositoryProvider.get());
    }
}
