/*
 * Holds one observable String in a MutableLiveData inside a ViewModel, exposed both as a public
 * final field and through a getter that returns that same instance.
 */
package app.widget8;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MessageViewModel extends ViewModel {

    // Stability flag for the Compose compiler
    public static final int STABLE = 8;

    @NotNull
    public final MutableLiveData<String> liveText = new MutableLiveData<>();

    @NotNull
    public final MutableLiveData<String> getLiveText() {
        return liveText;
    }
}
