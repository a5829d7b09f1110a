/*
 * Single-method callback interface receiving diamond and shrimp as two ints.
 */
package app.currency;

public interface PairUpdateListener {
    public void onPairUpdated(int diamond, int shrimp);
}
