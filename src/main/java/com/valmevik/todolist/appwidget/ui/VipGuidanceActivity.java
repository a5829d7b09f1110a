package com.valmevik.todolist.appwidget.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.valmevik.todolist.activity.todolist.TodolistActivity;
import com.valmevik.todolist.user.login.LoginManager;
import com.valmevik.todolist.user.login.TodolistLoginActivity;
import com.valmevik.todolist.user.vip.VipProductsV2Activity;
import androidx.annotation.Nullable;
import androidx.compose.runtime.internal.StabilityInferred;
import app.ui.AppState;
import com.valmevik.todolist.R;

@StabilityInferred(parameters = 0)
public final class VipGuidanceActivity extends AppCompatActivity {
    public static final int $stable = 8;
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vip_guidance);
        if (LoginManager.INSTANCE.isLoggedIn()) {
            showFunctionVip("功能_功能解锁_小组件");
        } else {
            openLoginPage();
        }
    }

    public final void showFunctionVip(String scene) {
        if (!AppState.INSTANCE.isInitialized()) {
            startActivity(new Intent(this, TodolistActivity.class));
        }
        VipProductsV2Activity.Companion.start(this, scene);
        // Finishing removes this screen, so backing out of the VIP page does not land here again.
        this.finish();
    }

    public final void openLoginPage() {
        if (!AppState.INSTANCE.isInitialized()) {
            startActivity(new Intent(this, TodolistActivity.class));
        }
        // Same ordering as showFunctionVip: the main activity goes in first if needed, the login
        // page goes on top, and this screen is finished.
        TodolistLoginActivity.Companion.start(this, false, true, false);
        finish();
    }
}
