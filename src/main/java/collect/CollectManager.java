/*
 * Stores favourite StkResBean articles as one JSON array string in the "collect" shared
 * preferences under KEY. No list is cached: every public call reads and parses the whole list
 * again through getCollectList and finds a bean by id with indexOf. add and del then write the
 * whole list back through save. New beans go in at index 0, so the stored order is newest first.
 */
package collect;

import android.content.Context;
import android.content.SharedPreferences;

import com.blankj.utilcode.util.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import stark.common.bean.StkResBean;

/**
 * Favourite articles, kept as JSON in the app's shared preferences, newest first.
 */
public class CollectManager {

    private static final String KEY = "article_collect";
    private static CollectManager sInstance;
    private final Gson mGson = new Gson();

    public static synchronized CollectManager getInstance() {
        if (sInstance == null) {
            sInstance = new CollectManager();
        }
        return sInstance;
    }

    public List<StkResBean> getCollectList() {
        List<StkResBean> list = mGson.fromJson(prefs().getString(KEY, "[]"), new TypeToken<List<StkResBean>>() {
        }.getType());
        // A null parse result is replaced by a fresh empty list, so add and del can change the
        // result directly.
        return list == null ? new ArrayList<>() : list;
    }

    public boolean isCollect(StkResBean bean) {
        return indexOf(getCollectList(), bean) >= 0;
    }

    public void add(StkResBean bean) {
        List<StkResBean> list = getCollectList();
        // A bean whose id is already stored is not added again, so each id appears at most once.
        if (indexOf(list, bean) < 0) {
            list.add(0, bean);
            save(list);
        }
    }

    public void del(StkResBean bean) {
        List<StkResBean> list = getCollectList();
        int index = indexOf(list, bean);
        if (index >= 0) {
            list.remove(index);
            save(list);
        }
    }

    private int indexOf(List<StkResBean> list, StkResBean bean) {
        for (int i = 0; i < list.size(); i++) {
            // Entries match on getId alone, not on their other fields, and the first match wins.
            if (list.get(i).getId() == bean.getId()) {
                return i;
            }
        }
        return -1;
    }

    private void save(List<StkResBean> list) {
        // apply writes in the background, but the next getCollectList already reads the new value.
        prefs().edit().putString(KEY, mGson.toJson(list)).apply();
    }

    private SharedPreferences prefs() {
        return Utils.getApp().getSharedPreferences("collect", Context.MODE_PRIVATE);
    }
}
