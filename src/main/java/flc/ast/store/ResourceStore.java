package flc.ast.store;

import java.util.List;

import model.AlbumItemBean;

/**
 * Holds the list a picker screen (apps, audio, contacts) confirmed, so that the screen opens with
 * it next time. The audio and contact pickers set resources, the app picker sendResourcesList;
 * the saved list is resources, or sendResourcesList while resources is unset.
 */
public class ResourceStore {
    public static final ResourceStore INSTANCE = new ResourceStore();
    public List<AlbumItemBean> resources;
    public List<AlbumItemBean> sendResourcesList;

    public static List<AlbumItemBean> loadResources() {
        return INSTANCE.resources != null ? INSTANCE.resources : INSTANCE.sendResourcesList;
    }

    public static List<AlbumItemBean> getSavedResources() {
        return loadResources();
    }

    /**
     * True when a non-empty list is saved.
     */
    public static boolean hasResources() {
        List<AlbumItemBean> list = loadResources();
        return list != null && !list.isEmpty();
    }

    public static boolean hasSavedResources() {
        return hasResources();
    }
}
