/*
 * Runs a Runnable, catching and discarding any Exception it throws; Errors still propagate.
 */
package util;

public class SafeRunner {
	
    public static final void runSafely(Runnable runnable) {  
    	try {
    		runnable.run();
    	} catch (Exception e) {
    	}
    }  
}
