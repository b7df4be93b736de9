package permission;

import com.blankj.utilcode.util.PermissionUtils;

/**
 * A runtime permission request (UtilCode's PermissionUtils): set permissions and callback, then
 * request(). sInstance holds the request last made.
 */
public class PermissionRequest {
    public static PermissionRequest sInstance;
    public String[] permissions;
    public PermissionUtils.SimpleCallback callback;

    public void request() {
        PermissionUtils.permission(permissions).callback(callback).request();
    }
}
