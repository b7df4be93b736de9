package flc.ast.manager;

import java.util.List;

import model.AlbumItemBean;

/**
 * Holds the list the app picker confirmed, so that the picker opens with it next time.
 */
public class ResourceStore {
    public static final ResourceStore INSTANCE = new ResourceStore();
    public List<AlbumItemBean> sendResourcesList;

    public static List<AlbumItemBean> loadResources() {
        return INSTANCE.sendResourcesList;
    }

    /**
     * True when a non-empty list is saved.
     */
    public static boolean hasResources() {
        return INSTANCE.sendResourcesList != null && !INSTANCE.sendResourcesList.isEmpty();
    }
}
