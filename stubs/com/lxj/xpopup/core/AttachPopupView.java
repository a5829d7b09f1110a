// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only, not served by the registry): a popup placed beside an anchor view or a
// touch point, on the side that the popup position names (below by default), moved by the offsets.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends BasePopupView {
    protected FrameLayout attachPopupContainer;

    public AttachPopupView(Context context) {
        super(context);
        attachPopupContainer = popupContainer;
    }

    @Override
    protected void placeContainer() {
        if (popupInfo == null || (popupInfo.atView == null && popupInfo.touchPoint == null)) {
            super.placeContainer();
            return;
        }
        int[] self = new int[2];
        getLocationOnScreen(self);
        float left;
        float top;
        float right;
        float bottom;
        if (popupInfo.atView != null) {
            View anchor = popupInfo.atView;
            int[] loc = new int[2];
            anchor.getLocationOnScreen(loc);
            left = loc[0] - self[0];
            top = loc[1] - self[1];
            right = left + anchor.getWidth();
            bottom = top + anchor.getHeight();
        } else {
            left = right = popupInfo.touchPoint.x;
            top = bottom = popupInfo.touchPoint.y;
        }
        float w = popupContainer.getWidth();
        float h = popupContainer.getHeight();
        float x;
        float y;
        if (popupInfo.popupPosition == com.lxj.xpopup.enums.PopupPosition.Left) {
            x = left - w;
            y = top;
        } else if (popupInfo.popupPosition == com.lxj.xpopup.enums.PopupPosition.Right) {
            x = right;
            y = top;
        } else if (popupInfo.popupPosition == com.lxj.xpopup.enums.PopupPosition.Top) {
            x = popupInfo.isCenterHorizontal ? (left + right - w) / 2f : left;
            y = top - h;
        } else {
            x = popupInfo.isCenterHorizontal ? (left + right - w) / 2f : left;
            y = bottom;
        }
        popupContainer.setX(x + popupInfo.offsetX);
        popupContainer.setY(y + popupInfo.offsetY);
    }
}
