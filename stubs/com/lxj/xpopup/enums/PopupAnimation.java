// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only, not served by the registry): the popup animations.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    NoAnimation,
    ScaleAlphaFromCenter,
    ScrollAlphaFromTop,
    TranslateFromBottom,
    TranslateFromLeft,
    TranslateFromTop,
    TranslateFromRight,
    TranslateAlphaFromBottom
}
