package app.usersys.ui;

import com.stark.usersysui.lib.base.UsuTemplateType;

/**
 * Nothing writes to this table, so every entry stays 0.
 */
public abstract class TemplateTypeSwitchRegistry {
    // Ordinal lookup table for switches over UsuTemplateType.
    public static final int[] $SwitchMap$com$stark$usersysui$lib$base$UsuTemplateType = new int[UsuTemplateType.values().length];
}
