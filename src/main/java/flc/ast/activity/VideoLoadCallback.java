/*
 * Loads the device's videos in doBackground through the media loader with type code 2 and emits
 * them. accept turns each video into a type 2 item with its uri, name, formatted duration and
 * size, adds it to the video list and the combined result list, and marks the video row selected,
 * or unselected when none were found. Either way it then asks the activity to compute the total
 * send size, the last step after contacts and pictures.
 */
package flc.ast.activity;

import com.blankj.utilcode.util.TimeUtils;
import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import model.ResourceItem;
import media.MediaLoader2;
import stark.common.basic.utils.RxUtil;

public final class VideoLoadCallback implements RxUtil.Callback {
    public final SendFileActivity activity;

    public VideoLoadCallback(SendFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object arg) {
        List<SelectMediaEntity> list = (List<SelectMediaEntity>) arg;
        if (list == null || list.size() == 0) {
            activity.mDataBinding.videoSelectImage.setSelected(false);
            activity.mDataBinding.videoCountText.setText(R.string.no_videos);
        } else {
            for (SelectMediaEntity entity : list) {
                List videoList = SendFileActivity.getVideoList(activity);
                String uri = entity.getUri();
                String mediaName = entity.getMediaName();
                long formatTime = entity.getDuration();
                // Formats the millisecond duration with the minutes:seconds pattern, so 83,000 ms
                // gives "01:23".
                String duration = TimeUtils.millis2String(formatTime, "mm:ss");
                long size = entity.getSize();
                videoList.add(new ResourceItem(uri, mediaName, duration, "", 2, size));
            }
            SendFileActivity.getResultBeanList(activity).addAll(SendFileActivity.getVideoList(activity));
            // Shows size over size, so 3 videos read "3/3" followed by the count suffix.
            activity.mDataBinding.videoCountText.setText(SendFileActivity.getVideoList(activity).size() + "/" + SendFileActivity.getVideoList(activity).size() + activity.getString(R.string.contact_num));
            activity.mDataBinding.videoSelectImage.setSelected(true);
            SendFileActivity.setVideoSelected(activity);
        }
        SendFileActivity.invokeGetSendFileSize(activity);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        List list = MediaLoader2.loadMedia(this.activity.mContext, 2);
        emitter.onNext(list);
    }
}
