// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, renamed to package obs here) that the tree doesn't hold: a named logger over android.util.Log.
package obs.log;

import android.util.Log;

public class Logger {
    private final String name;

    Logger(String name) {
        this.name = name;
    }

    public void warn(CharSequence message) {
        Log.w(name, String.valueOf(message));
    }

    public void info(CharSequence message) {
        Log.i(name, String.valueOf(message));
    }

    public void error(CharSequence message) {
        Log.e(name, String.valueOf(message));
    }
}
