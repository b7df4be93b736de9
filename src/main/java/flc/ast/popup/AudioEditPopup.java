/*
 * Shows an anchored action menu for an audio item, with share, rename, info and delete entries.
 * onCreate binds the layout and sends all four clicks to onClick. onClick closes the popup and
 * then calls the matching Listener method if one is set. The popup holds no item data, so the
 * listener must already know which entry it acts on.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import buch.jjhey.mnge.R;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.databinding.PopupAudioEditStyleBinding;

public class AudioEditPopup extends AttachPopupView implements View.OnClickListener
{
    /**
     * When null, every action only dismisses the popup.
     */
    public Listener listener;

    public AudioEditPopup(@NonNull Context context)
    {
        super(context);
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.popup_audio_edit_style;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        PopupAudioEditStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

        binding.shareText.setOnClickListener(this);
        binding.renameText.setOnClickListener(this);
        binding.infoText.setOnClickListener(this);
        binding.deleteText.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        // Ids outside the four handled ones fall through every branch, so nothing happens and the
        // popup stays shown.
        int id = v.getId();
        if (id == R.id.tvShare)
        {
            dismiss();
            if (listener != null)
            {
                listener.onShare();
            }
        }
        else if (id == R.id.tvRename)
        {
            dismiss();
            if (listener != null)
            {
                listener.onRename();
            }
        }
        else if (id == R.id.tvInfo)
        {
            dismiss();
            if (listener != null)
            {
                listener.onInfo();
            }
        }
        else if (id == R.id.tvDelete)
        {
            dismiss();
            if (listener != null)
            {
                listener.onDelete();
            }
        }
    }

    public interface Listener
    {
        void onInfo();

        void onRename();

        void onDelete();

        void onShare();
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }
}
