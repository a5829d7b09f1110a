/*
 * Reports, through the Checkable2 interface, the verify flag of the stored device config.
 */
package app.vip;

import app.response.IndexResponse;

import app.check.Checkable2;

import com.valmevik.todolist.Preference;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public final class VipStatusChecker implements Checkable2 {

    @Override
    public boolean isChecked() {
        // If no config is stored, the check returns false instead of failing.
        IndexResponse config = Preference.INSTANCE.getDeviceConfig();
        return config != null && config.getVerify();
    }
}
