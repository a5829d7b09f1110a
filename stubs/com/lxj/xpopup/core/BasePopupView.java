// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only, not served by the registry): the popup base view. show() lays the popup
// over the activity's content, inflating getImplLayoutId() into its container on the first show and
// calling onCreate() once; the container is placed beside the anchor view or point that the builder
// names. A touch outside the container dismisses the popup unless the builder said otherwise.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    protected final FrameLayout popupContainer;
    private View implView;
    private boolean created;
    private boolean showing;

    public BasePopupView(Context context) {
        super(context);
        popupContainer = new FrameLayout(context);
        addView(popupContainer, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    protected int getImplLayoutId() {
        return 0;
    }

    protected void addInnerContent() {
        if (getImplLayoutId() != 0) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), popupContainer, false);
            popupContainer.addView(implView);
        }
    }

    public View getPopupImplView() {
        return implView != null ? implView : (popupContainer.getChildCount() > 0 ? popupContainer.getChildAt(0) : null);
    }

    protected int getMaxWidth() {
        return 0;
    }

    protected int getPopupWidth() {
        return popupInfo != null ? popupInfo.popupWidth : 0;
    }

    protected int getPopupHeight() {
        return 0;
    }

    protected void onCreate() {
    }

    protected void onShow() {
    }

    protected void onDismiss() {
    }

    public boolean isShow() {
        return showing;
    }

    private static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) {
                return (Activity) context;
            }
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /**
     * Unlike XPopup, this stub shows the popup at once, with no animation, so popupAnimation is
     * ignored. It also does not handle the back key, so dismissOnBackPressed and the onBackPressed
     * callback have no effect here.
     */
    public BasePopupView show() {
        if (showing) {
            return this;
        }
        Activity activity = findActivity(getContext());
        if (activity == null) {
            return this;
        }
        if (popupInfo == null) {
            popupInfo = new PopupInfo();
        }
        if (!created) {
            addInnerContent();
            applySize();
            created = true;
            onCreate();
            if (popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onCreated(this);
            }
        }
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeShow(this);
        }
        ViewGroup root = activity.findViewById(android.R.id.content);
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        setBackgroundColor(popupInfo.hasShadowBg ? Color.argb(0x7f, 0, 0, 0) : Color.TRANSPARENT);
        root.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        showing = true;
        post(this::placeContainer);
        onShow();
        if (popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onShow(this);
        }
        return this;
    }

    private void applySize() {
        LayoutParams params = (LayoutParams) popupContainer.getLayoutParams();
        int width = getPopupWidth();
        int maxWidth = getMaxWidth();
        if (width > 0) {
            params.width = maxWidth > 0 ? Math.min(width, maxWidth) : width;
        }
        if (getPopupHeight() > 0) {
            params.height = getPopupHeight();
        }
        popupContainer.setLayoutParams(params);
    }

    /** Puts the container where the popup info asks; the base view centres it. */
    protected void placeContainer() {
        popupContainer.setX((getWidth() - popupContainer.getWidth()) / 2f);
        popupContainer.setY((getHeight() - popupContainer.getHeight()) / 2f);
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.beforeDismiss(this);
        }
        showing = false;
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
        onDismiss();
        if (popupInfo != null && popupInfo.xPopupCallback != null) {
            popupInfo.xPopupCallback.onDismiss(this);
        }
    }

    /**
     * Here this only calls dismiss(); XPopup's smartDismiss first hides an open soft keyboard and
     * then dismisses.
     */
    public void smartDismiss() {
        dismiss();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            float x = event.getX();
            float y = event.getY();
            boolean inside = x >= popupContainer.getX() && x <= popupContainer.getX() + popupContainer.getWidth()
                    && y >= popupContainer.getY() && y <= popupContainer.getY() + popupContainer.getHeight();
            if (!inside && popupInfo != null && popupInfo.xPopupCallback != null) {
                popupInfo.xPopupCallback.onClickOutside(this);
            }
            if (!inside && popupInfo != null && popupInfo.dismissOnTouchOutside) {
                dismiss();
            }
        }
        return popupInfo == null || !popupInfo.isTouchThrough;
    }
}
