// Stand-in for the square1 rich-text library (io.square1:richtextlib, not served by the registry): the text element that the
// parser's tag handlers write into: styled text kept in a SpannableStringBuilder.
package io.square1.richtextlib.v2.content;

import android.os.Parcel;
import android.text.SpannableStringBuilder;

public class RichTextDocumentElement extends DocumentElement {
    private SpannableStringBuilder content = new SpannableStringBuilder();

    public SpannableStringBuilder contentBuilder() {
        return content;
    }

    public int length() {
        return content.length();
    }

    public RichTextDocumentElement append(CharSequence text) {
        content.append(text);
        return this;
    }

    @Override
    public void write(Parcel dest, int flags) {
        dest.writeString(content.toString());
    }

    @Override
    public void readFromParcel(Parcel parcel) {
        content = new SpannableStringBuilder(parcel.readString());
    }

    @Override
    public String toString() {
        return content.toString();
    }
}
