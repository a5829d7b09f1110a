/*
 * Dagger members injector that sets the networkService field of a ContributionRecordDialog. The
 * instance method takes a client from its provider, and the static method sets the field directly,
 * so generated code can call either one.
 */
package contribution;

import api.NetworkClient;

import dagger.MembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class NetworkServiceInjector implements MembersInjector<ContributionRecordDialog> {
  public final Provider<NetworkClient> networkServiceProvider;

  public NetworkServiceInjector(Provider<NetworkClient> networkServiceProvider) {
    this.networkServiceProvider = networkServiceProvider;
  }

  @Override
  public void injectMembers(ContributionRecordDialog instance) {
    // Calls the provider on each injection, so whether dialogs share one client depends on the
    // provider's scope.
    injectNetworkService(instance, networkServiceProvider.get());
  }

  public static MembersInjector<ContributionRecordDialog> create(
      Provider<NetworkClient> networkServiceProvider) {
    return new NetworkServiceInjector(networkServiceProvider);
  }

  /**
   * The annotation records the field that is injected. The field must be accessible from this
   * package.
   */
  @InjectedFieldSignature("com.valmevik.todolist.user.contribution.ContributionRecordDialog.networkService")
  public static void injectNetworkService(ContributionRecordDialog instance,
      NetworkClient networkService) {
    instance.networkService = networkService;
  }
}
