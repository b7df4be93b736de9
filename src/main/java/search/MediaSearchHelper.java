package search;

import java.util.ArrayList;
import java.util.List;

import flc.ast.bean.ChildBean;
import flc.ast.bean.MyImgAndVideoBean;
import flc.ast.bean.MyImgAndVideoItemBean;
import flc.ast.bean.SendBean;

/**
 * Search by name in the send tabs' date groups and in the transfer records.
 */
public class MediaSearchHelper {

    /**
     * For each group holding items whose file name contains name, a new group of the same date
     * with just those items (the items themselves, not copies). Groups are left unchanged.
     */
    public static List<MyImgAndVideoBean> search(String name, List<MyImgAndVideoBean> groups) {
        List<MyImgAndVideoBean> result = new ArrayList<>();
        if (groups == null) {
            return result;
        }
        for (MyImgAndVideoBean group : groups) {
            if (group == null || group.getList() == null) {
                continue;
            }
            List<MyImgAndVideoItemBean> found = new ArrayList<>();
            for (MyImgAndVideoItemBean item : group.getList()) {
                if (item != null && item.getPath() != null && fileName(item.getPath()).contains(name)) {
                    found.add(item);
                }
            }
            if (!found.isEmpty()) {
                result.add(new MyImgAndVideoBean(group.getDate(), found, false));
            }
        }
        return result;
    }

    /**
     * The records holding an item whose name (a file name, package name or contact name) contains
     * name.
     */
    public static List<SendBean> searchByName(String name, List<SendBean> records) {
        List<SendBean> result = new ArrayList<>();
        if (records == null) {
            return result;
        }
        for (SendBean record : records) {
            if (record == null || record.getBeans() == null) {
                continue;
            }
            for (ChildBean child : record.getBeans()) {
                if (child != null && child.getName() != null && child.getName().contains(name)) {
                    result.add(record);
                    break;
                }
            }
        }
        return result;
    }

    private static String fileName(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
    }
}
