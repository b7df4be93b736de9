// Stands in for the SDK's stark.common.basic.event.usersys.UserSysEventProxy (the sign-in user
// system): a plain stand-in, this build has no user system, so there is no user centre to open.
package stark.common.basic.event.usersys;

import android.app.Activity;

public class UserSysEventProxy {
    private static final UserSysEventProxy INSTANCE = new UserSysEventProxy();

    public static UserSysEventProxy getInstance() {
        return INSTANCE;
    }

    public boolean supportUserSys() {
        return false;
    }

    public void goUserCenter(Activity activity) {
    }
}
