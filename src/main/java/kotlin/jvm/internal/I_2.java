/*
 * Builds a FunctionReference from an arity, a name and a signature. Its three constructors differ
 * in how the owning class, the receiver and the flags are supplied.
 */
package kotlin.jvm.internal;

import kotlin.reflect.KDeclarationContainer;
import kotlin.reflect.KClass;

import kotlin.SinceKotlin;

public class I_2 extends FunctionReference {
    /**
     * owner must be a u_2, or the cast throws ClassCastException. flags becomes 1 unless owner is
     * a KClass.
     */
    public I_2(int arity, KDeclarationContainer owner, String name, String signature) {
        // Only this constructor derives its arguments itself. It takes the Java class from the
        // owner and always passes NO_RECEIVER, so the reference is not bound to any receiver.
        super(arity, CallableReference.NO_RECEIVER, ((ClassBasedDeclarationContainer) owner).getJClass(), name, signature, owner instanceof KClass ? 0 : 1);
    }

    @SinceKotlin(
            version = "1.4"
    )
    public I_2(int arity, Class<?> jClass, String name, String signature, int flags) {
        super(arity, CallableReference.NO_RECEIVER, jClass, name, signature, flags);
    }

    @SinceKotlin(
            version = "1.4"
    )
    public I_2(int arity, Object receiver, Class<?> jClass, String name, String signature, int flags) {
        super(arity, receiver, jClass, name, signature, flags);
    }
}
