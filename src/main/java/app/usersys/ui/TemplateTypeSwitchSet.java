package app.usersys.ui;

import com.stark.usersysui.lib.base.UsuTemplateType;

/**
 * No entry is assigned anywhere here, so all stay 0.
 */
public abstract class TemplateTypeSwitchSet {
    // Ordinal lookup table for switches over UsuTemplateType.
    public static final int[] $SwitchMap$com$stark$usersysui$lib$base$UsuTemplateType = new int[UsuTemplateType.values().length];
}
