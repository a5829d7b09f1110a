/*
 * Fills the activity's repository field from a provider. accept asks the provider for a value on
 * every call and passes it to the static setter, which can also be called directly.
 */
package user.vip;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.DaggerGenerated;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import com.valmevik.todolist.user.vip.VipProductsV2Activity;

import network.di.VipProductRepository;

import inject.Consumer;

@QualifierMetadata
@DaggerGenerated
public final class VipProductsV2Activity_MembersInjector implements Consumer<VipProductsV2Activity> {
    public final Provider<VipProductRepository> vipProductRepositoryProvider;

    public VipProductsV2Activity_MembersInjector(Provider<VipProductRepository> vipProductRepositoryProvider) {
        this.vipProductRepositoryProvider = vipProductRepositoryProvider;
    }

    public static Consumer<VipProductsV2Activity> create(Provider<VipProductRepository> vipProductRepositoryProvider) {
        return new VipProductsV2Activity_MembersInjector(vipProductRepositoryProvider);
    }

    @Override
    public void accept(VipProductsV2Activity vipProductsV2Activity) {
        // get runs once per injection, so whether activities share one repository depends on the
        // scope of the provider's binding.
        injectVipProductRepository(vipProductsV2Activity, this.vipProductRepositoryProvider.get());
    }

    @InjectedFieldSignature("com.valmevik.todolist.user.vip.VipProductsV2Activity.vipProductRepository")
    public static void injectVipProductRepository(VipProductsV2Activity vipProductsV2Activity, VipProductRepository vipProductRepository) {
        // This is a direct field write, so the field must not be private. It is set only after the
        // activity object exists, so the constructor cannot use it.
        vipProductsV2Activity.vipProductRepository = vipProductRepository;
    }
}
