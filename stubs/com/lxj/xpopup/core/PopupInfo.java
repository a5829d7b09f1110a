// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only, not served by the registry): the settings that the builder gives a popup.
package com.lxj.xpopup.core;

import android.graphics.PointF;
import android.view.View;

import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.XPopupCallback;

public class PopupInfo {
    public View atView;
    public PointF touchPoint;
    public boolean isViewMode;
    public boolean hasShadowBg = true;
    public boolean enableShowWhenAppBackground;
    public boolean isRequestFocus = true;
    public boolean moveUpToKeyboard = true;
    public boolean isDestroyOnDismiss;
    public boolean isCenterHorizontal;
    public boolean isTouchThrough;
    public boolean isClickThrough;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public int popupWidth;
    public int offsetX;
    public int offsetY;
    public PopupPosition popupPosition;
    public PopupAnimation popupAnimation;
    public boolean enableDrag = true;
    public boolean hasBlurBg;
    public boolean hasStatusBar = true;
    public boolean hasNavigationBar = true;
    /** The popup takes the anchor view's width. */
    public boolean isReferenceViewWidth = true;
    /** The content fills the popup container. */
    public boolean fillContent;
    public XPopupCallback xPopupCallback;
}
