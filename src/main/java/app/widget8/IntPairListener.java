/*
 * Declares a callback that receives two int values, named height and available.
 */
package app.widget8;

public interface IntPairListener {
    void onChanged(int height, int available);
}
