package flc.ast.store;

import java.util.List;

import model.AlbumItemBean;

/**
 * Holds the list the audio or contact picker confirmed, so that the picker opens with it next time.
 */
public class ResourceStore {
    public static final ResourceStore INSTANCE = new ResourceStore();
    public List<AlbumItemBean> resources;

    public static List<AlbumItemBean> loadResources() {
        return INSTANCE.resources;
    }

    /**
     * True when a non-empty list is saved.
     */
    public static boolean hasSavedResources() {
        return INSTANCE.resources != null && !INSTANCE.resources.isEmpty();
    }
}
