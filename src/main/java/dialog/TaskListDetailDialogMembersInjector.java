/*
 * Dagger members injector with a single dependency. On each injectMembers call it takes a
 * ListingRepo from its provider and stores it in the dialog's listingRepo field through
 * injectListingRepo.
 */
package dialog;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;

import listing.ListingRepo;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
public final class TaskListDetailDialogMembersInjector implements MembersInjector<TaskListDetailDialog> {

    public final Provider<ListingRepo> listingRepoProvider;

    public TaskListDetailDialogMembersInjector(Provider<ListingRepo> listingRepoProvider) {
        this.listingRepoProvider = listingRepoProvider;
    }

    public static MembersInjector<TaskListDetailDialog> create(Provider<ListingRepo> listingRepoProvider) {
        return new TaskListDetailDialogMembersInjector(listingRepoProvider);
    }

    @Override
    public void injectMembers(TaskListDetailDialog instance) {
        // The provider is asked on every call, so a second injection may hand the dialog a
        // different repository unless the binding is scoped.
        injectListingRepo(instance, listingRepoProvider.get());
    }

    @InjectedFieldSignature("com.valmevik.todolist.activity.dialog.TaskListDetailDialog.listingRepo")
    public static void injectListingRepo(TaskListDetailDialog instance, ListingRepo listingRepo) {
        // Plain field write that can be called without a provider, for example to set the
        // repository directly.
        instance.listingRepo = listingRepo;
    }
}
