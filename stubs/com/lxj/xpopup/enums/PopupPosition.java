// Stand-in for XPopup (com.github.li-xiaojun:XPopup, JitPack only, not served by the registry): where an attached popup sits beside its anchor.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left,
    Right,
    Top,
    Bottom
}
