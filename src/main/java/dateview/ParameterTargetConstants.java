/*
 * Source-only annotation for method parameters that also declares the constants 2, 3 and 4,
 * repeated as static fields of a nested Holder whose single INSTANCE is exposed through the holder
 * field.
 */
package dateview;

import org.jetbrains.annotations.NotNull;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@kotlin.annotation.Retention(kotlin.annotation.AnnotationRetention.SOURCE)
@kotlin.annotation.Target(allowedTargets = kotlin.annotation.AnnotationTarget.VALUE_PARAMETER)
@Retention(RetentionPolicy.SOURCE)
@Target(ElementType.PARAMETER)
public @interface ParameterTargetConstants {
    /**
     * These are compile-time constants, so their values are inlined where used even though the
     * annotation is dropped after compiling.
     */
    int TWO = 2;
    int THREE = 3;
    int FOUR = 4;
    @NotNull
    static final ParameterTargetConstants.Holder holder = ParameterTargetConstants.Holder.INSTANCE;

    static final class Holder {
        public static final int TWO = 2;
        public static final int THREE = 3;
        public static final int FOUR = 4;
        @NotNull
        public static final ParameterTargetConstants.Holder INSTANCE = new ParameterTargetConstants.Holder();
    }
}
