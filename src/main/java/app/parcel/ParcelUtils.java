package app.parcel;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelUtils {

    /**
     * Turns a Parcelable into its byte[] form.
     * @param _parcelable Parcelable to turn into bytes.
     * @return Byte form of the Parcelable.
     */
    public static byte[] marshall(Parcelable _parcelable) {
        Parcel parcel = Parcel.obtain();
        parcel.setDataPosition(0);
        _parcelable.writeToParcel(parcel, 0);

        byte[] bytes = parcel.marshall();

        // The bytes are taken before recycling, so the returned array stays usable after the
        // parcel is reused.
        parcel.recycle();

        return bytes;
    }

    public static Parcel toParcel(byte[] _bytes) {
        Parcel parcel = Parcel.obtain();
        parcel.setDataPosition(0);
        parcel.unmarshall(_bytes, 0, _bytes.length);
        // Rewinds after unmarshall, which leaves the position at the end, so reads start at the
        // first byte.
        parcel.setDataPosition(0);
        return parcel;
    }

    public static <T extends Parcelable> T createFromBytes(byte[] _bytes, Parcelable.Creator<T> _creator) {
        Parcel parcel = toParcel(_bytes);
        T result = _creator.createFromParcel(parcel);
        parcel.recycle();
        return result;
    }
}
