package app.inspiration;

import Zq.e_2;
import Zq.h_2;
import Zq.w_2;
import Zq.x_2;

@e_2
@w_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@x_2
public final class InspirationKeySetProvider implements h_2<Boolean> {

    /**
     * The holder defers creating the shared instance until create() first runs.
     */
    public static final class Holder {
        public static final InspirationKeySetProvider INSTANCE = new InspirationKeySetProvider();
    }

    public static InspirationKeySetProvider create() {
        return Holder.INSTANCE;
    }

    public static boolean provideKeySet() {
        return InspirationViewModelModule.ViewModelEnabledModule.isEnabled();
    }

    @Override
    public Boolean get() {
        return provideKeySet();
    }
}
