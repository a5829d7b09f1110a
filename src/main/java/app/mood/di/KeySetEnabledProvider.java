package app.mood.di;

import Zq.e_2;
import Zq.h_2;
import Zq.w_2;
import Zq.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class KeySetEnabledProvider implements h_2<Boolean> {

    public static KeySetEnabledProvider getInstance() {
        // INSTANCE is built when the holder class first loads, which class initialization keeps
        // thread-safe.
        return KeySetEnabledProvider.InstanceHolder.INSTANCE;
    }
    @Override
    public Boolean get() {
        return isKeySetEnabled();
    }

    public static boolean isKeySetEnabled() {
        return DiaryEditModule.SetBindingModule.provideKeySetEnabled();
    }

    public static final class InstanceHolder {
        public static final KeySetEnabledProvider INSTANCE = new KeySetEnabledProvider();
    }
}
