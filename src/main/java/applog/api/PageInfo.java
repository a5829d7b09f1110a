/*
 * Describes a page by path and title and renders it as a JSONObject.
 */
package applog.api;

import org.json.JSONObject;

public interface PageInfo {
    String path();

    String title();

    JSONObject toJson();
}
