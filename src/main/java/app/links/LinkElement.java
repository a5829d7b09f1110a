/*
 * Rich-text element that builds a tag handler, stores it in the parse context, and keeps a link
 * URL. An a tag, matched ignoring case, gets a LinkReader, which sets url from href; any other tag
 * gets a DefaultElement.
 */
package app.links;

import handlers.DefaultElement;

import render.RenderContext;

import parser.ParseContext2;
import parser.RichElement;
import parser.TagHandler;

import spec.ElementSpec;

public class LinkElement extends RichElement {

    public String url;

    public LinkElement(ElementSpec elementSpec, RenderContext renderContext) {
        setSpec(elementSpec);
        setRenderContext(renderContext);
    }

    @Override
    public TagHandler resolveHandler(ParseContext2 parseContext) {
        TagHandler tagHandler = parseContext.getHandler();

        // Only the first call per context builds a handler, and later calls reuse the stored one.
        if (tagHandler == null) {

            if ("a".equalsIgnoreCase(parseContext.tagName)) {
                tagHandler = new LinkReader();
            } else {
                tagHandler = new DefaultElement();
            }

            tagHandler.setElement(this);
            parseContext.setHandler(tagHandler);
        }
        return tagHandler;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
