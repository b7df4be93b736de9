/*
 * Anchors a small menu to a view and turns its two taps into Listener calls. onCreate binds the
 * layout and attaches one anonymous click handler per entry. Each handler closes the popup first
 * and then calls the listener only if one is set, so with no listener a tap just dismisses the
 * menu.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import buch.jjhey.mnge.R;

import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.databinding.PopupMoreStyleBinding;

/**
 * Overflow menu with two entries, new folder and sort.
 */
public class MorePopup extends AttachPopupView
{
    /**
     * Public, so callers may assign it directly instead of through setListener. It is read on each
     * tap, so it only needs to be set before the user taps an entry.
     */
    public Listener listener;

    public MorePopup(@NonNull Context context)
    {
        super(context);
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.popup_more_style;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        PopupMoreStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

        // The new-folder entry calls onNewFolder.
        binding.newFolder.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
                if (listener != null)
                {
                    listener.onNewFolder();
                }
            }
        });

        // The sort entry calls onSort. Renaming or reordering either entry means keeping
        // this mapping in step.
        binding.sort.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
                if (listener != null)
                {
                    listener.onSort();
                }
            }
        });
    }

    public interface Listener
    {
        void onSort();
        void onNewFolder();
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }
}
