/*
 * Dagger factory for TipSource, which takes no dependencies. create returns one shared factory
 * held in a nested holder class, and each get or newInstance call constructs a new TipSource.
 */
package app.tips.data;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class TipSourceFactory implements Factory<TipSource> {
    public static final class Holder {
        public static final TipSourceFactory INSTANCE = new TipSourceFactory();
    }

    public static TipSourceFactory create() {
        return Holder.INSTANCE;
    }

    public static TipSource newInstance() {
        return new TipSource();
    }

    @Override
    public TipSource get() {
        return newInstance();
    }
}
