/*
 * Injects SlideCategoryDialog's deleteTargetUseCase. injectMembers asks the stored provider for a
 * DeleteTargetAndNotifyUseCase and writes it straight into the dialog's field through the static
 * helper.
 */
package dialog2;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import providers.DeleteTargetAndNotifyUseCase;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class SlideCategoryDialogMembersInjector implements MembersInjector<SlideCategoryDialog> {
    public final Provider<DeleteTargetAndNotifyUseCase> deleteTargetUseCaseProvider;

    public SlideCategoryDialogMembersInjector(Provider<DeleteTargetAndNotifyUseCase> deleteTargetUseCaseProvider) {
        this.deleteTargetUseCaseProvider = deleteTargetUseCaseProvider;
    }

    /**
     * Static factory equivalent to the constructor, returning the injector typed as
     * MembersInjector.
     */
    public static MembersInjector<SlideCategoryDialog> create(Provider<DeleteTargetAndNotifyUseCase> deleteTargetUseCaseProvider) {
        return new SlideCategoryDialogMembersInjector(deleteTargetUseCaseProvider);
    }

    /**
     * Plain field assignment, usable without an injector instance. The field must be reachable
     * from this package.
     */
    @InjectedFieldSignature("com.valmevik.todolist.dialog.SlideCategoryDialog.deleteTargetUseCase")
    public static void injectDeleteTargetUseCase(SlideCategoryDialog instance, DeleteTargetAndNotifyUseCase deleteTargetUseCase) {
        instance.deleteTargetUseCase = deleteTargetUseCase;
    }

    @Override
    public void injectMembers(SlideCategoryDialog instance) {
        // The provider is queried on every call, so each injected dialog gets whatever the
        // provider supplies at that moment.
        injectDeleteTargetUseCase(instance, deleteTargetUseCaseProvider.get());
    }
}
