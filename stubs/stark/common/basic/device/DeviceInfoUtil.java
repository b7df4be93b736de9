// Stands in for the SDK's stark.common.basic.device.DeviceInfoUtil: the phone's brand, model
// and Android version from android.os.Build.
package stark.common.basic.device;

import android.os.Build;

public class DeviceInfoUtil {
    public static String getDeviceBrand() {
        return Build.BRAND;
    }

    public static String getDeviceModel() {
        return Build.MODEL;
    }

    public static String getDeviceAndroidVersion() {
        return Build.VERSION.RELEASE;
    }
}
