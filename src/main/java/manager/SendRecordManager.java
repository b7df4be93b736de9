package manager;

import com.blankj.utilcode.util.SPUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import flc.ast.bean.SendBean;

/**
 * Records of sent transfers (one SendBean per category), kept as JSON in the app's shared
 * preferences in the order they were added.
 */
public class SendRecordManager {

    private final String mKey;
    private final Gson mGson = new Gson();

    public SendRecordManager() {
        this("send_record");
    }

    protected SendRecordManager(String key) {
        mKey = key;
    }

    public List<SendBean> getCollectList() {
        List<SendBean> list = mGson.fromJson(SPUtils.getInstance().getString(mKey, "[]"), new TypeToken<List<SendBean>>() {
        }.getType());
        return list == null ? new ArrayList<>() : list;
    }

    public void add(SendBean bean) {
        List<SendBean> list = getCollectList();
        list.add(bean);
        SPUtils.getInstance().put(mKey, mGson.toJson(list));
    }

    public void delAll() {
        SPUtils.getInstance().remove(mKey);
    }
}
