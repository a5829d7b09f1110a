// Stand-in for the square1 rich-text library (io.square1:richtextlib, not served by the registry): the base of the parsed
// document's elements. An element is written as its class name followed by its own fields (write),
// and CREATOR rebuilds it by that name and lets it read its fields back (readFromParcel).
package io.square1.richtextlib.v2.content;

import android.os.Parcel;
import android.os.Parcelable;

import io.square1.parcelable.DynamicParcelable;

public abstract class DocumentElement implements DynamicParcelable {

    public static final Parcelable.Creator<DocumentElement> CREATOR = new Parcelable.Creator<DocumentElement>() {
        @Override
        public DocumentElement createFromParcel(Parcel source) {
            String className = source.readString();
            try {
                DocumentElement element = (DocumentElement) Class.forName(className).getDeclaredConstructor().newInstance();
                element.readFromParcel(source);
                return element;
            } catch (ReflectiveOperationException | ClassCastException e) {
                throw new IllegalStateException("Cannot rebuild " + className, e);
            }
        }

        @Override
        public DocumentElement[] newArray(int size) {
            return new DocumentElement[size];
        }
    };

    public abstract void write(Parcel dest, int flags);

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeString(getClass().getName());
        write(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
