package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import buch.jjhey.mnge.R;

import com.hjq.bar.TitleBar;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import flc.ast.databinding.ActivityAllFolderBindingImpl;
import flc.ast.databinding.ActivityAppBindingImpl;
import flc.ast.databinding.ActivityAppFolderBindingImpl;
import flc.ast.databinding.ActivityAppManagerBindingImpl;
import flc.ast.databinding.ActivityArticleCollectBindingImpl;
import flc.ast.databinding.ActivityArticleDetailBindingImpl;
import flc.ast.databinding.ActivityAudioBindingImpl;
import flc.ast.databinding.ActivityAudioManagerBindingImpl;
import flc.ast.databinding.ActivityBigFileBindingImpl;
import flc.ast.databinding.ActivityClearRubbishBindingImpl;
import flc.ast.databinding.ActivityContactBindingImpl;
import flc.ast.databinding.ActivityCustomAboutBindingImpl;
import flc.ast.databinding.ActivityDocManagerBindingImpl;
import flc.ast.databinding.ActivityDuplicateFileBindingImpl;
import flc.ast.databinding.ActivityFileAnalyseBindingImpl;
import flc.ast.databinding.ActivityFileReceiveBindingImpl;
import flc.ast.databinding.ActivityFileSearchBindingImpl;
import flc.ast.databinding.ActivityFileSendBindingImpl;
import flc.ast.databinding.ActivityFileSendShowQrBindingImpl;
import flc.ast.databinding.ActivityGetQrBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityInnerStorageAnalyseBindingImpl;
import flc.ast.databinding.ActivityInstallAppBindingImpl;
import flc.ast.databinding.ActivityLocalFileBindingImpl;
import flc.ast.databinding.ActivityMineBindingImpl;
import flc.ast.databinding.ActivityNewFileBindingImpl;
import flc.ast.databinding.ActivityOutPutRecordBindingImpl;
import flc.ast.databinding.ActivityPicPreviewBindingImpl;
import flc.ast.databinding.ActivityPicVideoManagerBindingImpl;
import flc.ast.databinding.ActivityQueryFileBindingImpl;
import flc.ast.databinding.ActivitySendFileBindingImpl;
import flc.ast.databinding.ActivitySendResourceBindingImpl;
import flc.ast.databinding.ActivityServiceInfoBindingImpl;
import flc.ast.databinding.ActivitySettingBindingImpl;
import flc.ast.databinding.ActivityStartBindingImpl;
import flc.ast.databinding.ActivitySurplusFileBindingImpl;
import flc.ast.databinding.ActivityTransferRecordBindingImpl;
import flc.ast.databinding.ActivityVideoPreviewBindingImpl;
import flc.ast.databinding.DialogDisconnectStyleBindingImpl;
import flc.ast.databinding.DialogPermission1BindingImpl;
import flc.ast.databinding.DialogPermission2BindingImpl;
import flc.ast.databinding.DialogPermission3BindingImpl;
import flc.ast.databinding.DialogPermissionCameraBindingImpl;
import flc.ast.databinding.DialogPermissionContactBindingImpl;
import flc.ast.databinding.DialogPermissionNetwork1BindingImpl;
import flc.ast.databinding.DialogPermissionNetwork2BindingImpl;
import flc.ast.databinding.DialogPermissionNetwork3BindingImpl;
import flc.ast.databinding.DialogPhoneChooseBindingImpl;
import flc.ast.databinding.FragmentAppBindingImpl;
import flc.ast.databinding.FragmentAudioBindingImpl;
import flc.ast.databinding.FragmentDataBindingImpl;
import flc.ast.databinding.FragmentFileBindingImpl;
import flc.ast.databinding.FragmentFileReceivePageBindingImpl;
import flc.ast.databinding.FragmentMyFileSendBindingImpl;
import flc.ast.databinding.FragmentOneBindingImpl;
import flc.ast.databinding.FragmentOtherBindingImpl;
import flc.ast.databinding.FragmentPicBindingImpl;
import flc.ast.databinding.FragmentSendBindingImpl;
import flc.ast.databinding.FragmentThreeBindingImpl;
import flc.ast.databinding.FragmentTransferBindingImpl;
import flc.ast.databinding.FragmentTwoBindingImpl;
import flc.ast.databinding.FragmentVideoBindingImpl;
import flc.ast.databinding.ItemRvAppFolderStyleBindingImpl;
import flc.ast.databinding.ItemRvAppStyle1BindingImpl;
import flc.ast.databinding.ItemRvAppStyle2BindingImpl;
import flc.ast.databinding.ItemRvAppStyleBindingImpl;
import flc.ast.databinding.ItemRvArticleStyleBindingImpl;
import flc.ast.databinding.ItemRvAudioStyle1BindingImpl;
import flc.ast.databinding.ItemRvDataListStyleBindingImpl;
import flc.ast.databinding.ItemRvDataTabStyleBindingImpl;
import flc.ast.databinding.ItemRvDocStyleBindingImpl;
import flc.ast.databinding.ItemRvDuplicateStyleBindingImpl;
import flc.ast.databinding.ItemRvFileSearchStyleBindingImpl;
import flc.ast.databinding.ItemRvImageVideoStyleBindingImpl;
import flc.ast.databinding.ItemRvInnerStyleBindingImpl;
import flc.ast.databinding.ItemRvSelAlbumStyleBindingImpl;
import flc.ast.databinding.ItemRvTransferFileStyleBindingImpl;
import flc.ast.databinding.ItemRvTransferRecordStyleBindingImpl;
import flc.ast.databinding.ItemSendResourcesBindingImpl;
import flc.ast.databinding.ItemSendTabStyleBindingImpl;
import flc.ast.databinding.PopupApkFileEditStyleBindingImpl;
import flc.ast.databinding.PopupAppFolderStyleBindingImpl;
import flc.ast.databinding.PopupAudioEditStyleBindingImpl;
import flc.ast.databinding.PopupCreateFolderStyleBindingImpl;
import flc.ast.databinding.PopupFileEditStyleBindingImpl;
import flc.ast.databinding.PopupInfoStyleBindingImpl;
import flc.ast.databinding.PopupMineStyleBindingImpl;
import flc.ast.databinding.PopupMoreStyleBindingImpl;
import flc.ast.databinding.PopupOutPutStyleBindingImpl;
import flc.ast.databinding.PopupSortStyleBindingImpl;

import stark.common.basic.view.CircleImageView;
import stark.common.basic.view.CircularProgressView;
import stark.common.basic.view.RoundButton;
import stark.common.basic.view.StkTextView;
import stark.common.basic.view.RoundImageView;
import stark.common.basic.view.container.StkRecycleView;
import stark.common.basic.view.container.StkRelativeLayout;

/**
 * Stands in for the class the data-binding compiler generates (DataBindingUtil creates it by
 * name): builds each layout's binding from the views that its Impl's sViewsWithIds names.
 * Cases are kept in alphabetical order of the layout name.
 */
class DataBinderMapperImpl extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        Object[] b;
        switch (layoutId) {
            case R.layout.activity_all_folder:
                return new ActivityAllFolderBindingImpl(component, view);
            case R.layout.activity_app:
                return new ActivityAppBindingImpl(component, view);
            case R.layout.activity_app_folder:
                return new ActivityAppFolderBindingImpl(component, view);
            case R.layout.activity_app_manager:
                return new ActivityAppManagerBindingImpl(component, view);
            case R.layout.activity_article_collect:
                return new ActivityArticleCollectBindingImpl(component, view);
            case R.layout.activity_article_detail:
                return new ActivityArticleDetailBindingImpl(component, view);
            case R.layout.activity_audio:
                return new ActivityAudioBindingImpl(component, view);
            case R.layout.activity_audio_manager:
                return new ActivityAudioManagerBindingImpl(component, view);
            case R.layout.activity_big_file:
                return new ActivityBigFileBindingImpl(component, view);
            case R.layout.activity_clear_rubbish:
                return new ActivityClearRubbishBindingImpl(component, view);
            case R.layout.activity_contact:
                return new ActivityContactBindingImpl(component, view);
            case R.layout.activity_custom_about:
                b = views(component, view, ActivityCustomAboutBindingImpl.sViewsWithIds);
                return bound(view, new ActivityCustomAboutBindingImpl(component, view, (RoundImageView) b[2], (TitleBar) b[1], (TextView) b[3]));
            case R.layout.activity_doc_manager:
                return new ActivityDocManagerBindingImpl(component, view);
            case R.layout.activity_duplicate_file:
                return new ActivityDuplicateFileBindingImpl(component, view);
            case R.layout.activity_file_analyse:
                b = views(component, view, ActivityFileAnalyseBindingImpl.sViewsWithIds);
                return bound(view, new ActivityFileAnalyseBindingImpl(component, view, (ImageView) b[3], (ImageView) b[5], (ImageView) b[7], (ImageView) b[9], (ImageView) b[11], (ImageView) b[13], (ImageView) b[2], (ImageView) b[4], (ImageView) b[6], (ImageView) b[8], (ImageView) b[10], (ImageView) b[12], (TextView) b[1]));
            case R.layout.activity_file_receive:
                b = views(component, view, ActivityFileReceiveBindingImpl.sViewsWithIds);
                return bound(view, new ActivityFileReceiveBindingImpl(component, view, (ImageView) b[1], (LinearLayout) b[2], (LinearLayout) b[3], (RecyclerView) b[4], (SeekBar) b[5], (TextView) b[6], (TextView) b[7]));
            case R.layout.activity_file_search:
                b = views(component, view, ActivityFileSearchBindingImpl.sViewsWithIds);
                return bound(view, new ActivityFileSearchBindingImpl(component, view, (EditText) b[1], (ImageView) b[2], (ImageView) b[3], (RecyclerView) b[4], (TextView) b[5], (TextView) b[6]));
            case R.layout.activity_file_send:
                b = views(component, view, ActivityFileSendBindingImpl.sViewsWithIds);
                return bound(view, new ActivityFileSendBindingImpl(component, view, (RecyclerView) b[1], (SeekBar) b[2], (TextView) b[3], (TextView) b[4], (TextView) b[5]));
            case R.layout.activity_file_send_show_qr:
                b = views(component, view, ActivityFileSendShowQrBindingImpl.sViewsWithIds);
                return bound(view, new ActivityFileSendShowQrBindingImpl(component, view, (ImageView) b[1], (TextView) b[2], (TextView) b[3]));
            case R.layout.activity_get_qr:
                b = views(component, view, ActivityGetQrBindingImpl.sViewsWithIds);
                return bound(view, new ActivityGetQrBindingImpl(component, view, (ImageView) b[1], (ImageView) b[4], (StkRelativeLayout) b[2], (TextView) b[5]));
            case R.layout.activity_home:
                b = views(component, view, ActivityHomeBindingImpl.sViewsWithIds);
                return bound(view, new ActivityHomeBindingImpl(component, view, (FrameLayout) b[1], (TextView) b[5], (TextView) b[3], (TextView) b[4], (TextView) b[2]));
            case R.layout.activity_inner_storage_analyse:
                b = views(component, view, ActivityInnerStorageAnalyseBindingImpl.sViewsWithIds);
                return bound(view, new ActivityInnerStorageAnalyseBindingImpl(component, view, (LinearLayout) b[12], (LinearLayout) b[25], (LinearLayout) b[21], (LinearLayout) b[18], (LinearLayout) b[15], (LinearLayout) b[24], (LinearLayout) b[11], (RecyclerView) b[27], (RecyclerView) b[23], (RecyclerView) b[14], (RecyclerView) b[20], (RecyclerView) b[10], (RecyclerView) b[17], (SeekBar) b[5], (SeekBar) b[7], (SeekBar) b[6], (SeekBar) b[4], (SeekBar) b[9], (SeekBar) b[8], (TextView) b[13], (TextView) b[26], (TextView) b[1], (TextView) b[22], (TextView) b[19], (TextView) b[16], (TextView) b[2], (TextView) b[3]));
            case R.layout.activity_install_app:
                b = views(component, view, ActivityInstallAppBindingImpl.sViewsWithIds);
                return bound(view, new ActivityInstallAppBindingImpl(component, view, (RecyclerView) b[1], (TextView) b[2], (TextView) b[3]));
            case R.layout.activity_local_file:
                b = views(component, view, ActivityLocalFileBindingImpl.sViewsWithIds);
                return bound(view, new ActivityLocalFileBindingImpl(component, view, (ImageView) b[2], (ImageView) b[3], (RecyclerView) b[5], (TextView) b[6], (TextView) b[1], (TextView) b[4]));
            case R.layout.activity_mine:
                b = views(component, view, ActivityMineBindingImpl.sViewsWithIds);
                return bound(view, new ActivityMineBindingImpl(component, view, (ImageView) b[6], (ImageView) b[1], (ImageView) b[9], (CircleImageView) b[3], (ImageView) b[8], (ImageView) b[7], (ImageView) b[5], (StkRelativeLayout) b[2], (TextView) b[4], (TextView) b[10]));
            case R.layout.activity_new_file:
                b = views(component, view, ActivityNewFileBindingImpl.sViewsWithIds);
                return bound(view, new ActivityNewFileBindingImpl(component, view, (ImageView) b[3], (LinearLayout) b[8], (LinearLayout) b[9], (LinearLayout) b[4], (LinearLayout) b[1], (RecyclerView) b[7], (TextView) b[5], (TextView) b[11], (TextView) b[13], (TextView) b[10], (TextView) b[14], (TextView) b[6], (TextView) b[12], (TextView) b[2]));
            case R.layout.activity_out_put_record:
                b = views(component, view, ActivityOutPutRecordBindingImpl.sViewsWithIds);
                return bound(view, new ActivityOutPutRecordBindingImpl(component, view, (LinearLayout) b[1], (RecyclerView) b[2], (TextView) b[3]));
            case R.layout.activity_pic_preview:
                b = views(component, view, ActivityPicPreviewBindingImpl.sViewsWithIds);
                return bound(view, new ActivityPicPreviewBindingImpl(component, view, (ImageView) b[1], (View) b[2], (View) b[3]));
            case R.layout.activity_pic_video_manager:
                b = views(component, view, ActivityPicVideoManagerBindingImpl.sViewsWithIds);
                return bound(view, new ActivityPicVideoManagerBindingImpl(component, view, (ImageView) b[1], (LinearLayout) b[2], (RelativeLayout) b[3], (RelativeLayout) b[4], (StkRecycleView) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8], (TextView) b[9], (TextView) b[10], (TextView) b[11], (TextView) b[12], (TextView) b[13], (TextView) b[14]));
            case R.layout.activity_query_file:
                b = views(component, view, ActivityQueryFileBindingImpl.sViewsWithIds);
                return bound(view, new ActivityQueryFileBindingImpl(component, view, (View) b[1], (LinearLayout) b[2], (TextView) b[3], (EditText) b[4], (RecyclerView) b[5]));
            case R.layout.activity_send_file:
                b = views(component, view, ActivitySendFileBindingImpl.sViewsWithIds);
                return bound(view, new ActivitySendFileBindingImpl(component, view, (ImageView) b[1], (ImageView) b[6], (ImageView) b[14], (ImageView) b[9], (ImageView) b[15], (ImageView) b[12], (LinearLayout) b[5], (LinearLayout) b[8], (LinearLayout) b[11], (StkRelativeLayout) b[2], (TextView) b[7], (TextView) b[10], (TextView) b[3], (TextView) b[4], (TextView) b[13]));
            case R.layout.activity_send_resource:
                b = views(component, view, ActivitySendResourceBindingImpl.sViewsWithIds);
                return bound(view, new ActivitySendResourceBindingImpl(component, view, (RoundButton) b[7], (StkRelativeLayout) b[6], (ImageView) b[1], (StkRecycleView) b[5], (TextView) b[3], (TextView) b[2]));
            case R.layout.activity_service_info:
                b = views(component, view, ActivityServiceInfoBindingImpl.sViewsWithIds);
                return bound(view, new ActivityServiceInfoBindingImpl(component, view, (ImageView) b[1], (StkRelativeLayout) b[2], (TextView) b[3], (TextView) b[5], (TextView) b[4]));
            case R.layout.activity_setting:
                return new ActivitySettingBindingImpl(component, view);
            case R.layout.activity_start:
                b = views(component, view, ActivityStartBindingImpl.sViewsWithIds);
                return bound(view, new ActivityStartBindingImpl(component, view, (ViewPager) b[1]));
            case R.layout.activity_surplus_file:
                b = views(component, view, ActivitySurplusFileBindingImpl.sViewsWithIds);
                return bound(view, new ActivitySurplusFileBindingImpl(component, view, (TextView) b[1], (TextView) b[5], (TextView) b[6], (TextView) b[4], (RecyclerView) b[3], (TextView) b[2]));
            case R.layout.activity_transfer_record:
                b = views(component, view, ActivityTransferRecordBindingImpl.sViewsWithIds);
                return bound(view, new ActivityTransferRecordBindingImpl(component, view, (ImageView) b[1], (ImageView) b[2], (ImageView) b[3], (LinearLayout) b[4], (TextView) b[5], (TextView) b[6], (TextView) b[7], (RecyclerView) b[8], (EditText) b[9], (View) b[10], (View) b[11], (TextView) b[12], (TextView) b[13]));
            case R.layout.activity_video_preview:
                b = views(component, view, ActivityVideoPreviewBindingImpl.sViewsWithIds);
                return bound(view, new ActivityVideoPreviewBindingImpl(component, view, (View) b[1], (View) b[2], (StandardGSYVideoPlayer) b[3]));
            case R.layout.dialog_disconnect_style:
                b = views(component, view, DialogDisconnectStyleBindingImpl.sViewsWithIds);
                return bound(view, new DialogDisconnectStyleBindingImpl(component, view, (ImageView) b[2], (ImageView) b[3]));
            case R.layout.dialog_permission1:
                b = views(component, view, DialogPermission1BindingImpl.sViewsWithIds);
                return bound(view, new DialogPermission1BindingImpl(component, view, (ImageView) b[2], (ImageView) b[3]));
            case R.layout.dialog_permission2:
                b = views(component, view, DialogPermission2BindingImpl.sViewsWithIds);
                return bound(view, new DialogPermission2BindingImpl(component, view, (ImageView) b[2], (ImageView) b[3]));
            case R.layout.dialog_permission3:
                b = views(component, view, DialogPermission3BindingImpl.sViewsWithIds);
                return bound(view, new DialogPermission3BindingImpl(component, view, (ImageView) b[2], (ImageView) b[3]));
            case R.layout.dialog_permission_camera:
                b = views(component, view, DialogPermissionCameraBindingImpl.sViewsWithIds);
                return bound(view, new DialogPermissionCameraBindingImpl(component, view, (ImageView) b[2], (ImageView) b[3]));
            case R.layout.dialog_permission_contact:
                b = views(component, view, DialogPermissionContactBindingImpl.sViewsWithIds);
                return bound(view, new DialogPermissionContactBindingImpl(component, view, (ImageView) b[2], (ImageView) b[3]));
            case R.layout.dialog_permission_network1:
                b = views(component, view, DialogPermissionNetwork1BindingImpl.sViewsWithIds);
                return bound(view, new DialogPermissionNetwork1BindingImpl(component, view, (ImageView) b[2], (ImageView) b[3]));
            case R.layout.dialog_permission_network2:
                b = views(component, view, DialogPermissionNetwork2BindingImpl.sViewsWithIds);
                return bound(view, new DialogPermissionNetwork2BindingImpl(component, view, (ImageView) b[2], (ImageView) b[3]));
            case R.layout.dialog_permission_network3:
                b = views(component, view, DialogPermissionNetwork3BindingImpl.sViewsWithIds);
                return bound(view, new DialogPermissionNetwork3BindingImpl(component, view, (ImageView) b[2], (ImageView) b[3]));
            case R.layout.dialog_phone_choose:
                b = views(component, view, DialogPhoneChooseBindingImpl.sViewsWithIds);
                return bound(view, new DialogPhoneChooseBindingImpl(component, view, (RoundButton) b[1], (RoundButton) b[2]));
            case R.layout.fragment_app:
                return new FragmentAppBindingImpl(component, view);
            case R.layout.fragment_audio:
                return new FragmentAudioBindingImpl(component, view);
            case R.layout.fragment_data:
                return new FragmentDataBindingImpl(component, view);
            case R.layout.fragment_file:
                return new FragmentFileBindingImpl(component, view);
            case R.layout.fragment_file_receive_page:
                b = views(component, view, FragmentFileReceivePageBindingImpl.sViewsWithIds);
                return bound(view, new FragmentFileReceivePageBindingImpl(component, view, (RoundButton) b[7], (CircularProgressView) b[1], (LinearLayout) b[4], (StkRelativeLayout) b[8], (TextView) b[3], (TextView) b[2], (TextView) b[5], (TextView) b[6]));
            case R.layout.fragment_my_file_send:
                b = views(component, view, FragmentMyFileSendBindingImpl.sViewsWithIds);
                return bound(view, new FragmentMyFileSendBindingImpl(component, view, (RoundButton) b[8], (CircularProgressView) b[2], (LinearLayout) b[5], (StkRelativeLayout) b[1], (TextView) b[4], (TextView) b[3], (TextView) b[6], (TextView) b[7]));
            case R.layout.fragment_one:
                b = views(component, view, FragmentOneBindingImpl.sViewsWithIds);
                return bound(view, new FragmentOneBindingImpl(component, view, (ImageView) b[1]));
            case R.layout.fragment_other:
                return new FragmentOtherBindingImpl(component, view);
            case R.layout.fragment_pic:
                return new FragmentPicBindingImpl(component, view);
            case R.layout.fragment_send:
                return new FragmentSendBindingImpl(component, view);
            case R.layout.fragment_three:
                b = views(component, view, FragmentThreeBindingImpl.sViewsWithIds);
                return bound(view, new FragmentThreeBindingImpl(component, view, (RoundButton) b[1]));
            case R.layout.fragment_transfer:
                return new FragmentTransferBindingImpl(component, view);
            case R.layout.fragment_two:
                b = views(component, view, FragmentTwoBindingImpl.sViewsWithIds);
                return bound(view, new FragmentTwoBindingImpl(component, view, (ImageView) b[1]));
            case R.layout.fragment_video:
                b = views(component, view, FragmentVideoBindingImpl.sViewsWithIds);
                return bound(view, new FragmentVideoBindingImpl(component, view, (StkRecycleView) b[1], (TextView) b[2], (StkTextView) b[3]));
            case R.layout.item_rv_app_folder_style:
                b = views(component, view, ItemRvAppFolderStyleBindingImpl.sViewsWithIds);
                return bound(view, new ItemRvAppFolderStyleBindingImpl(component, view, (ImageView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4]));
            case R.layout.item_rv_app_style:
                return new ItemRvAppStyleBindingImpl(component, view);
            case R.layout.item_rv_app_style1:
                b = views(component, view, ItemRvAppStyle1BindingImpl.sViewsWithIds);
                return bound(view, new ItemRvAppStyle1BindingImpl(component, view, (ImageView) b[1], (TextView) b[2], (ImageView) b[3], (TextView) b[4], (TextView) b[5]));
            case R.layout.item_rv_app_style2:
                b = views(component, view, ItemRvAppStyle2BindingImpl.sViewsWithIds);
                return bound(view, new ItemRvAppStyle2BindingImpl(component, view, (ImageView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4]));
            case R.layout.item_rv_article_style:
                return new ItemRvArticleStyleBindingImpl(component, view);
            case R.layout.item_rv_audio_style1:
                b = views(component, view, ItemRvAudioStyle1BindingImpl.sViewsWithIds);
                return bound(view, new ItemRvAudioStyle1BindingImpl(component, view, (ImageView) b[1]));
            case R.layout.item_rv_data_list_style:
                return new ItemRvDataListStyleBindingImpl(component, view);
            case R.layout.item_rv_data_tab_style:
                return new ItemRvDataTabStyleBindingImpl(component, view);
            case R.layout.item_rv_doc_style:
                b = views(component, view, ItemRvDocStyleBindingImpl.sViewsWithIds);
                return bound(view, new ItemRvDocStyleBindingImpl(component, view, (ImageView) b[1], (ImageView) b[2], (TextView) b[3], (TextView) b[4]));
            case R.layout.item_rv_duplicate_style:
                b = views(component, view, ItemRvDuplicateStyleBindingImpl.sViewsWithIds);
                return bound(view, new ItemRvDuplicateStyleBindingImpl(component, view, (ImageView) b[1], (TextView) b[2], (TextView) b[3], (TextView) b[4]));
            case R.layout.item_rv_file_search_style:
                b = views(component, view, ItemRvFileSearchStyleBindingImpl.sViewsWithIds);
                return bound(view, new ItemRvFileSearchStyleBindingImpl(component, view, (ImageView) b[1], (ImageView) b[2], (ImageView) b[3], (LinearLayout) b[4], (LinearLayout) b[5], (TextView) b[6], (TextView) b[7], (TextView) b[8], (TextView) b[9], (TextView) b[10], (TextView) b[11]));
            case R.layout.item_rv_image_video_style:
                return new ItemRvImageVideoStyleBindingImpl(component, view);
            case R.layout.item_rv_inner_style:
                return new ItemRvInnerStyleBindingImpl(component, view);
            case R.layout.item_rv_sel_album_style:
                return new ItemRvSelAlbumStyleBindingImpl(component, view);
            case R.layout.item_rv_transfer_file_style:
                return new ItemRvTransferFileStyleBindingImpl(component, view);
            case R.layout.item_rv_transfer_record_style:
                return new ItemRvTransferRecordStyleBindingImpl(component, view);
            case R.layout.item_send_resources:
                return bound(view, new ItemSendResourcesBindingImpl(component, view, 0));
            case R.layout.item_send_tab_style:
                return new ItemSendTabStyleBindingImpl(component, view);
            case R.layout.popup_apk_file_edit_style:
                return new PopupApkFileEditStyleBindingImpl(component, view);
            case R.layout.popup_app_folder_style:
                return new PopupAppFolderStyleBindingImpl(component, view);
            case R.layout.popup_audio_edit_style:
                return new PopupAudioEditStyleBindingImpl(component, view);
            case R.layout.popup_create_folder_style:
                return new PopupCreateFolderStyleBindingImpl(component, view);
            case R.layout.popup_file_edit_style:
                return new PopupFileEditStyleBindingImpl(component, view);
            case R.layout.popup_info_style:
                return new PopupInfoStyleBindingImpl(component, view);
            case R.layout.popup_mine_style:
                return new PopupMineStyleBindingImpl(component, view);
            case R.layout.popup_more_style:
                return new PopupMoreStyleBindingImpl(component, view);
            case R.layout.popup_out_put_style:
                return new PopupOutPutStyleBindingImpl(component, view);
            case R.layout.popup_sort_style:
                return new PopupSortStyleBindingImpl(component, view);
            default:
                return null;
        }
    }

    /**
     * The views of a layout by binding index (index 0 is the root).
     */
    private static Object[] views(DataBindingComponent component, View root, SparseIntArray viewsWithIds) {
        int count = 1;
        for (int i = 0; i < viewsWithIds.size(); i++) {
            count = Math.max(count, viewsWithIds.valueAt(i) + 1);
        }
        return ViewDataBinding.mapBindings(component, root, count, null, viewsWithIds);
    }

    /**
     * What a generated binding constructor does after assigning its views.
     */
    private static ViewDataBinding bound(View root, ViewDataBinding binding) {
        binding.setRootTag(root);
        binding.invalidateAll();
        return binding;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null; // only needed for <merge> roots, which the app has none of
    }

    /**
     * Serves DataBindingUtil.bind(View): a layout root is tagged "layout/NAME_0".
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        try {
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        return id == 0 ? "_all" : null;
    }
}
