// Stand-in for the parts of the Huawei OBS object-storage SDK (esdk-obs, renamed to package obs here) that the tree doesn't hold: gives loggers by name.
package obs.log;

public class LoggerFactory {
    public static Logger getLogger(String name) {
        String tag = name.length() > 23 ? name.substring(name.length() - 23) : name;
        return new Logger(tag);
    }
}
