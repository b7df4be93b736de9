package manager;

import java.util.ArrayList;
import java.util.List;

import model.ResourceItem;

/**
 * The items picked for sending, shared by the screens of a send: resultList holds the phone-clone
 * picks (pictures, videos, contacts) of SendFileActivity.
 */
public class SendFileManager {
    private static SendFileManager sInstance;

    public final List<ResourceItem> resultList = new ArrayList<>();

    public static synchronized SendFileManager getInstance() {
        if (sInstance == null) {
            sInstance = new SendFileManager();
        }
        return sInstance;
    }
}
