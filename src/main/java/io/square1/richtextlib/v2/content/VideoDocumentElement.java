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
    public String source;

    // width, -1 when unknown
    public int width = -1;

    // height, -1 when unknown
    public int height = -1;

    public static VideoDocumentElement newInstance(String source, int width, int height) {
        return new VideoDocumentElement(source, width, height);
    }

    // only the source is written; width and height are not parcelled
    @Override
    public void write(Parcel dest, int flags) {
        dest.writeString(source);
    }

    public String getSource() {
        return source;
    }

    /**
     * Returns the height field.
     */
    public int getHeight() {
        return height;
    }

    /**
     * Returns the width field.
     */
    public int getWidth() {
        return width;
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        // Only the source is restored. Width and height keep their current values, which are -1
        // for an instance made by the no-arg constructor.
        this.source = parcel.readString();
    }

    public VideoDocumentElement() {}

    public VideoDocumentElement(String source, int width, int height) {
        this.source = source;
        this.width = width;
        this.height = height;
    }
}
