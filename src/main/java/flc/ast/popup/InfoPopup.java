/*
 * Fills a full-width centered dialog with details of the file or directory at path. It shows a
 * type icon and label, the path, size, name, last-modified time and, for directories, a child
 * count. onCreate picks the icon and label in one if/else chain, taking the label from
 * category_arr by a fixed index. It then sets the remaining fields from FileUtils lookups on the
 * same path.
 */
package flc.ast.popup;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.lxj.xpopup.core.CenterPopupView;

import flc.ast.databinding.PopupInfoStyleBinding;

import java.io.File;
import java.util.List;

import stark.common.basic.utils.MimeUtils;

public class InfoPopup extends CenterPopupView
{
    /**
     * Read only in onCreate, so it must be set before the popup is created. A null path that
     * reaches the extension checks throws NullPointerException at endsWith.
     */
    public String path;

    public InfoPopup(@NonNull Context context)
    {
        super(context);
    }

    @Override
    public int getImplLayoutId()
    {
        return R.layout.popup_info_style;
    }

    @Override
    public int getPopupWidth()
    {
        // Returns the device screen width in pixels, so the dialog spans the display edge to edge.
        return ScreenUtils.getScreenWidth();
    }

    @Override
    public void onCreate()
    {
        super.onCreate();
        PopupInfoStyleBinding binding = DataBindingUtil.bind(getPopupImplView());

        // The branches below index this array from 0 to 10, so it needs at least eleven entries or
        // ArrayIndexOutOfBoundsException is thrown.
        String[] stringArray = getResources().getStringArray(R.array.category_arr);
        // The first matching branch wins, so the directory check runs before any MIME or extension
        // test. Moving it lower would let those tests claim the same path.
        if (FileUtils.isDir(path))
        {
            binding.iconImage.setImageResource(R.drawable.awenjian);
            binding.typeText.setText(stringArray[0]);
        }
        else if (MimeUtils.isImgMimeType(path))
        {
            binding.iconImage.setImageResource(R.drawable.atup);
            binding.typeText.setText(stringArray[1]);
        }
        else if (MimeUtils.isVideoMimeType(path))
        {
            binding.iconImage.setImageResource(R.drawable.aship);
            binding.typeText.setText(stringArray[2]);
        }
        else if (MimeUtils.isAudioMimeType(path))
        {
            binding.iconImage.setImageResource(R.drawable.ayinp);
            binding.typeText.setText(stringArray[3]);
        }
        else if (path.endsWith(".doc") || path.endsWith(".docx"))
        {
            binding.iconImage.setImageResource(R.drawable.adoc);
            binding.typeText.setText(stringArray[4]);
        }
        else if (path.endsWith(".xls") || path.endsWith(".xlsx"))
        {
            binding.iconImage.setImageResource(R.drawable.axcl);
            binding.typeText.setText(stringArray[5]);
        }
        else if (path.endsWith(".ppt") || path.endsWith(".pptx"))
        {
            binding.iconImage.setImageResource(R.drawable.appt);
            binding.typeText.setText(stringArray[6]);
        }
        else if (path.endsWith(".zip"))
        {
            binding.iconImage.setImageResource(R.drawable.ayasuobao);
            binding.typeText.setText(stringArray[7]);
        }
        else if (path.endsWith(".pdf"))
        {
            binding.iconImage.setImageResource(R.drawable.apdf);
            binding.typeText.setText(stringArray[8]);
        }
        else if (path.endsWith(".txt"))
        {
            binding.iconImage.setImageResource(R.drawable.atxt);
            binding.typeText.setText(stringArray[9]);
        }
        else
        {
            // Reached by any path that no earlier test claims. The extension tests are
            // case-sensitive, so report.DOCX lands here with label index 10 unless a MIME check
            // claims it.
            binding.iconImage.setImageResource(R.drawable.aweizhwenj);
            binding.typeText.setText(stringArray[10]);
        }
        binding.pathText.setText(path);
        binding.sizeText.setText(FileUtils.getSize(path));
        binding.nameText.setText(FileUtils.getFileName(path));
        binding.titleText.setText(FileUtils.getFileName(path));
        // The pattern yyyy/MM/dd HH:mm gives a 24-hour clock without seconds.
        binding.dateText.setText(TimeUtils.millis2String(FileUtils.getFileLastModified(path), "yyyy/MM/dd HH:mm"));

        // Only directories get a count. For a file, countText keeps whatever text the layout gave
        // it.
        if (FileUtils.isDir(path))
        {
            // Example: a directory whose listing holds three entries yields a list of size 3 and
            // the label 3文件.
            List<File> files = FileUtils.listFilesInDir(path);
            boolean isEmpty = CollectionUtils.isEmpty(files);
            // When the list is empty, the count shows 0 without calling files.size().
            binding.countText.setText(isEmpty ? "0文件" : files.size() + "文件");
        }
    }
}
