/*
 * Multi-type adapter for MediaInfo rows with one registered provider, so every row uses view type
 * TYPE_DATA and the item_documents layout. Unlike the other doc adapters, it takes the date and
 * size from the MediaInfo fields rather than from the file on disk.
 */
package flc.ast.adapter;

import android.text.format.Formatter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import provider.ItemProvider;

import util.DateUtils;
import util.FileUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;
import stark.common.basic.media.MediaInfo;
import stark.common.basic.utils.MimeUtils;

public class DocumentsAdapter extends StkProviderMultiAdapter<MediaInfo> {
    public DocumentsAdapter() {
        super();
        addItemProvider(new DocumentsProvider());
    }

    public class DocumentsProvider extends ItemProvider {
        @Override
        public int getItemViewType() {
            return TYPE_DATA;
        }

        @Override
        public int getLayoutId() {
            return R.layout.item_documents;
        }

        @Override
        public void convert(@NonNull BaseViewHolder holder, Object data) {
            // The icon tests run in order and stop at the first match: directory, then image,
            // video and audio MIME types, then case-sensitive endsWith suffixes. For example, a
            // directory named "a.pdf" gets awenjian, and "A.PDF" falls through to aweizhwenj.
            MediaInfo info = (MediaInfo) data;
            ((ImageView) holder.getView(R.id.ivDocumentsIcon)).setImageResource(
                FileUtil.isDir(info.getPath()) ? R.drawable.awenjian :
                    MimeUtils.isImgMimeType(info.getPath()) ? R.drawable.atup : MimeUtils.isVideoMimeType(info.getPath()) ? R.drawable.aship :
                        MimeUtils.isAudioMimeType(info.getPath()) ? R.drawable.ayinp : info.getPath().endsWith(".doc") || info.getPath().endsWith(".docx") ? R.drawable.adoc :
                            info.getPath().endsWith(".xls") || info.getPath().endsWith(".xlsx") ? R.drawable.axcl :
                                info.getPath().endsWith(".ppt") || info.getPath().endsWith(".pptx") ? R.drawable.appt : info.getPath().endsWith(".zip") ? R.drawable.ayasuobao :
                                    info.getPath().endsWith(".pdf") ? R.drawable.apdf :
                                        info.getPath().endsWith(".txt") ? R.drawable.atxt : R.drawable.aweizhwenj
            );
            holder.setText(R.id.tvDocumentsName, info.getName());
            // getDateModified is treated as seconds and scaled to milliseconds; the 1000L keeps
            // the product in long arithmetic, so large second counts cannot overflow int.
            holder.setText(R.id.tvDocumentsDate, DateUtils.formatMillis(info.getDateModified() * 1000L, "yyyy/MM/dd"));
            holder.setText(R.id.tvDocumentsSize, Formatter.formatFileSize(context, info.getSize()));
        }
    }
}
