/*
 * Callback that receives an event code and two second counts.
 */
package app.di3;

public interface StateUpdateListener {
  void onUpdate(int event, long secondsInTarget, int secondsInCycle);
}
