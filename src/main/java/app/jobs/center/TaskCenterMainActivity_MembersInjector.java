/*
 * Fills TaskCenterMainActivity's newUserExpeditionRepository field from a provider given at
 * construction. injectMembers asks the provider for a value on each run and assigns it through the
 * static injectNewUserExpeditionRepository. That method can also be called directly with a
 * repository that has already been obtained.
 */
package app.jobs.center;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.qualifiers.MarkerQualifier;

import com.valmevik.todolist.jobs.ui.center.TaskCenterMainActivity;

import newuser.repository.NewUserExpeditionRepository;

import dagger.MembersInjector;

@QualifierMetadata("com.valmevik.todolist.analysis.di.qualifier.Produce")
@DaggerGenerated
public final class TaskCenterMainActivity_MembersInjector implements MembersInjector<TaskCenterMainActivity> {
    public final Provider<NewUserExpeditionRepository> newUserExpeditionRepositoryProvider;

    public TaskCenterMainActivity_MembersInjector(
            Provider<NewUserExpeditionRepository> newUserExpeditionRepositoryProvider) {
        this.newUserExpeditionRepositoryProvider = newUserExpeditionRepositoryProvider;
    }

    public static MembersInjector<TaskCenterMainActivity> create(
            Provider<NewUserExpeditionRepository> newUserExpeditionRepositoryProvider) {
        return new TaskCenterMainActivity_MembersInjector(newUserExpeditionRepositoryProvider);
    }

    @Override
    public void injectMembers(TaskCenterMainActivity instance) {
        // The provider is queried on every call, so whether the same repository comes back depends
        // on the provider's scope.
        injectNewUserExpeditionRepository(instance, newUserExpeditionRepositoryProvider.get());
    }

    @InjectedFieldSignature("com.valmevik.todolist.jobs.ui.center.TaskCenterMainActivity.newUserExpeditionRepository")
    @MarkerQualifier
    public static void injectNewUserExpeditionRepository(TaskCenterMainActivity instance,
                                                         NewUserExpeditionRepository newUserExpeditionRepository) {
        // Writes the public field directly with no null check, so a null repository is stored as
        // it is.
        instance.newUserExpeditionRepository = newUserExpeditionRepository;
    }
}
