/*
 * Callback with three no-argument notifications; the interface fixes no order between them.
 */
package app.ui;

public interface StepCallback {
    void onStepA();

    void onStepB();

    void onStepC();
}
