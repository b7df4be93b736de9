/*
 * Turns a layout resource id plus its inflated root view into that layout's binding object, and
 * turns a root view's layout tag back into a layout id. getDataBinder switches on the id. Some
 * layouts get a binding built from the component and root alone. For the rest, views() first
 * collects the layout's views into an array indexed by binding slot; the case casts chosen slots
 * to the constructor's parameter types and passes the new binding through bound(), which tags the
 * root and invalidates every expression. getLayoutId parses a tag such as "layout/activity_home_0"
 * and looks the name up on R.layout by reflection. Unknown ids give null or 0, and no state is
 * kept between calls.
 */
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

    /**
     * Each call builds a fresh binding and nothing is cached, so binding the same root twice
     * yields two objects; for layouts that go through bound(), the second call overwrites the
     * root's tag with the newer binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Declared once for the whole switch and reassigned by each case that calls views(); it is
        // read only inside that same case, so no array carries over from one layout to another.
        Object[] bindings;
        // Each case label must be a distinct compile-time constant, so two layouts sharing an id
        // would not compile; a new binding layout needs its own case here, or getDataBinder
        // answers null for it.
        switch (layoutId) {
            // Layouts handled this way are built from the component and root alone and returned
            // directly, without views() or bound(), so this class neither tags their root nor
            // invalidates them.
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
                // Slot numbers come from the Impl's sViewsWithIds: views() sizes the array to one
                // past the largest slot, so every index read below must be at most that largest
                // slot, or the read throws ArrayIndexOutOfBoundsException.
                bindings = views(component, view, ActivityCustomAboutBindingImpl.sViewsWithIds);
                // The casts follow the constructor's parameter order, not slot order: slot 2 goes
                // first as a RoundImageView, then slot 1 as a TitleBar. A view of another class in
                // a slot makes its cast throw ClassCastException, while a slot left null passes
                // through the cast as null.
                return bound(view, new ActivityCustomAboutBindingImpl(component, view, (RoundImageView) bindings[2], (TitleBar) bindings[1], (TextView) bindings[3]));
            case R.layout.activity_doc_manager:
                return new ActivityDocManagerBindingImpl(component, view);
            case R.layout.activity_duplicate_file:
                return new ActivityDuplicateFileBindingImpl(component, view);
            case R.layout.activity_file_analyse:
                bindings = views(component, view, ActivityFileAnalyseBindingImpl.sViewsWithIds);
                // Worked example: the highest slot read is 13, so sViewsWithIds must map some id
                // to 13, giving views() a count of 14 and an array indexed 0 to 13; slot 0, the
                // root, is never passed. The odd slots 3 to 13 come before the even slots 2 to 12,
                // matching the order of the constructor's parameters.
                return bound(view, new ActivityFileAnalyseBindingImpl(component, view, (ImageView) bindings[3], (ImageView) bindings[5], (ImageView) bindings[7], (ImageView) bindings[9], (ImageView) bindings[11], (ImageView) bindings[13], (ImageView) bindings[2], (ImageView) bindings[4], (ImageView) bindings[6], (ImageView) bindings[8], (ImageView) bindings[10], (ImageView) bindings[12], (TextView) bindings[1]));
            case R.layout.activity_file_receive:
                bindings = views(component, view, ActivityFileReceiveBindingImpl.sViewsWithIds);
                return bound(view, new ActivityFileReceiveBindingImpl(component, view, (ImageView) bindings[1], (LinearLayout) bindings[2], (LinearLayout) bindings[3], (RecyclerView) bindings[4], (SeekBar) bindings[5], (TextView) bindings[6], (TextView) bindings[7]));
            case R.layout.activity_file_search:
                bindings = views(component, view, ActivityFileSearchBindingImpl.sViewsWithIds);
                return bound(view, new ActivityFileSearchBindingImpl(component, view, (EditText) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[4], (TextView) bindings[5], (TextView) bindings[6]));
            case R.layout.activity_file_send:
                bindings = views(component, view, ActivityFileSendBindingImpl.sViewsWithIds);
                return bound(view, new ActivityFileSendBindingImpl(component, view, (RecyclerView) bindings[1], (SeekBar) bindings[2], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]));
            case R.layout.activity_file_send_show_qr:
                bindings = views(component, view, ActivityFileSendShowQrBindingImpl.sViewsWithIds);
                return bound(view, new ActivityFileSendShowQrBindingImpl(component, view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]));
            case R.layout.activity_get_qr:
                bindings = views(component, view, ActivityGetQrBindingImpl.sViewsWithIds);
                return bound(view, new ActivityGetQrBindingImpl(component, view, (ImageView) bindings[1], (ImageView) bindings[4], (StkRelativeLayout) bindings[2], (TextView) bindings[5]));
            case R.layout.activity_home:
                bindings = views(component, view, ActivityHomeBindingImpl.sViewsWithIds);
                // Slots 5, 3, 4 and 2 are passed out of order; each position must keep pointing at
                // the TextView the constructor expects there, since all four share one type and a
                // mix-up would not fail any cast.
                return bound(view, new ActivityHomeBindingImpl(component, view, (FrameLayout) bindings[1], (TextView) bindings[5], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]));
            case R.layout.activity_inner_storage_analyse:
                bindings = views(component, view, ActivityInnerStorageAnalyseBindingImpl.sViewsWithIds);
                // The largest case: slots 1 to 27 are all read, so the array from views() must
                // have at least 28 entries, which requires sViewsWithIds to map some id to 27.
                // Reordering the constructor's parameters means reordering these casts to match.
                return bound(view, new ActivityInnerStorageAnalyseBindingImpl(component, view, (LinearLayout) bindings[12], (LinearLayout) bindings[25], (LinearLayout) bindings[21], (LinearLayout) bindings[18], (LinearLayout) bindings[15], (LinearLayout) bindings[24], (LinearLayout) bindings[11], (RecyclerView) bindings[27], (RecyclerView) bindings[23], (RecyclerView) bindings[14], (RecyclerView) bindings[20], (RecyclerView) bindings[10], (RecyclerView) bindings[17], (SeekBar) bindings[5], (SeekBar) bindings[7], (SeekBar) bindings[6], (SeekBar) bindings[4], (SeekBar) bindings[9], (SeekBar) bindings[8], (TextView) bindings[13], (TextView) bindings[26], (TextView) bindings[1], (TextView) bindings[22], (TextView) bindings[19], (TextView) bindings[16], (TextView) bindings[2], (TextView) bindings[3]));
            case R.layout.activity_install_app:
                bindings = views(component, view, ActivityInstallAppBindingImpl.sViewsWithIds);
                return bound(view, new ActivityInstallAppBindingImpl(component, view, (RecyclerView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]));
            case R.layout.activity_local_file:
                bindings = views(component, view, ActivityLocalFileBindingImpl.sViewsWithIds);
                return bound(view, new ActivityLocalFileBindingImpl(component, view, (ImageView) bindings[2], (ImageView) bindings[3], (RecyclerView) bindings[5], (TextView) bindings[6], (TextView) bindings[1], (TextView) bindings[4]));
            case R.layout.activity_mine:
                bindings = views(component, view, ActivityMineBindingImpl.sViewsWithIds);
                // Slot 3 must hold a CircleImageView, a narrower type than the ImageViews around
                // it, so putting a plain ImageView at that slot in the layout breaks this cast.
                return bound(view, new ActivityMineBindingImpl(component, view, (ImageView) bindings[6], (ImageView) bindings[1], (ImageView) bindings[9], (CircleImageView) bindings[3], (ImageView) bindings[8], (ImageView) bindings[7], (ImageView) bindings[5], (StkRelativeLayout) bindings[2], (TextView) bindings[4], (TextView) bindings[10]));
            case R.layout.activity_new_file:
                bindings = views(component, view, ActivityNewFileBindingImpl.sViewsWithIds);
                return bound(view, new ActivityNewFileBindingImpl(component, view, (ImageView) bindings[3], (LinearLayout) bindings[8], (LinearLayout) bindings[9], (LinearLayout) bindings[4], (LinearLayout) bindings[1], (RecyclerView) bindings[7], (TextView) bindings[5], (TextView) bindings[11], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[14], (TextView) bindings[6], (TextView) bindings[12], (TextView) bindings[2]));
            case R.layout.activity_out_put_record:
                bindings = views(component, view, ActivityOutPutRecordBindingImpl.sViewsWithIds);
                return bound(view, new ActivityOutPutRecordBindingImpl(component, view, (LinearLayout) bindings[1], (RecyclerView) bindings[2], (TextView) bindings[3]));
            case R.layout.activity_pic_preview:
                bindings = views(component, view, ActivityPicPreviewBindingImpl.sViewsWithIds);
                // A (View) cast accepts any view class, so slots 2 and 3 may hold views of any
                // type.
                return bound(view, new ActivityPicPreviewBindingImpl(component, view, (ImageView) bindings[1], (View) bindings[2], (View) bindings[3]));
            case R.layout.activity_pic_video_manager:
                bindings = views(component, view, ActivityPicVideoManagerBindingImpl.sViewsWithIds);
                return bound(view, new ActivityPicVideoManagerBindingImpl(component, view, (ImageView) bindings[1], (LinearLayout) bindings[2], (RelativeLayout) bindings[3], (RelativeLayout) bindings[4], (StkRecycleView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11], (TextView) bindings[12], (TextView) bindings[13], (TextView) bindings[14]));
            case R.layout.activity_query_file:
                bindings = views(component, view, ActivityQueryFileBindingImpl.sViewsWithIds);
                return bound(view, new ActivityQueryFileBindingImpl(component, view, (View) bindings[1], (LinearLayout) bindings[2], (TextView) bindings[3], (EditText) bindings[4], (RecyclerView) bindings[5]));
            case R.layout.activity_send_file:
                bindings = views(component, view, ActivitySendFileBindingImpl.sViewsWithIds);
                return bound(view, new ActivitySendFileBindingImpl(component, view, (ImageView) bindings[1], (ImageView) bindings[6], (ImageView) bindings[14], (ImageView) bindings[9], (ImageView) bindings[15], (ImageView) bindings[12], (LinearLayout) bindings[5], (LinearLayout) bindings[8], (LinearLayout) bindings[11], (StkRelativeLayout) bindings[2], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[13]));
            case R.layout.activity_send_resource:
                bindings = views(component, view, ActivitySendResourceBindingImpl.sViewsWithIds);
                // Slot 4 is skipped here: the array may hold a view there, but the constructor
                // takes only slots 7, 6, 1, 5, 3 and 2.
                return bound(view, new ActivitySendResourceBindingImpl(component, view, (RoundButton) bindings[7], (StkRelativeLayout) bindings[6], (ImageView) bindings[1], (StkRecycleView) bindings[5], (TextView) bindings[3], (TextView) bindings[2]));
            case R.layout.activity_service_info:
                bindings = views(component, view, ActivityServiceInfoBindingImpl.sViewsWithIds);
                return bound(view, new ActivityServiceInfoBindingImpl(component, view, (ImageView) bindings[1], (StkRelativeLayout) bindings[2], (TextView) bindings[3], (TextView) bindings[5], (TextView) bindings[4]));
            case R.layout.activity_setting:
                return new ActivitySettingBindingImpl(component, view);
            case R.layout.activity_start:
                bindings = views(component, view, ActivityStartBindingImpl.sViewsWithIds);
                // The simplest mapped case: one ViewPager in slot 1, so the array needs only two
                // entries, the root and the pager.
                return bound(view, new ActivityStartBindingImpl(component, view, (ViewPager) bindings[1]));
            case R.layout.activity_surplus_file:
                bindings = views(component, view, ActivitySurplusFileBindingImpl.sViewsWithIds);
                return bound(view, new ActivitySurplusFileBindingImpl(component, view, (TextView) bindings[1], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[4], (RecyclerView) bindings[3], (TextView) bindings[2]));
            case R.layout.activity_transfer_record:
                bindings = views(component, view, ActivityTransferRecordBindingImpl.sViewsWithIds);
                return bound(view, new ActivityTransferRecordBindingImpl(component, view, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4], (TextView) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (RecyclerView) bindings[8], (EditText) bindings[9], (View) bindings[10], (View) bindings[11], (TextView) bindings[12], (TextView) bindings[13]));
            case R.layout.activity_video_preview:
                bindings = views(component, view, ActivityVideoPreviewBindingImpl.sViewsWithIds);
                return bound(view, new ActivityVideoPreviewBindingImpl(component, view, (View) bindings[1], (View) bindings[2], (StandardGSYVideoPlayer) bindings[3]));
            // Every dialog case in this run reads only slots 2 and 3, both as ImageView; slot 1,
            // if filled, is not handed to the constructor.
            case R.layout.dialog_disconnect_style:
                bindings = views(component, view, DialogDisconnectStyleBindingImpl.sViewsWithIds);
                return bound(view, new DialogDisconnectStyleBindingImpl(component, view, (ImageView) bindings[2], (ImageView) bindings[3]));
            case R.layout.dialog_permission1:
                bindings = views(component, view, DialogPermission1BindingImpl.sViewsWithIds);
                return bound(view, new DialogPermission1BindingImpl(component, view, (ImageView) bindings[2], (ImageView) bindings[3]));
            case R.layout.dialog_permission2:
                bindings = views(component, view, DialogPermission2BindingImpl.sViewsWithIds);
                return bound(view, new DialogPermission2BindingImpl(component, view, (ImageView) bindings[2], (ImageView) bindings[3]));
            case R.layout.dialog_permission3:
                bindings = views(component, view, DialogPermission3BindingImpl.sViewsWithIds);
                return bound(view, new DialogPermission3BindingImpl(component, view, (ImageView) bindings[2], (ImageView) bindings[3]));
            case R.layout.dialog_permission_camera:
                bindings = views(component, view, DialogPermissionCameraBindingImpl.sViewsWithIds);
                return bound(view, new DialogPermissionCameraBindingImpl(component, view, (ImageView) bindings[2], (ImageView) bindings[3]));
            case R.layout.dialog_permission_contact:
                bindings = views(component, view, DialogPermissionContactBindingImpl.sViewsWithIds);
                return bound(view, new DialogPermissionContactBindingImpl(component, view, (ImageView) bindings[2], (ImageView) bindings[3]));
            case R.layout.dialog_permission_network1:
                bindings = views(component, view, DialogPermissionNetwork1BindingImpl.sViewsWithIds);
                return bound(view, new DialogPermissionNetwork1BindingImpl(component, view, (ImageView) bindings[2], (ImageView) bindings[3]));
            case R.layout.dialog_permission_network2:
                bindings = views(component, view, DialogPermissionNetwork2BindingImpl.sViewsWithIds);
                return bound(view, new DialogPermissionNetwork2BindingImpl(component, view, (ImageView) bindings[2], (ImageView) bindings[3]));
            case R.layout.dialog_permission_network3:
                bindings = views(component, view, DialogPermissionNetwork3BindingImpl.sViewsWithIds);
                return bound(view, new DialogPermissionNetwork3BindingImpl(component, view, (ImageView) bindings[2], (ImageView) bindings[3]));
            case R.layout.dialog_phone_choose:
                bindings = views(component, view, DialogPhoneChooseBindingImpl.sViewsWithIds);
                return bound(view, new DialogPhoneChooseBindingImpl(component, view, (RoundButton) bindings[1], (RoundButton) bindings[2]));
            case R.layout.fragment_app:
                return new FragmentAppBindingImpl(component, view);
            case R.layout.fragment_audio:
                return new FragmentAudioBindingImpl(component, view);
            case R.layout.fragment_data:
                return new FragmentDataBindingImpl(component, view);
            case R.layout.fragment_file:
                return new FragmentFileBindingImpl(component, view);
            case R.layout.fragment_file_receive_page:
                bindings = views(component, view, FragmentFileReceivePageBindingImpl.sViewsWithIds);
                // This case and the next pass the same view classes in the same parameter order
                // but read different slots (7, 1, 4, 8, 3, 2, 5, 6 here against 8, 2, 5, 1, 4, 3,
                // 6, 7), so the two sViewsWithIds tables are not interchangeable.
                return bound(view, new FragmentFileReceivePageBindingImpl(component, view, (RoundButton) bindings[7], (CircularProgressView) bindings[1], (LinearLayout) bindings[4], (StkRelativeLayout) bindings[8], (TextView) bindings[3], (TextView) bindings[2], (TextView) bindings[5], (TextView) bindings[6]));
            case R.layout.fragment_my_file_send:
                bindings = views(component, view, FragmentMyFileSendBindingImpl.sViewsWithIds);
                return bound(view, new FragmentMyFileSendBindingImpl(component, view, (RoundButton) bindings[8], (CircularProgressView) bindings[2], (LinearLayout) bindings[5], (StkRelativeLayout) bindings[1], (TextView) bindings[4], (TextView) bindings[3], (TextView) bindings[6], (TextView) bindings[7]));
            case R.layout.fragment_one:
                bindings = views(component, view, FragmentOneBindingImpl.sViewsWithIds);
                return bound(view, new FragmentOneBindingImpl(component, view, (ImageView) bindings[1]));
            case R.layout.fragment_other:
                return new FragmentOtherBindingImpl(component, view);
            case R.layout.fragment_pic:
                return new FragmentPicBindingImpl(component, view);
            case R.layout.fragment_send:
                return new FragmentSendBindingImpl(component, view);
            case R.layout.fragment_three:
                bindings = views(component, view, FragmentThreeBindingImpl.sViewsWithIds);
                return bound(view, new FragmentThreeBindingImpl(component, view, (RoundButton) bindings[1]));
            case R.layout.fragment_transfer:
                return new FragmentTransferBindingImpl(component, view);
            case R.layout.fragment_two:
                bindings = views(component, view, FragmentTwoBindingImpl.sViewsWithIds);
                return bound(view, new FragmentTwoBindingImpl(component, view, (ImageView) bindings[1]));
            case R.layout.fragment_video:
                bindings = views(component, view, FragmentVideoBindingImpl.sViewsWithIds);
                return bound(view, new FragmentVideoBindingImpl(component, view, (StkRecycleView) bindings[1], (TextView) bindings[2], (StkTextView) bindings[3]));
            case R.layout.item_rv_app_folder_style:
                bindings = views(component, view, ItemRvAppFolderStyleBindingImpl.sViewsWithIds);
                return bound(view, new ItemRvAppFolderStyleBindingImpl(component, view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]));
            case R.layout.item_rv_app_style:
                return new ItemRvAppStyleBindingImpl(component, view);
            case R.layout.item_rv_app_style1:
                bindings = views(component, view, ItemRvAppStyle1BindingImpl.sViewsWithIds);
                return bound(view, new ItemRvAppStyle1BindingImpl(component, view, (ImageView) bindings[1], (TextView) bindings[2], (ImageView) bindings[3], (TextView) bindings[4], (TextView) bindings[5]));
            case R.layout.item_rv_app_style2:
                bindings = views(component, view, ItemRvAppStyle2BindingImpl.sViewsWithIds);
                return bound(view, new ItemRvAppStyle2BindingImpl(component, view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]));
            case R.layout.item_rv_article_style:
                return new ItemRvArticleStyleBindingImpl(component, view);
            case R.layout.item_rv_audio_style1:
                bindings = views(component, view, ItemRvAudioStyle1BindingImpl.sViewsWithIds);
                return bound(view, new ItemRvAudioStyle1BindingImpl(component, view, (ImageView) bindings[1]));
            case R.layout.item_rv_data_list_style:
                return new ItemRvDataListStyleBindingImpl(component, view);
            case R.layout.item_rv_data_tab_style:
                return new ItemRvDataTabStyleBindingImpl(component, view);
            case R.layout.item_rv_doc_style:
                bindings = views(component, view, ItemRvDocStyleBindingImpl.sViewsWithIds);
                return bound(view, new ItemRvDocStyleBindingImpl(component, view, (ImageView) bindings[1], (ImageView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]));
            case R.layout.item_rv_duplicate_style:
                bindings = views(component, view, ItemRvDuplicateStyleBindingImpl.sViewsWithIds);
                return bound(view, new ItemRvDuplicateStyleBindingImpl(component, view, (ImageView) bindings[1], (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]));
            case R.layout.item_rv_file_search_style:
                bindings = views(component, view, ItemRvFileSearchStyleBindingImpl.sViewsWithIds);
                return bound(view, new ItemRvFileSearchStyleBindingImpl(component, view, (ImageView) bindings[1], (ImageView) bindings[2], (ImageView) bindings[3], (LinearLayout) bindings[4], (LinearLayout) bindings[5], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[11]));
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
                // Unlike every other case, this binding takes a third int argument, here 0, and
                // skips views(); it is still passed through bound(), so its root is tagged and all
                // expressions are invalidated here.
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
            // An id not listed above yields null rather than an exception, so callers must handle
            // a null binding.
            default:
                return null;
        }
    }

    /**
     * The views of a layout by binding index (index 0 is the root).
     */
    private static Object[] views(DataBindingComponent component, View root, SparseIntArray viewsWithIds) {
        // Starting at 1 reserves slot 0 for the root, so an empty viewsWithIds still gives a
        // one-entry array holding just the root.
        int count = 1;
        // Every entry is scanned because SparseIntArray orders its entries by key, the view id,
        // not by slot, so the largest slot can sit anywhere.
        for (int i = 0; i < viewsWithIds.size(); i++) {
            // The count is one past the largest slot, not the number of entries. Example: slots 1,
            // 4 and 2 take count through 2, 5 and 5, giving an array indexed 0 to 4 in which slot
            // 3 stays null unless the walk finds a view for it.
            count = Math.max(count, viewsWithIds.valueAt(i) + 1);
        }
        // ViewDataBinding.mapBindings walks the view tree under root and stores each view it can
        // assign at its slot in an Object array of length count; null for the include table means
        // no included layouts are resolved. Slots with no matching view stay null. The method is
        // protected in ViewDataBinding, so this call relies on this class being in the
        // androidx.databinding package.
        return ViewDataBinding.mapBindings(component, root, count, null, viewsWithIds);
    }

    /**
     * What a generated binding constructor does after assigning its views.
     */
    private static ViewDataBinding bound(View root, ViewDataBinding binding) {
        // Stores the binding in the root view's tag so DataBindingUtil.getBinding(root) can later
        // find it; doing it before returning lets lookups made right after inflation succeed.
        binding.setRootTag(root);
        // invalidateAll marks every binding expression dirty and requests a rebind, so the views
        // receive their first values on the next rebind pass even if no variable is ever set.
        binding.invalidateAll();
        // Returns the same object it was given, so each case can wrap its constructor call in a
        // single return.
        return binding;
    }

    /**
     * Every call with an array of roots answers null, whatever the layoutId.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null; // only needed for <merge> roots, which the app has none of
    }

    /**
     * Serves DataBindingUtil.bind(View): a layout root is tagged "layout/NAME_0".
     */
    @Override
    public int getLayoutId(String tag) {
        // Only tags of the form layout/NAME_0 pass; null, a tag without the prefix, or one ending
        // in another suffix such as _1 gives 0.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // getField and getInt throw checked reflection exceptions, which the catch below turns
        // into 0.
        try {
            // substring(7, length - 2) drops the 7-character "layout/" prefix and the 2-character
            // "_0" suffix. Example: "layout/activity_home_0" has length 22, so substring(7, 20) is
            // "activity_home"; that public static int on R.layout is then read with a null
            // receiver, because static fields need no instance.
            return R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
        } catch (ReflectiveOperationException e) {
            // NoSuchFieldException, for a name R.layout lacks such as the empty name left by
            // "layout/_0", and IllegalAccessException both land here as 0, the same answer as a
            // malformed tag.
            return 0;
        }
    }

    @Override
    public String convertBrIdToString(int id) {
        // Only id 0 has a name here: "_all", the BR id that data binding reserves for all
        // properties. Any other id gives null, so no named bindable property is known to this
        // mapper.
        return id == 0 ? "_all" : null;
    }
}
