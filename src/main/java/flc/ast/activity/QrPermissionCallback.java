/*
 * Handles the result of the permission request made before sending. On grant it turns the send
 * activity's combined result list into transferable entries: each image or video becomes a file
 * entry, and all contacts share one contact entry. For each type present, it writes back the
 * stored JSON list for that type. It then hands the entries to the send manager, records the total
 * size in the QR page's static field and opens that page.
 */
package flc.ast.activity;

import android.content.Intent;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.stark.file.transfer.core.FileInfo;
import com.stark.file.transfer.core.TfContactInfo;
import com.stark.file.transfer.core.Transferable;
import com.stark.file.transfer.core.TransferableSendManager;

import flc.ast.R;

import java.util.ArrayList;
import java.util.List;

import model.ResourceItem;
import stark.common.basic.bean.ContactInfo;
import stark.common.basic.constant.FileType;

public final class QrPermissionCallback implements PermissionUtils.SimpleCallback {
    public final SendFileActivity activity;

    public QrPermissionCallback(SendFileActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDenied() {
        ToastUtils.showShort(R.string.permission_denied);
    }

    @Override
    public final void onGranted() {
        // An empty result list stops here with a message, so the QR page never opens without
        // something to send.
        if (SendFileActivity.getResultBeanList(activity).size() == 0) {
            ToastUtils.showShort(R.string.file_list_empty);
        } else {
            ArrayList<Transferable> transferables = new ArrayList<>();
            List<ContactInfo> contacts = new ArrayList<>();
            ArrayList imagels = new ArrayList();
            ArrayList videols = new ArrayList();
            ArrayList contactls = new ArrayList();
            String image = SPUtils.getInstance("").getString("sendPic");
            String video = SPUtils.getInstance("").getString("sendVideo");
            String contact = SPUtils.getInstance("").getString("sendContacts");
            // Each stored list is parsed back with its own type token; when a parse yields null,
            // the matching copy simply stays empty.
            List savedImages = GsonUtils.fromJson(image, new ResourceListTypeToken1(this).getType());
            List savedVideos = GsonUtils.fromJson(video, new ResourceListTypeToken2(this).getType());
            List savedContacts = GsonUtils.fromJson(contact, new ResourceListTypeToken3(this).getType());
            if (savedImages != null) {
                imagels.addAll(savedImages);
            }
            if (savedVideos != null) {
                videols.addAll(savedVideos);
            }
            if (savedContacts != null) {
                contactls.addAll(savedContacts);
            }
            // Items keep their order, except that contacts collapse into one entry at the place of
            // the first contact: [image, contact, video, contact] gives [image file, contact entry
            // holding 2 contacts, video file]. Items with any other type code are skipped.
            for (ResourceItem item : (List<ResourceItem>) SendFileActivity.getResultBeanList(activity)) {
                switch (item.type) {
                    case 1: {
                        FileInfo fileInfo = new FileInfo(item.path, item.name, FileType.IMAGE, item.size);
                        transferables.add(fileInfo);
                        SPUtils prefs = SPUtils.getInstance("");
                        String json = GsonUtils.toJson(imagels);
                        prefs.put("sendPic", json);
                        break;
                    }
                    case 2: {
                        FileInfo fileInfo = new FileInfo(item.path, item.name, FileType.VIDEO, item.size);
                        SPUtils prefs = SPUtils.getInstance("");
                        String json = GsonUtils.toJson(videols);
                        prefs.put("sendVideo", json);
                        transferables.add(fileInfo);
                        break;
                    }
                    case 3: {
                        ContactInfo contactInfo = new ContactInfo();
                        contactInfo.setName(item.path);
                        contactInfo.setPhone(item.phone);
                        contacts.add(contactInfo);
                        SPUtils prefs = SPUtils.getInstance("");
                        String json = GsonUtils.toJson(contactls);
                        prefs.put("sendContacts", json);
                        // One item carries every contact: the list it wraps grows with the loop.
                        if (contacts.size() == 1) {
                            transferables.add(new TfContactInfo(contacts));
                        }
                        break;
                    }
                }
            }
            // The entries and the total size are both set before the QR page starts, so they are
            // already in place when that page runs.
            TransferableSendManager.getInstance().setTransferables(transferables);
            GetQrActivity.sTotalSize = SendFileActivity.getTotalSendSize(activity);
            activity.startActivity(new Intent(activity.mContext, GetQrActivity.class));
        }
    }
}
