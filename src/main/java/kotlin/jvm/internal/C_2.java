package kotlin.jvm.internal;

import org.jetbrains.annotations.NotNull;

public final class C_2 extends e0_2<float[]> {
    @NotNull
    public final float[] d;

    /**
     * The backing array is allocated once with bufferSize floats and never grows here.
     */
    public C_2(int bufferSize) {
        super(bufferSize);
        float[] values = new float[bufferSize];
        this.d = values;
    }

    /**
     * Appends at the current position. The position is advanced by one before the value is stored.
     */
    public final void h(float element) {
        float[] values = this.d;
        int index = this.b();
        this.e(index + 1);
        values[index] = element;
    }

    @Override
    public int c(@NotNull float[] array) {
        M_2.p(array, "<this>");
        return array.length;
    }

    @NotNull
    public final float[] j() {
        float[] result = new float[this.f()];
        return g(this.d, result);
    }
}
