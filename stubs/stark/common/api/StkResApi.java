// Stands in for the maker's SDK feed client (stark.common.api.StkResApi). Its server (resapi.example)
// can't be had: tags and articles are served from stk_res_feed.json beside this file, filtered by
// the hashid that ends the request url and paged by the request's page and pageSize.
package stark.common.api;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import callback.ResultCallback;
import stark.common.bean.StkResBean;
import stark.common.bean.StkTagResBean;

public class StkResApi {

    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Gson GSON = new Gson();
    private static JsonObject sFeed;

    public static Map<String, Object> createParamMap(int page, int pageSize) {
        Map<String, Object> map = new HashMap<>();
        map.put("page", page);
        map.put("pageSize", pageSize);
        return map;
    }

    /** Child tags of the tag whose hashid ends the url. */
    public static void getChildTagList(LifecycleOwner owner, String url, Map<String, Object> params, boolean cache, ResultCallback callback) {
        request(owner, url, params, "tags", "parent", StkTagResBean.class, callback);
    }

    /** Articles of the tag whose hashid ends the url. */
    public static void getTagResourceList(LifecycleOwner owner, String url, Map<String, Object> params, ResultCallback callback) {
        request(owner, url, params, "resources", "tag", StkResBean.class, callback);
    }

    private static void request(LifecycleOwner owner, String url, Map<String, Object> params, String table, String key,
                                Class<?> type, ResultCallback callback) {
        String hashid = Uri.parse(url).getLastPathSegment();
        int page = (Integer) params.get("page");
        int pageSize = (Integer) params.get("pageSize");
        EXECUTOR.execute(() -> {
            boolean success = true;
            String msg = "success";
            List<Object> result = new ArrayList<>();
            try {
                int index = 0;
                for (JsonElement element : feed().getAsJsonArray(table)) {
                    JsonObject row = element.getAsJsonObject();
                    if (row.get(key).getAsString().equals(hashid)) {
                        if (index >= (page - 1) * pageSize && index < page * pageSize) {
                            result.add(GSON.fromJson(row, type));
                        }
                        index++;
                    }
                }
            } catch (Exception e) {
                success = false;
                msg = String.valueOf(e.getMessage());
                result = null;
            }
            boolean ok = success;
            String message = msg;
            List<Object> list = result;
            MAIN.post(() -> {
                if (owner.getLifecycle().getCurrentState() != Lifecycle.State.DESTROYED) {
                    callback.onResult(ok, message, list);
                }
            });
        });
    }

    private static synchronized JsonObject feed() throws Exception {
        if (sFeed == null) {
            try (Reader reader = new InputStreamReader(StkResApi.class.getResourceAsStream("stk_res_feed.json"), StandardCharsets.UTF_8)) {
                sFeed = JsonParser.parseReader(reader).getAsJsonObject();
            }
        }
        return sFeed;
    }
}
