/*
 * A Producer that turns a WidgetParameter into a ViewAttachable and adds no members.
 */
package app.content;

import app.ui.binding2.ViewAttachable;

public interface TipLoaderProvider extends Producer<WidgetParameter, ViewAttachable> {

}
