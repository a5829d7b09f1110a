package kotlin.jvm.internal;

import org.jetbrains.annotations.NotNull;

public final class L_2 extends e0_2<int[]> {
    @NotNull
    public final int[] d;

    /**
     * The backing array is allocated once with bufferSize ints and never grows here.
     */
    public L_2(int bufferSize) {
        super(bufferSize);
        int[] values = new int[bufferSize];
        this.d = values;
    }

    /**
     * Appends at the current position. The position is advanced by one before the value is stored.
     */
    public final void h(int element) {
        int[] values = this.d;
        int index = this.b();
        this.e(index + 1);
        values[index] = element;
    }

    @Override
    public int c(@NotNull int[] array) {
        M_2.p(array, "<this>");
        return array.length;
    }

    @NotNull
    public final int[] j() {
        int[] result = new int[this.f()];
        return g(this.d, result);
    }
}
