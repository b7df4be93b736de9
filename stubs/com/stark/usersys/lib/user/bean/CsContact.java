// Stands in for the SDK's com.stark.usersys.lib.user.bean.CsContact: the customer-service
// contact channels (an empty one is not shown).
package com.stark.usersys.lib.user.bean;

public class CsContact {
    public String qq;
    public String wechat;
    public String email;
}
