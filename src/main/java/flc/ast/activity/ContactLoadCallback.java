/*
 * Reads every device contact in doBackground and emits the list. accept keeps only contacts that
 * have both a name and a phone, and adds each one as a type 3 item of size 1 to the send
 * activity's contact list and to its combined result list. It then marks the contact row selected,
 * or unselected when the list is null or empty. Both paths end by starting the picture load.
 */
package flc.ast.activity;

import android.text.TextUtils;

import flc.ast.R;

import io.reactivex.rxjava3.core.ObservableEmitter;

import java.util.List;

import model.ResourceItem;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.utils.ContactUtil;
import stark.common.basic.utils.RxUtil;

public final class ContactLoadCallback implements RxUtil.Callback {
    public final SendFileActivity activity;

    public ContactLoadCallback(SendFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object arg) {
        List<ContactInfo> contactInfos = (List<ContactInfo>) arg;
        if (contactInfos == null || contactInfos.size() == 0) {
            activity.mDataBinding.contactSelectImage.setSelected(false);
            activity.mDataBinding.contactCountText.setText(R.string.no_contacts);
        } else {
            // Drop contacts without a name or a phone number.
            for (int i = 0; i < contactInfos.size(); i++) {
                if (TextUtils.isEmpty(contactInfos.get(i).getName()) || TextUtils.isEmpty(contactInfos.get(i).getPhone())) {
                    contactInfos.remove(i);
                    // Stepping back re-checks index i, which now holds the next element: in [A, x,
                    // y, B] with x and y nameless, removing x at i=1 moves y to index 1, which is
                    // then checked and removed.
                    i--;
                }
            }
            for (ContactInfo contactInfo : contactInfos) {
                SendFileActivity.getMailListList(activity).add(new ResourceItem("", contactInfo.getName(), "", contactInfo.getPhone(), 3, 1L));
            }
            SendFileActivity.getResultBeanList(activity).addAll(SendFileActivity.getMailListList(activity));
            // Uses the list size on both sides, so 4 kept contacts show "4/4" followed by the
            // count suffix.
            activity.mDataBinding.contactCountText.setText(SendFileActivity.getMailListList(activity).size() + "/" + SendFileActivity.getMailListList(activity).size() + activity.getString(R.string.contact_num));
            activity.mDataBinding.contactSelectImage.setSelected(true);
            SendFileActivity.setMailListSelected(activity);
        }
        SendFileActivity.invokeGetPictureData(activity);
    }

    @Override
    public final void doBackground(ObservableEmitter emitter) {
        List<ContactInfo> allContact = ContactUtil.getAllContact();
        emitter.onNext(allContact);
    }
}
