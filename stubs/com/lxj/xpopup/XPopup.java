// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only, not served by the registry): the builder that configures a popup and shows
// it.
package com.lxj.xpopup;

import android.content.Context;
import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class XPopup {
    public static class Builder {
        private final PopupInfo info = new PopupInfo();
        private final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder atView(View view) {
            info.atView = view;
            return this;
        }

        public Builder atPoint(PointF point) {
            info.touchPoint = point;
            return this;
        }

        public Builder isViewMode(boolean viewMode) {
            info.isViewMode = viewMode;
            return this;
        }

        public Builder hasShadowBg(Boolean hasShadowBg) {
            info.hasShadowBg = hasShadowBg;
            return this;
        }

        public Builder enableShowWhenAppBackground(boolean enable) {
            info.enableShowWhenAppBackground = enable;
            return this;
        }

        public Builder isRequestFocus(boolean requestFocus) {
            info.isRequestFocus = requestFocus;
            return this;
        }

        public Builder moveUpToKeyboard(Boolean move) {
            info.moveUpToKeyboard = move;
            return this;
        }

        public Builder isDestroyOnDismiss(boolean destroy) {
            info.isDestroyOnDismiss = destroy;
            return this;
        }

        public Builder popupWidth(int width) {
            info.popupWidth = width;
            return this;
        }

        public Builder popupPosition(PopupPosition position) {
            info.popupPosition = position;
            return this;
        }

        public Builder popupAnimation(PopupAnimation animation) {
            info.popupAnimation = animation;
            return this;
        }

        public Builder isCenterHorizontal(boolean center) {
            info.isCenterHorizontal = center;
            return this;
        }

        public Builder offsetX(int offsetX) {
            info.offsetX = offsetX;
            return this;
        }

        public Builder offsetY(int offsetY) {
            info.offsetY = offsetY;
            return this;
        }

        public Builder isTouchThrough(boolean touchThrough) {
            info.isTouchThrough = touchThrough;
            return this;
        }

        public Builder isClickThrough(boolean clickThrough) {
            info.isClickThrough = clickThrough;
            return this;
        }

        public Builder dismissOnBackPressed(Boolean dismiss) {
            info.dismissOnBackPressed = dismiss;
            return this;
        }

        public Builder dismissOnTouchOutside(Boolean dismiss) {
            info.dismissOnTouchOutside = dismiss;
            return this;
        }

        public Builder enableDrag(boolean enable) {
            info.enableDrag = enable;
            return this;
        }

        public Builder hasBlurBg(boolean hasBlurBg) {
            info.hasBlurBg = hasBlurBg;
            return this;
        }

        public Builder hasStatusBar(boolean hasStatusBar) {
            info.hasStatusBar = hasStatusBar;
            return this;
        }

        public Builder hasNavigationBar(boolean hasNavigationBar) {
            info.hasNavigationBar = hasNavigationBar;
            return this;
        }

        public Builder isReferenceViewWidth(boolean referenceViewWidth) {
            info.isReferenceViewWidth = referenceViewWidth;
            return this;
        }

        public Builder fillContent(boolean fillContent) {
            info.fillContent = fillContent;
            return this;
        }

        public Builder setPopupCallback(XPopupCallback callback) {
            info.xPopupCallback = callback;
            return this;
        }

        public BasePopupView asCustom(BasePopupView popupView) {
            popupView.popupInfo = info;
            return popupView;
        }
    }
}
