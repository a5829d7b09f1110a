/*
 * Supplies a string parameter map; AppLog installs it through setParamsProvider.
 */
package applog.api;

import java.util.Map;

public interface ParamsProvider {
    Map<String, String> getParams();
}
