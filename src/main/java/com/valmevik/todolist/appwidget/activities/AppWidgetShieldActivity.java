package com.valmevik.todolist.appwidget.activities;

import org.jetbrains.annotations.Nullable;

import android.content.Intent;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import app.log.LogUtils;

import com.valmevik.todolist.R;

import app.widget7.AppWidgetStub;

/**
 * 作用：处理桌面小部件的点击事件，处理完后立即关闭
 *
 */
public final class AppWidgetShieldActivity extends AppCompatActivity {
    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);

        // 窗口不获取焦点，也不接收触摸事件
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // With NOT_TOUCH_MODAL, touches outside this window go to the windows behind it, so the
        // short-lived shield does not block the screen.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);

        LogUtils.logInfoWithTag("_TL_AWG_", "Create shield with intent: " + getIntent());

        setContentView(R.layout.activity_shield_app_widget);

        // Handle click
        final String action = getIntent().getAction();
        // A null action skips the switch, since switching on a null String would throw; finish()
        // still runs.
        if (action != null) {
            switch (action) {
                case "com.valmevik.todolist.appwidget.action.APPWIDGET_DETAIL": {
                    // Start deeplink activity
                    final String todoId = getIntent().getStringExtra("appWidgetTodoId");
                    if (todoId == null || todoId.length() == 0) {
                        break;
                    }
                    LogUtils.logInfoWithTag("_TL_AWG_", "Click detail for todo " + todoId);

                    // The edit intent is started first and the deep-link intent after it; the deep
                    // link is skipped when createDeepLinkIntent returns null.
                    startActivity(AppWidgetStub.INSTANCE.createEditIntent(this));

                    // Open deeplink activity
                    final Intent intent = AppWidgetStub.INSTANCE.createDeepLinkIntent(this, todoId);
                    if (intent != null) {
                        startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                    }
                    break;
                }
                case "com.valmevik.todolist.appwidget.action.APPWIDGET_CHECK_STATUS_CHANGED": {
                    // Checkbox clicked
                    final String todoId = getIntent().getStringExtra("appWidgetTodoId");
                    // -2 is the default that marks the list type extra as absent; that, a null id
                    // or an empty id all skip the update.
                    final int listType = getIntent().getIntExtra("appWidgetListType", -2);
                    if (todoId == null || todoId.length() == 0 || listType == -2) {
                        break;
                    }
                    LogUtils.logInfoWithTag("_TL_AWG_", "Click checkbox for todo " + todoId + " with type " +
                            listType);

                    AppWidgetStub.INSTANCE.setTheme(todoId);
                    AppWidgetStub.INSTANCE.notifyHandlersCreate(this);
                    break;
                }
                // Unrecognised actions are ignored, and the shield still closes.
                default: {
                    // Do nothing
                    break;
                }
            }
        }

        // 立即关闭
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LogUtils.logNoticeWithTag("_TL_AWG_", "Destroy shield...");
    }
}
