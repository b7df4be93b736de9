package flc.ast.popup;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.core.CenterPopupView;

import flc.ast.databinding.PopupCreateFolderStyleBinding;

/**
 * Name input dialog used for both create and rename. A caller sets title beforehand to get the
 * rename title.
 */
public class CreateFolderPopup extends CenterPopupView
{
    public NameListener listener;
    public String title;

    public CreateFolderPopup(@NonNull Context context)
    {
        super(context);
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.popup_create_folder_style;
    }

    @Override
    public int getPopupWidth()
    {
        // The width is the screen width instead of the default center-popup width.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        PopupCreateFolderStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

        // Only the title changes here. The edit field starts empty.
        if (!TextUtils.isEmpty(title))
        {
            binding.titleText.setText(R.string.rename_title);
        }

        binding.cancelText.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                dismiss();
            }
        });

        binding.confirmText.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // The input is trimmed. Blank or spaces-only text keeps the popup open, and the
                // listener is not called.
                String input = binding.nameEdit.getText().toString().trim();
                if (!TextUtils.isEmpty(input))
                {
                    dismiss();
                    if (listener != null)
                    {
                        listener.onNameEntered(input);
                    }
                }
            }
        });
    }

    public interface NameListener
    {
        void onNameEntered(String name);
    }

    public void setListener(NameListener listener)
    {
        this.listener = listener;
    }
}
