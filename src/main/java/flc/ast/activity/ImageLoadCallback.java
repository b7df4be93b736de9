/*
 * Loads the device's images in doBackground through the media loader with type code 1 and emits
 * them. accept wraps each image as a type 1 item with its uri, name and size, adds it to the
 * picture list and the combined result list, and marks the picture row selected, or unselected
 * when nothing was found. It always continues the chain by starting the video load.
 */
package flc.ast.activity;

import com.stark.picselect.entity.SelectMediaEntity;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import model.ResourceItem;
import media.MediaLoader2;
import stark.common.basic.utils.RxUtil;

public final class ImageLoadCallback implements RxUtil.Callback {
    public final SendFileActivity activity;

    public ImageLoadCallback(SendFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object arg) {
        List<SelectMediaEntity> list = (List<SelectMediaEntity>) arg;
        if (list == null || list.size() == 0) {
            activity.mDataBinding.pictureSelectImage.setSelected(false);
            activity.mDataBinding.pictureCountText.setText(R.string.no_pictures);
        } else {
            for (SelectMediaEntity entity : list) {
                List pictureList = SendFileActivity.getPictureList(activity);
                String uri = entity.getUri();
                String mediaName = entity.getMediaName();
                String duration = "";
                String phone = "";
                long size = entity.getSize();
                // Images carry no duration or phone, so both slots get empty strings.
                pictureList.add(new ResourceItem(uri, mediaName, duration, phone, 1, size));
            }
            SendFileActivity.getResultBeanList(activity).addAll(SendFileActivity.getPictureList(activity));
            // Shows size over size, so 12 pictures give "12/12" followed by the same count suffix
            // the contact row uses.
            activity.mDataBinding.pictureCountText.setText(SendFileActivity.getPictureList(activity).size() + "/" + SendFileActivity.getPictureList(activity).size() + activity.getString(R.string.contact_num));
            activity.mDataBinding.pictureSelectImage.setSelected(true);
            SendFileActivity.setPictureSelected(activity);
        }
        SendFileActivity.invokeGetVideoData(activity);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        List list = MediaLoader2.loadMedia(this.activity.mContext, 1);
        emitter.onNext(list);
    }
}
