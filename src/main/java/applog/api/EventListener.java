/*
 * Listener that receives a Payload wrapping one string; AppLog registers it with addEventListener.
 */
package applog.api;

import androidx.annotation.NonNull;
import androidx.annotation.Keep;
import androidx.annotation.Nullable;

public interface EventListener {

    @Keep
    void onPayload(@NonNull Payload payload);

    /**
     * An immutable holder whose final value may be null.
     */
    final class Payload {
        @Nullable
        public final String value;

        public Payload(@Nullable String string) {
            value = string;
        }
    }
}
