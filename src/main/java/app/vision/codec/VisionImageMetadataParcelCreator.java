package app.vision.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;

public final class VisionImageMetadataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = Zc.a_2.i0(parcel);
        int thirdValue = 0;
        int secondValue = 0;
        int firstValue = 0;
        int fifthValue = 0;
        long fourthValue = 0L;
        // Case numbers, not the order values arrive in, decide which field a value fills. Fields
        // that never appear keep their 0 default.
        while (parcel.dataPosition() < end) {
            int header = Zc.a_2.X(parcel);
            switch (Zc.a_2.O(header)) {
                case 1:
                    firstValue = Zc.a_2.Z(parcel, header);
                    break;
                case 2:
                    secondValue = Zc.a_2.Z(parcel, header);
                    break;
                case 3:
                    thirdValue = Zc.a_2.Z(parcel, header);
                    break;
                // Case 4 is the only field read with c0 into a long.
                case 4:
                    fourthValue = Zc.a_2.c0(parcel, header);
                    break;
                case 5:
                    fifthValue = Zc.a_2.Z(parcel, header);
                    break;
                // Any other case number goes to h0 rather than stopping the read.
                default:
                    Zc.a_2.h0(parcel, header);
            }
        }
        Zc.a_2.N(parcel, end);
        // The constructor takes the fields in case order, one to five, which differs from the
        // declaration order above.
        return new VisionImageMetadataParcel(firstValue, secondValue, thirdValue, fourthValue, fifthValue);
    }

    @Override
    public final Object[] newArray(int size) {
        return new VisionImageMetadataParcel[size];
    }
}
