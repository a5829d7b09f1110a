/*
 * Sets up the login screen: button listeners, a consent line whose two bracketed titles are
 * tappable links, and a phone-number row driven by a one-key login SDK callback. The callback is
 * registered through SdkManager only when SdkUtils.checkInit passes. On result code 1022 it shows
 * the number and keeps the raw payload in loginInfo; on any other code it hides the row.
 * isAgreementChecked reads the checkbox's tag rather than any checked state, so that tag is the
 * only record of consent.
 */
package com.valmevik.todolist.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import sdk.Constants;
import com.chuanglan.shanyan_sdk.OneKeyLoginManager;

import com.valmevik.todolist.databinding.ActivityLoginBinding;

import kotlin.text.StringsKt;

import sdkmanager.SdkManager;

import com.chuanglan.shanyan_sdk.listener.GetPhoneInfoListener;

import kotlin.jvm.internal.Intrinsics;

import sdkutil.Tracker;

import sdkcheck.SdkUtils;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import listeners.LoginClickListenerA;
import listeners.LoginClickListenerB;

public final class LoginActivity extends BaseActivity<ActivityLoginBinding> {
    public static final int $stable;
    /**
     * Raw JSON text from the last 1022 callback; stays null until one arrives and is not cleared
     * by later failures.
     */
    public String loginInfo;

    public LoginActivity() {
        super(LoginBindingInflater.INSTANCE);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBinding().back.setOnClickListener(new LoginClickListenerB(this, 0));
        getBinding().phone.setOnClickListener(new LoginClickListenerA(this, 0));
        getBinding().checkbox.setOnClickListener(new LoginClickListenerB(this, 1));
        TextView textView = getBinding().agree;
        String s = "我已阅读并同意我要做计划的《用户协议》《隐私政策》";
        SpannableString spannableString = new SpannableString(s);
        // indexOf finds each title's start, but the end offsets hard-code six characters, the
        // length of each bracketed title including its brackets; with 13 characters before the
        // first title, the spans cover 13 to 19 and 19 to 25, so changing the titles means
        // changing the +6.
        int access$indexOf = StringsKt.indexOf(s, "《用户协议》", 0, false);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                LoginActivity activity = LoginActivity.this;
                Intrinsics.checkNotNullParameter(activity, "activity");
                Bundle bundle = new Bundle();
                // Each link opens WebViewActivity with its page address in the bundle under "URL";
                // the two spans differ only in that address.
                bundle.putString("URL", "https://docs.example/web/apppage/article/view.html?id=69");
                WebViewActivity.Companion.start(activity, bundle, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                // Replaces the default link look with this colour and no underline.
                ds.setColor(Color.parseColor("#59AFFF"));
                ds.setUnderlineText(false);
            }
        }, access$indexOf, access$indexOf + 6, 34);
        int access$indexOf2 = StringsKt.indexOf(s, "《隐私政策》", 0, false);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intrinsics.checkNotNullParameter(widget, "widget");
                LoginActivity activity = LoginActivity.this;
                Intrinsics.checkNotNullParameter(activity, "activity");
                Bundle bundle = new Bundle();
                bundle.putString("URL", "https://docs.example/web/apppage/article/view.html?id=65");
                WebViewActivity.Companion.start(activity, bundle, false);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                Intrinsics.checkNotNullParameter(ds, "ds");
                ds.setColor(Color.parseColor("#59AFFF"));
                ds.setUnderlineText(false);
            }
        }, access$indexOf2, access$indexOf2 + 6, 34);
        textView.setText(spannableString);
        // LinkMovementMethod is what lets the ClickableSpans receive taps, and a highlight colour
        // of 0 is fully transparent, so no box flashes when a link is pressed.
        getBinding().agree.setMovementMethod(LinkMovementMethod.getInstance());
        getBinding().agree.setHighlightColor(0);
        getBinding().wx.setOnClickListener(new LoginClickListenerA(this, 1));
        getBinding().sms.setOnClickListener(new LoginClickListenerB(this, 2));
        OneKeyLoginManager loginSdk = OneKeyLoginManager.getInstance();
        GetPhoneInfoListener listener = new GetPhoneInfoListener() {
            @Override
            public void getPhoneInfoStatus(int cmd, String errMsg) throws JSONException {
                // Code 1022 delivers a JSON payload holding the number to show
                if (cmd == 1022) {
                    LoginActivity.this.getBinding().number.setVisibility(0);
                    LoginActivity.this.getBinding().phone.setVisibility(0);
                    LoginActivity.this.loginInfo = errMsg;
                    // A malformed payload makes JSONObject throw JSONException, which this method
                    // declares rather than catches; optString gives an empty string if "number" is
                    // absent.
                    JSONObject jSONObject = new JSONObject(errMsg);
                    LoginActivity.this.getBinding().number.setText(jSONObject.optString("number"));
                } else {
                    // Any other code hides the number and phone entry while keeping their layout
                    // space; loginInfo is left as it was.
                    LoginActivity.this.getBinding().number.setVisibility(4);
                    LoginActivity.this.getBinding().phone.setVisibility(4);
                }
            }
        };
        Objects.requireNonNull(loginSdk);
        SdkManager manager = SdkManager.getInstance();
        Objects.requireNonNull(manager);
        try {
            String tag = Constants.TAG;
            // The listener joins the manager's list and the tracker dispatch runs only when the
            // init check passes; otherwise nothing is registered and the row keeps its layout
            // visibility.
            if (SdkUtils.checkInit(2, manager.context)) {
                manager.listeners.add(listener);
                Tracker.getInstance()
                        .dispatch(2, null, System.currentTimeMillis(), SystemClock.uptimeMillis(), SystemClock.uptimeMillis());
            }
        } catch (Exception e) {
            e.printStackTrace();
            String tag = Constants.TAG;
        }
    }

    /**
     * Shows the warning toast only when the tag is exactly "uncheck", but returns true only for
     * "checked"; a null or any other tag returns false without a toast.
     */
    public final boolean isAgreementChecked() {
        if (Intrinsics.areEqual(getBinding().checkbox.getTag(), "uncheck")) {
            Toast.makeText(this, "请阅读《用户协议》", 1).show();
        }
        return Intrinsics.areEqual(getBinding().checkbox.getTag(), "checked");
    }

    static {
        $stable = 0;
    }
}
