/*
 * Rebuilds a VisionImageMetadataParcel from a Parcel in SafeParcel layout. It validates the object
 * header to learn where the object ends, then reads tagged fields until that position, storing
 * each by its field id. Four of the ids hold ints and one holds a long. Field order in the parcel
 * does not matter, and a repeated id keeps its last value.
 */
package app.vision.codec;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.mlkit.vision.common.internal.VisionImageMetadataParcel;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class VisionImageMetadataParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is the parcel position where this object's data stops; the loop reads headers only
        // up to there.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these zero defaults, so an object with no fields
        // yields all zeros.
        int thirdValue = 0;
        int secondValue = 0;
        int firstValue = 0;
        int fifthValue = 0;
        long fourthValue = 0L;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    firstValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    secondValue = SafeParcelReader.readInt(parcel, header);
                    break;
                case 3:
                    thirdValue = SafeParcelReader.readInt(parcel, header);
                    break;
                // Case 4 is the only field read with readLong into a long.
                case 4:
                    fourthValue = SafeParcelReader.readLong(parcel, header);
                    break;
                case 5:
                    fifthValue = SafeParcelReader.readInt(parcel, header);
                    break;
                // Any other case number goes to skipUnknownField rather than stopping the read.
                default:
                    SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Throws unless reading stopped exactly at end.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Constructor order is field 1, 2, 3, then the long field 4, then 5, which differs from
        // the order the locals are declared in.
        return new VisionImageMetadataParcel(firstValue, secondValue, thirdValue, fourthValue, fifthValue);
    }

    @Override
    public final Object[] newArray(int size) {
        // Only the element type is fixed here; every slot starts out null.
        return new VisionImageMetadataParcel[size];
    }
}
