/*
 * Has no content of its own: on creation it shows FloatingDialog through this activity's support
 * fragment manager, passing TimeUtils.getDefaultValue() with fixed trailing arguments.
 */
package com.valmevik.todolist.activity;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.valmevik.todolist.databinding.ActivityTransparentBinding;

import sdk.TimeUtils;

import kotlin.jvm.internal.Intrinsics;

import dialogs.FloatingDialog;

public final class TransparentActivity extends BaseActivity<ActivityTransparentBinding> {
    public TransparentActivity() {
        super(TransparentBindingInflater.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FloatingDialog.Companion companion = FloatingDialog.INSTANCE;
        FragmentManager manager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(manager, "supportFragmentManager");
        FloatingDialog.Companion.show$default(companion, manager, TimeUtils.getDefaultValue(), 0, null, null, null, 60);
    }
}
