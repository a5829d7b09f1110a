package app.listeners;

import Zu.m_2;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * All three callbacks are empty, so subclasses override only the text events they need.
 */
public abstract class TextWatcherAdapter implements TextWatcher {

    @Override
    public void beforeTextChanged(@m_2 CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void onTextChanged(@m_2 CharSequence charSequence, int i, int i1, int i2) {

    }

    @Override
    public void afterTextChanged(@m_2 Editable editable) {

    }
}
