package flc.ast.activity;

import com.blankj.utilcode.util.P_2;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.databinding.ActivitySendFileBinding;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import model.ResourceItem;
import media.MediaLoader2;
import stark.common.basic.utils.RxUtil;

/**
 * Last step of the chain: loads videos as type 2 items, then recomputes the send size.
 */
public final class VideoLoadCallback implements RxUtil.Callback {
    public final SendFileActivity activity;

    public VideoLoadCallback(SendFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object arg) {
        List<SelectMediaEntity> list = (List<SelectMediaEntity>) arg;
        SendFileActivity activity = this.activity;
        if (list == null || list.size() == 0) {
            ((ActivitySendFileBinding) activity.mDataBinding).f.setSelected(false);
            ((ActivitySendFileBinding) activity.mDataBinding).o.setText(2131755830);
        } else {
            for (SelectMediaEntity entity : list) {
                List videoList = SendFileActivity.getVideoList(activity);
                String uri = entity.getUri();
                String mediaName = entity.getMediaName();
                long formatTime = entity.getDuration();
                // Per-thread cache of date formats keyed by pattern.
                Map operationPool = (Map) P_2.a.get();
                // The cache is per thread, so one SimpleDateFormat, which is not thread-safe, is
                // never used by two threads.
                DateFormat format = (SimpleDateFormat) operationPool.get("mm:ss");
                if (format == null) {
                    format = new SimpleDateFormat("mm:ss");
                    operationPool.put("mm:ss", format);
                }
                // The value is read as milliseconds. 125000 gives "02:05". Only minutes within the
                // hour show, so 3725000 also gives "02:05".
                String duration = format.format(new Date(formatTime));
                long size = entity.getSize();
                videoList.add(new ResourceItem(uri, mediaName, duration, "", 2, size));
            }
            SendFileActivity.getResultBeanList(activity).addAll(SendFileActivity.getVideoList(activity));
            ((ActivitySendFileBinding) activity.mDataBinding).o.setText(SendFileActivity.getVideoList(activity).size() + "/" + SendFileActivity.getVideoList(activity).size() + activity.getString(2131755037));
            ((ActivitySendFileBinding) activity.mDataBinding).f.setSelected(true);
            SendFileActivity.setVideo(activity);
        }
        // Runs on both branches, so the size is refreshed even when no videos were found.
        SendFileActivity.updateSendFileSize(activity);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        List list = MediaLoader2.loadMedia(this.activity.mContext, 2);
        emitter.onNext(list);
    }
}
