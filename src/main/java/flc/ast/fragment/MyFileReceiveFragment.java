/*
 * Extends the receive page so that received contacts are saved: each CONTACT transferable is
 * merged into the contact list kept as JSON under the "contact" key in SPUtils preferences. FILE
 * transferables are cast but not stored. super is not called, so the parent's size logging does
 * not run.
 */
package flc.ast.fragment;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.google.gson.reflect.TypeToken;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableType;

import java.util.ArrayList;
import java.util.List;

import stark.common.basic.bean.ContactInfo;

public class MyFileReceiveFragment extends FileReceivePageFragment {

    @Override
    public void onReceivedTransferable(@NonNull Transferable transferable) {
        TransferableType transferType = transferable.getTransferType();
        if (transferType == TransferableType.FILE) {
            FileInfo fileInfo = (FileInfo) transferable;
        } else if (transferType == TransferableType.CONTACT) {
            TfContactInfo contactInfo = (TfContactInfo) transferable;
            String storedJson = SPUtils.getInstance("").getString("contact");
            // The TypeToken keeps the generic List<ContactInfo> type for Gson; a null result is
            // replaced with an empty list below.
            List<ContactInfo> storedList = GsonUtils.fromJson(storedJson, new TypeToken<List<ContactInfo>>() {
            }.getType());

            List<ContactInfo> list = contactInfo.getContactInfoList();
            if (list != null) {
                if (storedList == null)
                    storedList = new ArrayList<>();
                // Merge the received contacts into the stored ones
                for (ContactInfo info : list) {
                    // Duplicates are judged by ContactInfo.equals, so a repeated contact is
                    // skipped only when equals treats the two as the same.
                    if (!storedList.contains(info)) {
                        storedList.add(info);
                    }
                }
                // Written only when the received list is non-null; a null list leaves the stored
                // JSON unchanged.
                SPUtils.getInstance("").put("contact", GsonUtils.toJson(storedList));
            }
        }
    }
}
