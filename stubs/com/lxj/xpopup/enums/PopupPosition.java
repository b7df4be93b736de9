// Stands in for XPopup's PopupPosition (com.lxj.xpopup, not served on Maven Central): the side a drawer opens from.
package com.lxj.xpopup.enums;

public enum PopupPosition {
    Left, Right
}
