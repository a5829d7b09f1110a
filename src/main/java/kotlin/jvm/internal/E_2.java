package kotlin.jvm.internal;

import stdlib.Function;
import stdlib.SinceVersion;

@SinceVersion(
        version = "1.4"
)
public interface E_2 {
    /**
     * Returns the Function instance this object delegates to.
     */
    Function<?> getFunctionDelegate();
}
