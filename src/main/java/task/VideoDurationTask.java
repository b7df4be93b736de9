package task;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import io.reactivex.rxjava3.core.ObservableEmitter;

import stark.common.basic.utils.MediaUtil;
import stark.common.basic.utils.RxUtil;

import util.DateUtils;

/**
 * Reads a video's play time off the main thread and shows it as "mm:ss" in a grid cell's label.
 * The label is tagged with the path, so a cell recycled for another item meanwhile keeps its text.
 */
public final class VideoDurationTask implements RxUtil.Callback<String> {
    public final BaseQuickAdapter<?, ?> adapter;
    private final String path;
    private final TextView durationView;

    public VideoDurationTask(BaseQuickAdapter<?, ?> adapter, String path, TextView durationView) {
        this.adapter = adapter;
        this.path = path;
        this.durationView = durationView;
        durationView.setTag(path);
    }

    @Override
    public void doBackground(ObservableEmitter<String> emitter) {
        emitter.onNext(DateUtils.formatMillis(MediaUtil.getDuration(path), "mm:ss"));
    }

    @Override
    public void accept(String duration) {
        if (path.equals(durationView.getTag())) {
            durationView.setText(duration);
        }
    }
}
