/*
 * Holds two string keys, "image" and "one_click". They can be read as static fields or through
 * getters on the singleton INSTANCE.
 */
package action.material;

import androidx.annotation.NonNull;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class ActionTypes {

    public static final int STABLE_FLAG = 0;

    @NonNull
    public static final String imageType;

    @NonNull
    public static final ActionTypes INSTANCE = new ActionTypes();

    @NonNull
    public final String getImageType() {
        return imageType;
    }

    @NonNull
    public static final String oneClickType = "one_click" /* Key(value) is the plain string on the JVM */;

    @NonNull
    public final String getOneClickType() {
        return oneClickType;
    }

    static {
        // imageType is set here in the static block, so it is not a compile-time constant and
        // callers read the field rather than an inlined copy.
        imageType = "image";
    }
}
