/*
 * Collects int values into one int array, with any whole arrays added through the inherited
 * PrimitiveSpreadBuilder. h writes one value into d at the current position and advances it. j
 * sizes the result from the inherited size() and fills it through the inherited toArray.
 */
package kotlin.jvm.internal;

import org.jetbrains.annotations.NotNull;

public final class L_2 extends PrimitiveSpreadBuilder<int[]> {
    @NotNull
    public final int[] d;

    public L_2(int bufferSize) {
        super(bufferSize);
        int[] values = new int[bufferSize];
        this.d = values;
    }

    public final void h(int element) {
        int[] values = this.d;
        int index = this.getPosition();
        this.setPosition(index + 1);
        // d has exactly bufferSize slots, so a call to h after all slots are used throws
        // ArrayIndexOutOfBoundsException.
        values[index] = element;
    }

    @Override
    public int getSize(@NotNull int[] array) {
        Intrinsics.checkNotNullParameter(array, "<this>");
        return array.length;
    }

    @NotNull
    public final int[] j() {
        int[] result = new int[this.size()];
        return toArray(this.d, result);
    }
}
