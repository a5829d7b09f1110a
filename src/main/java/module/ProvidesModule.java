/*
 * Hilt module in the singleton component that binds ApiConfig as the PetApi implementation, so one
 * scoped instance serves every PetApi injection.
 */
package module;

import androidx.annotation.NonNull;

import app.pet.api.PetApi;
import app.pet.data.ApiConfig;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

@Module
@InstallIn(SingletonComponent.class)
public interface ProvidesModule {
    /**
     * 将 ApiConfig 绑定为 PetApi 的实现
     */
    @Singleton
    @Binds
    @NonNull
    PetApi provideRepository(@NonNull ApiConfig config);
}
