/*
 * A ViewModel subclass that adds no state or behaviour.
 */
package app.ui.footer;

import androidx.lifecycle.ViewModel;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 1)
public class EmptyViewModel extends ViewModel {
    public static final int $stable = 0;
}
