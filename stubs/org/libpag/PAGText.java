// Stand-in for libpag's org.libpag.PAGText (com.tencent.tav:libpag): the text data of a text layer.
package org.libpag;

public class PAGText {
    public String text = "";
    public String fontFamily = "";
    public String fontStyle = "";
    public float fontSize;
}
