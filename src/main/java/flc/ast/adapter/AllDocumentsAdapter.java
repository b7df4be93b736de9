/*
 * Binds file entries (MediaInfo) into one row layout through a single provider registered in the
 * constructor. Each bind picks an icon by checking the kind of path in a fixed order, then fills
 * in the name, the full path and a formatted size.
 */
package flc.ast.adapter;

import android.text.format.Formatter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import util.FileUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.MimeUtils;

import provider.ItemProvider;

public class AllDocumentsAdapter extends StkProviderMultiAdapter<MediaInfo> {

    public AllDocumentsAdapter() {
        // Only one provider is added, and it returns TYPE_DATA, so every item is drawn with
        // item_documents_all.
        addItemProvider(new DocumentProvider());
    }

    public class DocumentProvider extends ItemProvider {

        @Override
        public int getItemViewType() {
            return TYPE_DATA;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_documents_all;
        }


        @Override
        public void convert(@NonNull BaseViewHolder baseViewHolder, Object o) {
            MediaInfo info = (MediaInfo) o;

            // Icon chosen by directory, media type, then file extension
            ImageView imageView = baseViewHolder.getView(R.id.ivDocumentsIcon);
            // The first match wins: a directory beats any MIME check, and the MIME checks run
            // before the extension tests. Those tests use case-sensitive endsWith, so "Report.PDF"
            // misses ".pdf" and falls through to aweizhwenj.
            imageView.setImageResource(FileUtil.isDir(info.getPath()) ? R.drawable.awenjian : MimeUtils.isImgMimeType(info.getPath()) ? R.drawable.atup : MimeUtils.isVideoMimeType(info.getPath()) ? R.drawable.aship : MimeUtils.isAudioMimeType(info.getPath()) ? R.drawable.ayinp : (info.getPath().endsWith(".doc") || info.getPath().endsWith(".docx")) ? R.drawable.adoc : (info.getPath().endsWith(".xls") || info.getPath().endsWith(".xlsx")) ? R.drawable.axcl : (info.getPath().endsWith(".ppt") || info.getPath().endsWith(".pptx")) ? R.drawable.appt : info.getPath().endsWith(".zip") ? R.drawable.ayasuobao : info.getPath().endsWith(".pdf") ? R.drawable.apdf : info.getPath().endsWith(".txt") ? R.drawable.atxt : R.drawable.aweizhwenj);

            baseViewHolder.setText(R.id.tvName, info.getName());
            baseViewHolder.setText(R.id.tvLocation, info.getPath());
            // formatFileSize turns the byte count into a unit-scaled string for the locale of the
            // adapter's context.
            baseViewHolder.setText(R.id.tvSize, Formatter.formatFileSize(getContext(), info.getSize()));
        }
    }
}
