package app.links;

import android.text.TextUtils;

import io.square1.richtextlib.v2.content.RichTextDocumentElement;

import util.LinkUtils;

import parser.ParseContext2;
import parser.RichElement;
import parser.TagHandler;

/**
 * Custom Tag reader for <a> Tag. <a> Tag contains href param which is link. So to read <a> tag we have to read href
 * attribute.
 */
public class LinkReader extends TagHandler {

    @Override
    public boolean isBlock() {
        return false;
    }

    @Override
    public void onTagStart(RichElement richElement, ParseContext2 parseContext, RichTextDocumentElement result) {

        // The href is read with an empty namespace, so only an unqualified href attribute is
        // found.
        String href = parseContext.attributes.getValue("", "href");
        String link = LinkUtils.normalizeUrl(href);

        // A null or empty result keeps any earlier url. The cast holds because LinkElement creates
        // this reader with itself as element.
        if (!TextUtils.isEmpty(link)) {
            ((LinkElement) richElement).setUrl(link);
        }
    }

    @Override
    public boolean isContainer() {
        return false;
    }

    @Override
    public boolean isParagraph() {
        return false;
    }

    @Override
    public void onTagEnd(RichElement richElement, ParseContext2 parseContext, RichTextDocumentElement result) {
    }
}
