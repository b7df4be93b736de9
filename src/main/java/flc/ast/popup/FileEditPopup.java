/*
 * Shows an anchored action menu for one file path, with copy, rename, info and, for recently
 * changed files, delete. onCreate binds the layout and reads the last-modified time of path. It
 * shows the delete row and its divider only when that time is later than 24 hours before now.
 * Clicks close the popup and then call the matching Listener method if one is set.
 */
package flc.ast.popup;

import android.content.Context;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.FileUtils;
import com.lxj.xpopup.core.AttachPopupView;

import flc.ast.databinding.PopupFileEditStyleBinding;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileEditPopup extends AttachPopupView implements View.OnClickListener
{
    /**
     * Must be set before onCreate runs, because onCreate builds a File from it to read its
     * modification time.
     */
    public String path;
    public Listener listener;

    public FileEditPopup(@NonNull Context context)
    {
        super(context);
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.popup_file_edit_style;
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        PopupFileEditStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

        binding.copyText.setOnClickListener(this);
        binding.renameText.setOnClickListener(this);
        binding.infoText.setOnClickListener(this);

        File file = FileUtils.getFileByPath(path);
        file.getAbsolutePath();
        long lastModifiedTime = file.lastModified();
        Date date = new Date(lastModifiedTime);
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String formattedDate = dateFormat.format(date);
        System.out.println("文件夹最后修改时间: "+formattedDate);

        // Example: a file changed 2 hours ago is after the cutoff, so delete shows. A file changed
        // 3 days ago keeps delete hidden and its click unwired. A missing file reports 0 from
        // lastModified, so it also hides delete.
        if (date.after(getDeviceStartDate()))
        {
            binding.deleteLine.setVisibility(VISIBLE);
            binding.deleteText.setVisibility(VISIBLE);
            binding.deleteText.setOnClickListener(this);
        }
        else
        {
            binding.deleteLine.setVisibility(GONE);
            binding.deleteText.setVisibility(GONE);
        }
    }

    /**
     * Returns the current time minus 86,400,000 ms, which is 24 hours. The cutoff is recomputed on
     * every call.
     */
    public static Date getDeviceStartDate() {
        // 以一天前的时间代替设备启动时间
        return new Date(System.currentTimeMillis() - 86400000L);
    }

    @Override
    public void onClick(View v)
    {
        // Ids matching no branch do nothing and leave the popup open.
        int id = v.getId();
        if (id == R.id.tvRename)
        {
            dismiss();
            if (listener != null)
            {
                listener.onRename();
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
        else if (id == R.id.tvInfo)
        {
            dismiss();
            if (listener != null)
            {
                listener.onInfo();
            }
        }
        else if (id == R.id.tvCopy)
        {
            dismiss();
            if (listener != null)
            {
                listener.onCopy();
            }
        }
    }

    public interface Listener
    {
        void onInfo();

        void onRename();

        void onDelete();

        void onCopy();
    }

    public void setListener(Listener listener)
    {
        this.listener = listener;
    }
}
