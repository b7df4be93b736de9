package manager;

import java.util.ArrayList;
import java.util.List;

import model.AlbumItemBean;
import model.ResourceItem;

/**
 * The items picked for sending, shared by the screens of a send: resultList holds the phone-clone
 * picks (pictures, videos, contacts) of SendFileActivity, selectedList the Send tab's and the file
 * search's picks.
 */
public class SendFileManager {
    private static SendFileManager sInstance;

    public final List<ResourceItem> resultList = new ArrayList<>();
    public final List<AlbumItemBean> selectedList = new ArrayList<>();

    public static synchronized SendFileManager getInstance() {
        if (sInstance == null) {
            sInstance = new SendFileManager();
        }
        return sInstance;
    }

    /**
     * Adds the item unless an equal one is held already.
     */
    public void add(AlbumItemBean item) {
        if (!selectedList.contains(item)) {
            selectedList.add(item);
        }
    }

    public void remove(AlbumItemBean item) {
        selectedList.remove(item);
    }
}
