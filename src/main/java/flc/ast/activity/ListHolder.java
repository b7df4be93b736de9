/*
 * Enum singleton exposing one shared, public list field, null until assigned.
 */
package flc.ast.activity;

import java.util.List;

public enum ListHolder {
    INSTANCE;

    public List entries;

    ListHolder() {
    }
}
