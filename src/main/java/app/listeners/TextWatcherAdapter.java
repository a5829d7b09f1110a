package app.listeners;

import org.jetbrains.annotations.Nullable;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * All three callbacks are empty, so subclasses override only the text events they need.
 */
public abstract class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(@Nullable CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {

    }
}
