/*
 * A Producer that turns a WidgetParameter into a WidgetConfigRepository and adds no members.
 */
package app.content;

import app.widget.config.WidgetConfigRepository;

public interface ChallengeProvider extends Producer<WidgetParameter, WidgetConfigRepository> {

}
