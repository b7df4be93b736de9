/*
 * Maps UsuTemplateType ordinals to case numbers. The array is sized to the enum, and only TYPE_1
 * is set to 1; every other entry stays 0.
 */
package app.usersys.ui;

import com.stark.usersysui.lib.base.UsuTemplateType;

public abstract class TemplateTypeSwitchMap {
    // Ordinal lookup table for switches over UsuTemplateType.
    public static final int[] $SwitchMap$com$stark$usersysui$lib$base$UsuTemplateType = new int[UsuTemplateType.values().length];

    static {
        try {
            $SwitchMap$com$stark$usersysui$lib$base$UsuTemplateType[UsuTemplateType.TYPE_1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
