package app.tips.data;

import Zq.e_2;
import Zq.h_2;
import Zq.w_2;
import Zq.x_2;

@e_2
@w_2
@x_2
public final class TipSourceFactory implements h_2<TipSource> {
    /**
     * The holder defers building the shared factory until create() is first called.
     */
    public static final class Holder {
        public static final TipSourceFactory INSTANCE = new TipSourceFactory();
    }

    public static TipSourceFactory create() {
        return Holder.INSTANCE;
    }

    public static TipSource newInstance() {
        return new TipSource();
    }

    /**
     * Every call builds a new TipSource; only the factory itself is shared.
     */
    @Override
    public TipSource get() {
        return newInstance();
    }
}
