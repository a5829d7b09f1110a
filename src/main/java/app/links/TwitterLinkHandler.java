/*
 * Inline tag handler that gives the parser a LinkElement as its content. At tag end, it adds that
 * element's URL to the outer element's spec as a Twitter link, and tag start does nothing.
 */
package app.links;

import android.text.TextUtils;

import io.square1.richtextlib.v2.content.RichTextDocumentElement;

import util.LinkUtils;

import parser.ParseContext2;
import parser.RichElement;
import parser.TagHandler;

/**
 * Custom Tag reader for to read <a> Tag.
 * 
 *
 */
public class TwitterLinkHandler extends TagHandler {

    public LinkElement link;

    @Override
    public boolean isBlock() {
        return false;
    }

    @Override
    public RichElement getElement() {
        return super.getElement();
    }

    /**
     * In case if you handling Tag then override this method to provide link Element here.
     * 
     */
    @Override
    public RichElement getContentElement() {
        // Built on first call from the current element's spec and render context, and the same
        // instance is returned afterwards.
        if (link == null) {
            link = new LinkElement(getElement().getSpec(), getElement().getRenderContext());
        }
        return link;
    }

    @Override
    public void onTagStart(RichElement richElement, ParseContext2 parseContext, RichTextDocumentElement result) {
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

        // Relies on getContentElement having created link earlier, and a null or empty URL adds no
        // link.
        if (!TextUtils.isEmpty(link.getUrl())) {
            richElement.getSpec().addLink(LinkUtils.LinkType.ETwitter, link.getUrl());
        }
    }
}
