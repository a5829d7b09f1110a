/*
 * Gives every TextWatcher callback an empty body, so a subclass overrides only those it needs,
 * such as afterTextChanged alone.
 */
package app.listeners;

import org.jetbrains.annotations.Nullable;

import android.text.Editable;
import android.text.TextWatcher;

public abstract class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(@Nullable CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(@Nullable CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(@Nullable Editable editable) {

    }
}
