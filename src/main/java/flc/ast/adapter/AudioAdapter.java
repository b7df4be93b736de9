/*
 * Binds AudioBean rows for the audio manager. Only the row at playingPos shows its play icon as
 * selected. playingPos starts at -1, so no row shows as playing at first. The selector appears
 * only while editMode is set.
 */
package flc.ast.adapter;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import stark.common.basic.media.bean.AudioBean;

/**
 * Audio rows of AudioManagerActivity: play button (selected while its row plays), name, duration,
 * and a selector shown in edit mode.
 */
public class AudioAdapter extends BaseQuickAdapter<AudioBean, BaseViewHolder> {
    public int playingPos = -1;
    public boolean editMode, intervalSelect;

    public AudioAdapter() {
        super(R.layout.item_rv_audio_style);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, AudioBean item) {
        holder.setText(R.id.tvName, item.getName());
        // The duration is divided by 1000 before formatting, which treats it as milliseconds. For
        // example, 125000 gives 125 seconds and shows as 02:05.
        holder.setText(R.id.tvInfo, DateUtils.formatElapsedTime(item.getDuration() / 1000));
        holder.getView(R.id.ivPlay).setSelected(getItemPosition(item) == playingPos);
        holder.setGone(R.id.ivSelector, !editMode);
        holder.getView(R.id.ivSelector).setSelected(item.isSelected());
    }
}
