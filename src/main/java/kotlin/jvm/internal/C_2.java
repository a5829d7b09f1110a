/*
 * Collects float values into one float array, with any whole arrays added through the inherited
 * PrimitiveSpreadBuilder. h writes one value into d at the current position and advances it. j
 * sizes the result from the inherited size() and fills it through the inherited toArray.
 */
package kotlin.jvm.internal;

import org.jetbrains.annotations.NotNull;

public final class C_2 extends PrimitiveSpreadBuilder<float[]> {
    @NotNull
    public final float[] d;

    public C_2(int bufferSize) {
        super(bufferSize);
        float[] values = new float[bufferSize];
        this.d = values;
    }

    public final void h(float element) {
        float[] values = this.d;
        int index = this.getPosition();
        this.setPosition(index + 1);
        // d has exactly bufferSize slots, so a call to h after all slots are used throws
        // ArrayIndexOutOfBoundsException.
        values[index] = element;
    }

    @Override
    public int getSize(@NotNull float[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @NotNull
    public final float[] j() {
        float[] result = new float[this.size()];
        return toArray(this.d, result);
    }
}
