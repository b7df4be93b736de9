/*
 * Lists transfer records, each showing its creation time and description above a nested
 * RecyclerView. The child adapter is chosen by item.getType(): 1 images and 2 videos go in
 * three-column grids with side padding; 3 contacts, 4 audio, 5 APKs and 6 documents go in vertical
 * lists without padding. The editMode, selectMode and isInstalled flags are copied into the child
 * when the row binds. This adapter's click listener is set on every child, so one listener
 * receives clicks from all records' lists. A new child adapter is built on each bind, so flag
 * changes reach children only once rows are rebound.
 */
package flc.ast.adapter;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import buch.jjhey.mnge.R;

import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder;

import flc.ast.bean.SendBean;
import flc.ast.databinding.ItemRvTransferRecordStyleBinding;

import stark.common.basic.adapter.BaseDBRVAdapter;

import util.DensityUtil;

public class TransferRecordAdapter extends BaseDBRVAdapter<SendBean, ItemRvTransferRecordStyleBinding> {

    /**
     * editMode reaches children as showSelector. selectMode reaches types 3 and 5 as
     * allSelected, and isInstalled reaches only type 5.
     */
    public boolean editMode;
    public boolean selectMode;
    public boolean isInstalled;

    public TransferRecordAdapter() {
        super(R.layout.item_rv_transfer_record_style, 0);
    }

    @Override
    public void convert(@NonNull BaseDataBindingHolder<ItemRvTransferRecordStyleBinding> holder, SendBean item) {
        super.convert(holder, item);
        ItemRvTransferRecordStyleBinding dataBinding = holder.getDataBinding();
        dataBinding.tvTime.setText(item.getCreateTime());
        dataBinding.tvDesc.setText(item.getDesc());
        // Typed as the raw base class so cases 1 and 2 can share setList and
        // setOnItemClickListener, casting only to set showSelector.
        BaseDBRVAdapter adapter;
        // A type outside 1 to 6 matches no case, so rvChild keeps whatever adapter, layout manager
        // and padding the recycled view already had.
        switch (item.getType()) {
            case 1:
                adapter = new ImageAdapter();
                // Three columns per grid row; a record with 7 images fills 3 rows, the last
                // holding one image.
                dataBinding.rvChild.setLayoutManager(new GridLayoutManager(getContext(), 3));
                dataBinding.rvChild.setAdapter(adapter);
                ((ImageAdapter) adapter).showSelector = this.editMode;

                adapter.setList(item.getBeans());

                // Padding is set in every case: 22 dp left and 20 dp right for grids, 0 for lists.
                // This way a view recycled from a grid record drops the grid padding when it shows
                // a list record.
                dataBinding.rvChild.setPadding(DensityUtil.dp2px(22.0F), 0, DensityUtil.dp2px(20.0F), 0);
                // The outer listener is read at bind time, so it must be set on this adapter
                // before rows bind for it to reach the child lists.
                adapter.setOnItemClickListener(getOnItemClickListener());
                break;
            case 2:
                adapter = new VideoAdapter();
                dataBinding.rvChild.setLayoutManager(new GridLayoutManager(getContext(), 3));
                dataBinding.rvChild.setAdapter(adapter);
                ((VideoAdapter) adapter).showSelector = this.editMode;

                adapter.setList(item.getBeans());

                dataBinding.rvChild.setPadding(DensityUtil.dp2px(22.0F), 0, DensityUtil.dp2px(20.0F), 0);
                adapter.setOnItemClickListener(getOnItemClickListener());
                break;
            case 3:
                ContactsChildAdapter contactsAdapter = new ContactsChildAdapter();
                dataBinding.rvChild.setLayoutManager(new LinearLayoutManager(getContext()));
                dataBinding.rvChild.setAdapter(contactsAdapter);

                contactsAdapter.showSelector = this.editMode;
                contactsAdapter.allSelected = this.selectMode;
                contactsAdapter.setList(item.getBeans());

                dataBinding.rvChild.setPadding(DensityUtil.dp2px(0.0F), 0, DensityUtil.dp2px(0.0F), 0);

                contactsAdapter.setOnItemClickListener(getOnItemClickListener());
                break;
            case 4:
                AudioAdapter1 audioAdapter = new AudioAdapter1();
                dataBinding.rvChild.setLayoutManager(new LinearLayoutManager(getContext()));
                dataBinding.rvChild.setAdapter(audioAdapter);
                audioAdapter.showSelector = this.editMode;
                audioAdapter.setList(item.getBeans());
                dataBinding.rvChild.setPadding(DensityUtil.dp2px(0.0F), 0, DensityUtil.dp2px(0.0F), 0);
                audioAdapter.setOnItemClickListener(getOnItemClickListener());
                // Audio is the one type that registers ivPlay as a child click view and forwards
                // the outer child click listener.
                audioAdapter.addChildClickViewIds(R.id.ivPlay);
                audioAdapter.setOnItemChildClickListener(getOnItemChildClickListener());
                break;
            case 5:
                ApkChildAdapter apkAdapter = new ApkChildAdapter();

                dataBinding.rvChild.setLayoutManager(new LinearLayoutManager(getContext()));
                dataBinding.rvChild.setAdapter(apkAdapter);
                apkAdapter.showSelector = this.editMode;
                apkAdapter.allSelected = selectMode;
                // For APK records, isInstalled is passed on.
                apkAdapter.isInstalled = isInstalled;
                apkAdapter.setList(item.getBeans());
                apkAdapter.setOnItemClickListener(getOnItemClickListener());
                dataBinding.rvChild.setPadding(DensityUtil.dp2px(0.0F), 0, DensityUtil.dp2px(0.0F), 0);
                break;
            case 6:
                DocChildAdapter docAdapter = new DocChildAdapter();
                dataBinding.rvChild.setLayoutManager(new LinearLayoutManager(getContext()));
                dataBinding.rvChild.setAdapter(docAdapter);
                docAdapter.showSelector = this.editMode;
                docAdapter.setList(item.getBeans());
                docAdapter.setOnItemClickListener(getOnItemClickListener());
                dataBinding.rvChild.setPadding(DensityUtil.dp2px(0.0F), 0, DensityUtil.dp2px(0.0F), 0);
                break;
        }
    }
}
