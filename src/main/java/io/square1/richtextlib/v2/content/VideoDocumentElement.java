package io.square1.richtextlib.v2.content;

import android.os.Parcel;
import android.os.Parcelable;

public class VideoDocumentElement extends DocumentElement {

    /**
     * Shares the DocumentElement creator, so parcels are read back through DocumentElement.CREATOR
     * and not a video-specific one.
     */
    public static final Parcelable.Creator<DocumentElement> CREATOR = DocumentElement.CREATOR;

    // video source
    public String a;

    // width, -1 when unknown
    public int b = -1;

    // height, -1 when unknown
    public int c = -1;

    public static VideoDocumentElement e(String source, int width, int height) {
        return new VideoDocumentElement(source, width, height);
    }

    // only the source is written; width and height are not parcelled
    @Override
    public void write(Parcel dest, int flags) {
        dest.writeString(a);
    }

    public String b() {
        return a;
    }

    /**
     * Returns the height field c, even though width is stored in b.
     */
    public int c() {
        return c;
    }

    /**
     * Returns the width field b.
     */
    public int d() {
        return b;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // Only the source is restored. Width and height keep their current values, which are -1
        // for an instance made by the no-arg constructor.
        this.a = parcel.readString();
    }

    public VideoDocumentElement() {}

    public VideoDocumentElement(String source, int width, int height) {
        this.a = source;
        this.b = width;
        this.c = height;
    }
}
