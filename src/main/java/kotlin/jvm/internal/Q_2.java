package kotlin.jvm.internal;

/**
 * Error raised by P_2: a local variable reference can be neither read nor asked for its owner.
 */
final class Q_2 {

    private Q_2() {
    }

    static void a() {
        throw new UnsupportedOperationException("Not supported for local property reference.");
    }
}
