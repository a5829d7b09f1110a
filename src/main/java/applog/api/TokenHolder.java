package applog.api;

import annotation.ExperimentalAnnotation;
import annotation.Nullable;

public interface TokenHolder {
    void setToken(@ExperimentalAnnotation String token);

    /**
     * May return null, so callers must check before using the token.
     */
    @Nullable
    String getToken();
}
