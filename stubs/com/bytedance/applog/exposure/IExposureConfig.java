// Stand-in for Rangers AppLog (not served by the registry): the marker of a view-exposure configuration.
package com.bytedance.applog.exposure;

public interface IExposureConfig {
}
