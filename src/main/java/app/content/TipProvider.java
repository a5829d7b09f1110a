/*
 * A Producer that turns a WidgetParameter into a ViewAttacher and adds no members.
 */
package app.content;

import ui.binding.ViewAttacher;

public interface TipProvider extends Producer<WidgetParameter, ViewAttacher> {

}
