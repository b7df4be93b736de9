// Stands in for the maker's WiFiUtil (stark.common.basic.utils, not to be had). Since Android 8 only the system
// switches the tethering hotspot, and this app never opens one, so there is nothing for it to close.
package stark.common.basic.utils;

public class WiFiUtil {

    public static void closeHotSpot() {
    }
}
