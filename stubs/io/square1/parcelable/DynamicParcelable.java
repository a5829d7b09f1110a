// Stand-in for the square1 rich-text library (io.square1:richtextlib, not served by the registry): a Parcelable that
// is rebuilt by class name and then reads its own fields back.
package io.square1.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public interface DynamicParcelable extends Parcelable {
    void readFromParcel(Parcel parcel);
}
