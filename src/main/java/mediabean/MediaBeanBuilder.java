/*
 * Turns file paths into day groups. The paths become Files that are sorted by modification time,
 * and each file is bucketed under its formatted date in a LinkedHashMap. Each bucket then becomes
 * one MyImgAndVideoBean holding unselected MyImgAndVideoItemBeans.
 */
package mediabean;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import flc.ast.bean.MyImgAndVideoBean;
import flc.ast.bean.MyImgAndVideoItemBean;

/**
 * Groups media files by the day they were last changed.
 */
public class MediaBeanBuilder {

    /**
     * One unselected group per day ("yyyy-MM-dd"), newest day first; in a group the newest file
     * comes first.
     */
    public static List<MyImgAndVideoBean> build(List<String> paths) {
        List<File> files = new ArrayList<>();
        for (String path : paths) {
            // Null paths are dropped. Paths to missing files are kept; lastModified returns 0 for
            // them, so they sort last and fall on the epoch day.
            if (path != null) {
                files.add(new File(path));
            }
        }
        // Sorting before grouping makes both the order of days and the order inside each day
        // descending. For example, files at 10:00 and 09:00 on one day and one file from the day
        // before give two groups, the first holding the 10:00 file before the 09:00 one.
        Collections.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
        // Uses the device's locale and time zone, so a file changed near midnight can land on a
        // different day under another zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        // LinkedHashMap keeps days in the order first seen, which is already newest first because
        // the files are sorted.
        Map<String, List<MyImgAndVideoItemBean>> days = new LinkedHashMap<>();
        for (File file : files) {
            String day = format.format(new Date(file.lastModified()));
            List<MyImgAndVideoItemBean> items = days.get(day);
            if (items == null) {
                items = new ArrayList<>();
                days.put(day, items);
            }
            // Stores the File's own path string, which java.io.File may have normalized, for
            // example by dropping a trailing separator.
            items.add(new MyImgAndVideoItemBean(file.getPath(), false));
        }
        List<MyImgAndVideoBean> groups = new ArrayList<>();
        for (Map.Entry<String, List<MyImgAndVideoItemBean>> entry : days.entrySet()) {
            groups.add(new MyImgAndVideoBean(entry.getKey(), entry.getValue(), false));
        }
        return groups;
    }
}
