/*
 * Lists installed apps in the shared documents row layout through one TYPE_DATA provider added in
 * the constructor. Each row gets the same fixed icon, the app's label and the size of its
 * installed path, all looked up from the package name.
 */
package flc.ast.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import buch.jjhey.mnge.R;

import com.blankj.utilcode.util.AppUtils;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import flc.ast.bean.AppBean;

import util.FileUtil;

import stark.common.basic.adaptermutil.StkProviderMultiAdapter;

import provider.ItemProvider;

public class AppDocumentsAdapter extends StkProviderMultiAdapter<AppBean> {

    public AppDocumentsAdapter() {
        addItemProvider(new AppDocumentProvider());
    }

    public class AppDocumentProvider extends ItemProvider {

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
            AppBean appBean = (AppBean) o;

            ImageView imageView = baseViewHolder.getView(R.id.ivDocumentsIcon);
            // The icon does not depend on the app: every row uses awenjian.
            imageView.setImageResource(R.drawable.awenjian);
            baseViewHolder.setText(R.id.tvName, AppUtils.getAppName(appBean.getPackageName()));
            // Only the name and size are set here. Other views in item_documents_all keep whatever
            // the layout gives them.
            baseViewHolder.setText(R.id.tvSize, FileUtil.getSize(AppUtils.getAppPath(appBean.getPackageName())));
        }
    }
}
