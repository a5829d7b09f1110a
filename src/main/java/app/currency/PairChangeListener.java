/*
 * Callback interface with one method receiving the diamond and shrimp values.
 */
package app.currency;

public interface PairChangeListener {
    public void onPairChanged(int diamond, int shrimp);
}
