/*
 * Sets the two injected fields of a ProposalAnimationDialog from providers. accept pulls a value
 * from each provider and assigns the template repository first, then the sentence picker. The
 * static inject methods let other code set a single field directly, without a factory instance.
 */
package app.proposal;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import app.content2.RandomPicker;

import aim.data.AimTemplateRepository;

import inject.Consumer;

@DaggerGenerated
@QualifierMetadata
public final class ProposalDialogMembersInjectorFactory implements Consumer<ProposalAnimationDialog> {
  public final Provider<AimTemplateRepository> aimTemplateRepoProvider;

  public final Provider<RandomPicker> aimSentenceGetterProvider;

  public ProposalDialogMembersInjectorFactory(Provider<AimTemplateRepository> aimTemplateRepoProvider,
      Provider<RandomPicker> aimSentenceGetterProvider) {
    this.aimTemplateRepoProvider = aimTemplateRepoProvider;
    this.aimSentenceGetterProvider = aimSentenceGetterProvider;
  }

  /**
   * Only wraps the constructor; the providers are stored, and nothing is fetched until accept
   * runs.
   */
  public static Consumer<ProposalAnimationDialog> create(
      Provider<AimTemplateRepository> aimTemplateRepoProvider,
      Provider<RandomPicker> aimSentenceGetterProvider) {
    return new ProposalDialogMembersInjectorFactory(aimTemplateRepoProvider, aimSentenceGetterProvider);
  }

  @InjectedFieldSignature("com.valmevik.todolist.research.ProposalAnimationDialog.aimSentenceGetter")
  public static void injectAimSentenceGetter(ProposalAnimationDialog instance,
      RandomPicker aimSentenceGetter) {
    instance.aimSentenceGetter = aimSentenceGetter;
  }

  @InjectedFieldSignature("com.valmevik.todolist.research.ProposalAnimationDialog.aimTemplateRepo")
  public static void injectAimTemplateRepo(ProposalAnimationDialog instance,
      AimTemplateRepository aimTemplateRepo) {
    instance.aimTemplateRepo = aimTemplateRepo;
  }

  @Override
  public void accept(ProposalAnimationDialog instance) {
    // Providers are queried in this order, so if the repository provider throws, the picker field
    // stays unset.
    injectAimTemplateRepo(instance, aimTemplateRepoProvider.get());
    injectAimSentenceGetter(instance, aimSentenceGetterProvider.get());
  }
}
