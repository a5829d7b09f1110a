/*
 * Hilt module binding two implementations to the same NewUserExpeditionRepository interface, told
 * apart only by qualifier annotations. A consumer gets FakeNewUserExpeditionRepository or
 * NewUserExpeditionRepository2 depending on which qualifier it requests.
 */
package app.di.providers;

import androidx.compose.runtime.internal.StabilityInferred;

import newuser.repository.FakeNewUserExpeditionRepository;
import newuser.repository.NewUserExpeditionRepository;
import newuser.repository.NewUserExpeditionRepository2;
import app.qualifiers.FlagQualifier;
import app.qualifiers.MarkerQualifier;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.components.SingletonComponent;

import org.jetbrains.annotations.NotNull;

@Module
@InstallIn(SingletonComponent.class)
@StabilityInferred(parameters = 1)
public abstract class NewUserExpeditionBindingsModule {
    public static final int VERSION = 0;

    @Binds
    @NotNull
    @FlagQualifier
    public abstract NewUserExpeditionRepository bindFakeNewUserExpeditionRepository(@NotNull FakeNewUserExpeditionRepository fakeNewUserExpeditionRepository);

    @Binds
    @NotNull
    @MarkerQualifier
    public abstract NewUserExpeditionRepository bindNewUserExpeditionRepository2(@NotNull NewUserExpeditionRepository2 newUserExpeditionRepository2);
}
