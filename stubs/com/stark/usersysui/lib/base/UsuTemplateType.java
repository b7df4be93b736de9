// Stands in for the SDK's com.stark.usersysui.lib.base.UsuTemplateType (the user-centre page
// templates): a plain stand-in holding the one template the app names.
package com.stark.usersysui.lib.base;

public enum UsuTemplateType {
    TYPE_1
}
