/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, and
 * answers the reverse lookups the data binding runtime asks for. A static SparseIntArray maps each
 * R.layout id to a dense index from 1 to 128. getDataBinder switches on that index, checks that
 * the root view's tag is the one string accepted for that layout, and constructs the corresponding
 * BindingImpl with the given component and view. getLayoutId goes the other way, from that tag
 * string back to the R.layout id, while convertBrIdToString resolves the four BR ids 0 to 3 to
 * property names and collectDependencies returns two further mappers. Each layout appears once in
 * the index constants, the lookup table, the switch and the tag map, so all four must be edited
 * together.
 */
package com.dorrefen.live.f8.helper;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dorrefen.live.f8.helper.databinding.ActivityAboutBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityAddSuperiorTeamBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityAddVideoBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityCreateAdBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityCropBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityDeviceActivateBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityDeviceActivateSuccessBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityDeviceActivateTipBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityDownloadCenterBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityHistoryLiveBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityInteractBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityLoginBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityMainBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityMineAccountBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityMineResourceBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityMineSuperiorTeamBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityMineTaskBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityModifyMemberInfoBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityPlayUrlShareBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityPreviewMediaBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityProductPushStreamBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityPushFlowBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityPushStreamBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityScreenLiveBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityTeamAccountBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityThirdPushStreamBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityUpCloudBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityUseHelpBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ActivityVideoBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterComboDescHeaderBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterComboDescItemBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterFlowDetailItemBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemAddImageBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemAddTaskPersonBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemAddVideoBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemAddWorkPeopleBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemEmojiBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemHadCompleteBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemHadSubmitBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemHistoryLiveBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemInteractBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemMemberListBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemMoreBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemMyCompleteListBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemMyCreateBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemMyCreateCompleteBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemMyCreateListBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemMyCreateWaitBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemMyCreateWaitListBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemPayIncrementBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemReviewListBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemTaskBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemTaskDealListBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemTaskDetailListBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemThirdAddressBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemVideoDownloadedBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterItemVideoDownloadingBindingImpl;
import com.dorrefen.live.f8.helper.databinding.AdapterStorageDetailItemBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogAccountTypeBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogAddImageBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogAddVideoBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogAppUpdateBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogCloudServiceBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogConfirmBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogDefinitionBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogDefinitionSelectBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogJoinSuperiorTeamBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogJoinSuperiorTeamTipBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogLeaveSuperiorTeamTipBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogLoadingBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogOrientationChoiceBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogOtherLoginBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogPickerBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogPushSettingBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogScreenTypeBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogUploadFileBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogWxShareBindingImpl;
import com.dorrefen.live.f8.helper.databinding.DialogWxShareCodeBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentAddImageBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentAddVideoBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentAllHistoryLiveBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentCreateAccountBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentCreateTaskBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentDownloadedBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentDownloadingBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentFlowBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentForgetPwdBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentHadCompleteBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentHadSubmitBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentLoginBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentMemberListBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentMineAccountBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentModifyNicknameBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentMyCompleteBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentMyCompleteListBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentMyCreateAgreeBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentMyCreateBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentMyCreateListBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentMyCreateRejectBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentMyCreateWaitListBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentMyResourceBagBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentMyReviewBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentMyTaskBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentPersonalCenterBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentPushStreamBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentRebindBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentRegisterBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentReviewListBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentReviewTaskBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentSecretBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentStorageBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentTaskAgreeBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentTaskBookBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentTaskDealBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentTaskDealListBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentTaskDealLowBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentTaskDetailBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentTaskDetailListBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentTaskDetailLowBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentTaskRejectBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentTaskSubmitBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentUnbindBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentUserServiceBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentVideoControlBindingImpl;
import com.dorrefen.live.f8.helper.databinding.FragmentWaitPerformBindingImpl;
import com.dorrefen.live.f8.helper.databinding.NotificationUpdate1BindingImpl;
import com.dorrefen.live.f8.helper.databinding.ViewChatPanelBindingImpl;
import com.dorrefen.live.f8.helper.databinding.ViewPreviewMediaBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper, whose four overridden methods are the entry points here.
 * All lookup state is static and filled during class initialization, and there are no instance
 * fields, so every instance answers identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Indexes start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder relies on that to tell an unknown layout (0) from a known one (any value above
   * 0), so no constant here may be 0.
   */
  private static final int LAYOUT_ACTIVITYABOUT = 1;

  /**
   * Each index is unique, and the constants run from 1 to 128 in the alphabetical order of the
   * layout names, so activity_add_superior_team, sorting right after activity_about, gets 2.
   */
  private static final int LAYOUT_ACTIVITYADDSUPERIORTEAM = 2;

  private static final int LAYOUT_ACTIVITYADDVIDEO = 3;

  private static final int LAYOUT_ACTIVITYCREATEAD = 4;

  private static final int LAYOUT_ACTIVITYCROP = 5;

  private static final int LAYOUT_ACTIVITYDEVICEACTIVATE = 6;

  /**
   * A name that is a prefix of others sorts first: activity_device_activate is 6, then
   * activity_device_activate_success is 7 and activity_device_activate_tip is 8.
   */
  private static final int LAYOUT_ACTIVITYDEVICEACTIVATESUCCESS = 7;

  private static final int LAYOUT_ACTIVITYDEVICEACTIVATETIP = 8;

  private static final int LAYOUT_ACTIVITYDOWNLOADCENTER = 9;

  private static final int LAYOUT_ACTIVITYHISTORYLIVE = 10;

  private static final int LAYOUT_ACTIVITYINTERACT = 11;

  private static final int LAYOUT_ACTIVITYLOGIN = 12;

  /**
   * The index for activity_main, used in the worked trace at its switch case.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 13;

  private static final int LAYOUT_ACTIVITYMINEACCOUNT = 14;

  private static final int LAYOUT_ACTIVITYMINERESOURCE = 15;

  private static final int LAYOUT_ACTIVITYMINESUPERIORTEAM = 16;

  private static final int LAYOUT_ACTIVITYMINETASK = 17;

  private static final int LAYOUT_ACTIVITYMODIFYMEMBERINFO = 18;

  private static final int LAYOUT_ACTIVITYPLAYURLSHARE = 19;

  private static final int LAYOUT_ACTIVITYPREVIEWMEDIA = 20;

  private static final int LAYOUT_ACTIVITYPRODUCTPUSHSTREAM = 21;

  private static final int LAYOUT_ACTIVITYPUSHFLOW = 22;

  private static final int LAYOUT_ACTIVITYPUSHSTREAM = 23;

  private static final int LAYOUT_ACTIVITYSCREENLIVE = 24;

  private static final int LAYOUT_ACTIVITYTEAMACCOUNT = 25;

  private static final int LAYOUT_ACTIVITYTHIRDPUSHSTREAM = 26;

  private static final int LAYOUT_ACTIVITYUPCLOUD = 27;

  private static final int LAYOUT_ACTIVITYUSEHELP = 28;

  /**
   * Last of the activity_ layouts, which take indexes 1 to 29.
   */
  private static final int LAYOUT_ACTIVITYVIDEO = 29;

  /**
   * The adapter_ layouts take indexes 30 to 58, continuing the alphabetical order, since adapter_
   * sorts after activity_.
   */
  private static final int LAYOUT_ADAPTERCOMBODESCHEADER = 30;

  private static final int LAYOUT_ADAPTERCOMBODESCITEM = 31;

  private static final int LAYOUT_ADAPTERFLOWDETAILITEM = 32;

  private static final int LAYOUT_ADAPTERITEMADDIMAGE = 33;

  private static final int LAYOUT_ADAPTERITEMADDTASKPERSON = 34;

  private static final int LAYOUT_ADAPTERITEMADDVIDEO = 35;

  private static final int LAYOUT_ADAPTERITEMADDWORKPEOPLE = 36;

  private static final int LAYOUT_ADAPTERITEMEMOJI = 37;

  private static final int LAYOUT_ADAPTERITEMHADCOMPLETE = 38;

  private static final int LAYOUT_ADAPTERITEMHADSUBMIT = 39;

  private static final int LAYOUT_ADAPTERITEMHISTORYLIVE = 40;

  private static final int LAYOUT_ADAPTERITEMINTERACT = 41;

  private static final int LAYOUT_ADAPTERITEMMEMBERLIST = 42;

  private static final int LAYOUT_ADAPTERITEMMORE = 43;

  private static final int LAYOUT_ADAPTERITEMMYCOMPLETELIST = 44;

  private static final int LAYOUT_ADAPTERITEMMYCREATE = 45;

  /**
   * The my_create family of adapter items takes 45 to 49, ordered by suffix: none, _complete,
   * _list, _wait, _wait_list.
   */
  private static final int LAYOUT_ADAPTERITEMMYCREATECOMPLETE = 46;

  private static final int LAYOUT_ADAPTERITEMMYCREATELIST = 47;

  private static final int LAYOUT_ADAPTERITEMMYCREATEWAIT = 48;

  private static final int LAYOUT_ADAPTERITEMMYCREATEWAITLIST = 49;

  private static final int LAYOUT_ADAPTERITEMPAYINCREMENT = 50;

  private static final int LAYOUT_ADAPTERITEMREVIEWLIST = 51;

  private static final int LAYOUT_ADAPTERITEMTASK = 52;

  private static final int LAYOUT_ADAPTERITEMTASKDEALLIST = 53;

  private static final int LAYOUT_ADAPTERITEMTASKDETAILLIST = 54;

  private static final int LAYOUT_ADAPTERITEMTHIRDADDRESS = 55;

  private static final int LAYOUT_ADAPTERITEMVIDEODOWNLOADED = 56;

  private static final int LAYOUT_ADAPTERITEMVIDEODOWNLOADING = 57;

  /**
   * Last adapter_ index; adapter_storage_detail_item sorts after every adapter_item_ name because
   * s follows i.
   */
  private static final int LAYOUT_ADAPTERSTORAGEDETAILITEM = 58;

  /**
   * The dialog_ layouts take indexes 59 to 78.
   */
  private static final int LAYOUT_DIALOGACCOUNTTYPE = 59;

  private static final int LAYOUT_DIALOGADDIMAGE = 60;

  private static final int LAYOUT_DIALOGADDVIDEO = 61;

  private static final int LAYOUT_DIALOGAPPUPDATE = 62;

  private static final int LAYOUT_DIALOGCLOUDSERVICE = 63;

  private static final int LAYOUT_DIALOGCONFIRM = 64;

  private static final int LAYOUT_DIALOGDEFINITION = 65;

  private static final int LAYOUT_DIALOGDEFINITIONSELECT = 66;

  private static final int LAYOUT_DIALOGJOINSUPERIORTEAM = 67;

  private static final int LAYOUT_DIALOGJOINSUPERIORTEAMTIP = 68;

  private static final int LAYOUT_DIALOGLEAVESUPERIORTEAMTIP = 69;

  private static final int LAYOUT_DIALOGLOADING = 70;

  private static final int LAYOUT_DIALOGORIENTATIONCHOICE = 71;

  private static final int LAYOUT_DIALOGOTHERLOGIN = 72;

  private static final int LAYOUT_DIALOGPICKER = 73;

  private static final int LAYOUT_DIALOGPUSHSETTING = 74;

  private static final int LAYOUT_DIALOGSCREENTYPE = 75;

  private static final int LAYOUT_DIALOGUPLOADFILE = 76;

  private static final int LAYOUT_DIALOGWXSHARE = 77;

  /**
   * Last dialog_ index, directly after dialog_wx_share at 77 because dialog_wx_share_code extends
   * that name.
   */
  private static final int LAYOUT_DIALOGWXSHARECODE = 78;

  /**
   * The fragment_ layouts take the largest block, indexes 79 to 125.
   */
  private static final int LAYOUT_FRAGMENTADDIMAGE = 79;

  private static final int LAYOUT_FRAGMENTADDVIDEO = 80;

  private static final int LAYOUT_FRAGMENTALLHISTORYLIVE = 81;

  private static final int LAYOUT_FRAGMENTCREATEACCOUNT = 82;

  private static final int LAYOUT_FRAGMENTCREATETASK = 83;

  private static final int LAYOUT_FRAGMENTDOWNLOADED = 84;

  private static final int LAYOUT_FRAGMENTDOWNLOADING = 85;

  private static final int LAYOUT_FRAGMENTFLOW = 86;

  private static final int LAYOUT_FRAGMENTFORGETPWD = 87;

  private static final int LAYOUT_FRAGMENTHADCOMPLETE = 88;

  private static final int LAYOUT_FRAGMENTHADSUBMIT = 89;

  private static final int LAYOUT_FRAGMENTLOGIN = 90;

  private static final int LAYOUT_FRAGMENTMEMBERLIST = 91;

  private static final int LAYOUT_FRAGMENTMINEACCOUNT = 92;

  private static final int LAYOUT_FRAGMENTMODIFYNICKNAME = 93;

  private static final int LAYOUT_FRAGMENTMYCOMPLETE = 94;

  private static final int LAYOUT_FRAGMENTMYCOMPLETELIST = 95;

  private static final int LAYOUT_FRAGMENTMYCREATE = 96;

  private static final int LAYOUT_FRAGMENTMYCREATEAGREE = 97;

  private static final int LAYOUT_FRAGMENTMYCREATELIST = 98;

  private static final int LAYOUT_FRAGMENTMYCREATEREJECT = 99;

  /**
   * Index 100 falls inside the fragment_my_create family, which spans 96 to 100.
   */
  private static final int LAYOUT_FRAGMENTMYCREATEWAITLIST = 100;

  private static final int LAYOUT_FRAGMENTMYRESOURCEBAG = 101;

  private static final int LAYOUT_FRAGMENTMYREVIEW = 102;

  private static final int LAYOUT_FRAGMENTMYTASK = 103;

  private static final int LAYOUT_FRAGMENTPERSONALCENTER = 104;

  private static final int LAYOUT_FRAGMENTPUSHSTREAM = 105;

  private static final int LAYOUT_FRAGMENTREBIND = 106;

  private static final int LAYOUT_FRAGMENTREGISTER = 107;

  private static final int LAYOUT_FRAGMENTREVIEWLIST = 108;

  private static final int LAYOUT_FRAGMENTREVIEWTASK = 109;

  private static final int LAYOUT_FRAGMENTSECRET = 110;

  private static final int LAYOUT_FRAGMENTSTORAGE = 111;

  private static final int LAYOUT_FRAGMENTTASKAGREE = 112;

  private static final int LAYOUT_FRAGMENTTASKBOOK = 113;

  private static final int LAYOUT_FRAGMENTTASKDEAL = 114;

  private static final int LAYOUT_FRAGMENTTASKDEALLIST = 115;

  /**
   * fragment_task_deal_low sits between fragment_task_deal_list (115) and fragment_task_detail
   * (117), because list sorts before low and deal before detail.
   */
  private static final int LAYOUT_FRAGMENTTASKDEALLOW = 116;

  private static final int LAYOUT_FRAGMENTTASKDETAIL = 117;

  private static final int LAYOUT_FRAGMENTTASKDETAILLIST = 118;

  private static final int LAYOUT_FRAGMENTTASKDETAILLOW = 119;

  private static final int LAYOUT_FRAGMENTTASKREJECT = 120;

  private static final int LAYOUT_FRAGMENTTASKSUBMIT = 121;

  private static final int LAYOUT_FRAGMENTUNBIND = 122;

  private static final int LAYOUT_FRAGMENTUSERSERVICE = 123;

  private static final int LAYOUT_FRAGMENTVIDEOCONTROL = 124;

  /**
   * Last fragment_ index; the three remaining layouts come after fragment_ in the alphabet.
   */
  private static final int LAYOUT_FRAGMENTWAITPERFORM = 125;

  /**
   * The constant drops the underscores but keeps the digit from notification_update_1, which gives
   * LAYOUT_NOTIFICATIONUPDATE1.
   */
  private static final int LAYOUT_NOTIFICATIONUPDATE1 = 126;

  private static final int LAYOUT_VIEWCHATPANEL = 127;

  /**
   * The highest index, 128, which equals the number of layouts and the initial capacity given to
   * both lookup tables.
   */
  private static final int LAYOUT_VIEWPREVIEWMEDIA = 128;

  /**
   * Holds 128 pairs from R.layout id to the index constants above, filled once in the static block
   * when the class initializes and only read afterwards, by both getDataBinder overloads. The
   * argument is an initial capacity sized to the 128 puts below. The switch in getDataBinder works
   * on these small fixed indexes rather than on the resource ids themselves.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(128);

  static {
    // Worked example: after this put, INTERNAL_LAYOUT_ID_LOOKUP.get(R.layout.activity_about)
    // returns 1 and getDataBinder takes the LAYOUT_ACTIVITYABOUT case. A layout id that was never
    // put here returns 0, and this mapper gives no binding for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about, LAYOUT_ACTIVITYABOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_superior_team, LAYOUT_ACTIVITYADDSUPERIORTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_video, LAYOUT_ACTIVITYADDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_create_ad, LAYOUT_ACTIVITYCREATEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_crop, LAYOUT_ACTIVITYCROP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_activate, LAYOUT_ACTIVITYDEVICEACTIVATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_activate_success, LAYOUT_ACTIVITYDEVICEACTIVATESUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_device_activate_tip, LAYOUT_ACTIVITYDEVICEACTIVATETIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_download_center, LAYOUT_ACTIVITYDOWNLOADCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_history_live, LAYOUT_ACTIVITYHISTORYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_interact, LAYOUT_ACTIVITYINTERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    // After this put, a lookup of R.layout.activity_main gives 13.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_account, LAYOUT_ACTIVITYMINEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_resource, LAYOUT_ACTIVITYMINERESOURCE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_superior_team, LAYOUT_ACTIVITYMINESUPERIORTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mine_task, LAYOUT_ACTIVITYMINETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_modify_member_info, LAYOUT_ACTIVITYMODIFYMEMBERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_play_url_share, LAYOUT_ACTIVITYPLAYURLSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_preview_media, LAYOUT_ACTIVITYPREVIEWMEDIA);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_product_push_stream, LAYOUT_ACTIVITYPRODUCTPUSHSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_flow, LAYOUT_ACTIVITYPUSHFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_push_stream, LAYOUT_ACTIVITYPUSHSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_screen_live, LAYOUT_ACTIVITYSCREENLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_team_account, LAYOUT_ACTIVITYTEAMACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third_push_stream, LAYOUT_ACTIVITYTHIRDPUSHSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_up_cloud, LAYOUT_ACTIVITYUPCLOUD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_use_help, LAYOUT_ACTIVITYUSEHELP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_video, LAYOUT_ACTIVITYVIDEO);
    // First of the adapter_ puts, beginning at index 30; the puts keep the same order as the
    // constants and the switch cases.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_combo_desc_header, LAYOUT_ADAPTERCOMBODESCHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_combo_desc_item, LAYOUT_ADAPTERCOMBODESCITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_flow_detail_item, LAYOUT_ADAPTERFLOWDETAILITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_add_image, LAYOUT_ADAPTERITEMADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_add_task_person, LAYOUT_ADAPTERITEMADDTASKPERSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_add_video, LAYOUT_ADAPTERITEMADDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_add_work_people, LAYOUT_ADAPTERITEMADDWORKPEOPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_emoji, LAYOUT_ADAPTERITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_had_complete, LAYOUT_ADAPTERITEMHADCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_had_submit, LAYOUT_ADAPTERITEMHADSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_history_live, LAYOUT_ADAPTERITEMHISTORYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_interact, LAYOUT_ADAPTERITEMINTERACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_member_list, LAYOUT_ADAPTERITEMMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_more, LAYOUT_ADAPTERITEMMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_my_complete_list, LAYOUT_ADAPTERITEMMYCOMPLETELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_my_create, LAYOUT_ADAPTERITEMMYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_my_create_complete, LAYOUT_ADAPTERITEMMYCREATECOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_my_create_list, LAYOUT_ADAPTERITEMMYCREATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_my_create_wait, LAYOUT_ADAPTERITEMMYCREATEWAIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_my_create_wait_list, LAYOUT_ADAPTERITEMMYCREATEWAITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_pay_increment, LAYOUT_ADAPTERITEMPAYINCREMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_review_list, LAYOUT_ADAPTERITEMREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_task, LAYOUT_ADAPTERITEMTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_task_deal_list, LAYOUT_ADAPTERITEMTASKDEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_task_detail_list, LAYOUT_ADAPTERITEMTASKDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_third_address, LAYOUT_ADAPTERITEMTHIRDADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_video_downloaded, LAYOUT_ADAPTERITEMVIDEODOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_item_video_downloading, LAYOUT_ADAPTERITEMVIDEODOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.adapter_storage_detail_item, LAYOUT_ADAPTERSTORAGEDETAILITEM);
    // First of the dialog_ puts, index 59.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_account_type, LAYOUT_DIALOGACCOUNTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_image, LAYOUT_DIALOGADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_video, LAYOUT_DIALOGADDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_app_update, LAYOUT_DIALOGAPPUPDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_cloud_service, LAYOUT_DIALOGCLOUDSERVICE);
    // After this put, R.layout.dialog_confirm resolves to 64, and the same layout's tag string
    // maps back to this id in InnerLayoutIdLookup.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_confirm, LAYOUT_DIALOGCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_definition, LAYOUT_DIALOGDEFINITION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_definition_select, LAYOUT_DIALOGDEFINITIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_join_superior_team, LAYOUT_DIALOGJOINSUPERIORTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_join_superior_team_tip, LAYOUT_DIALOGJOINSUPERIORTEAMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_leave_superior_team_tip, LAYOUT_DIALOGLEAVESUPERIORTEAMTIP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_orientation_choice, LAYOUT_DIALOGORIENTATIONCHOICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_other_login, LAYOUT_DIALOGOTHERLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_picker, LAYOUT_DIALOGPICKER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_push_setting, LAYOUT_DIALOGPUSHSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_screen_type, LAYOUT_DIALOGSCREENTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_upload_file, LAYOUT_DIALOGUPLOADFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wx_share, LAYOUT_DIALOGWXSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_wx_share_code, LAYOUT_DIALOGWXSHARECODE);
    // First of the fragment_ puts, index 79.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_image, LAYOUT_FRAGMENTADDIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_video, LAYOUT_FRAGMENTADDVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_all_history_live, LAYOUT_FRAGMENTALLHISTORYLIVE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_account, LAYOUT_FRAGMENTCREATEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_create_task, LAYOUT_FRAGMENTCREATETASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloaded, LAYOUT_FRAGMENTDOWNLOADED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloading, LAYOUT_FRAGMENTDOWNLOADING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_flow, LAYOUT_FRAGMENTFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forget_pwd, LAYOUT_FRAGMENTFORGETPWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_had_complete, LAYOUT_FRAGMENTHADCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_had_submit, LAYOUT_FRAGMENTHADSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_member_list, LAYOUT_FRAGMENTMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine_account, LAYOUT_FRAGMENTMINEACCOUNT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_modify_nickname, LAYOUT_FRAGMENTMODIFYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_complete, LAYOUT_FRAGMENTMYCOMPLETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_complete_list, LAYOUT_FRAGMENTMYCOMPLETELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_create, LAYOUT_FRAGMENTMYCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_create_agree, LAYOUT_FRAGMENTMYCREATEAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_create_list, LAYOUT_FRAGMENTMYCREATELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_create_reject, LAYOUT_FRAGMENTMYCREATEREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_create_wait_list, LAYOUT_FRAGMENTMYCREATEWAITLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_resource_bag, LAYOUT_FRAGMENTMYRESOURCEBAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_review, LAYOUT_FRAGMENTMYREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_task, LAYOUT_FRAGMENTMYTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_personal_center, LAYOUT_FRAGMENTPERSONALCENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_push_stream, LAYOUT_FRAGMENTPUSHSTREAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_rebind, LAYOUT_FRAGMENTREBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_list, LAYOUT_FRAGMENTREVIEWLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_review_task, LAYOUT_FRAGMENTREVIEWTASK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_secret, LAYOUT_FRAGMENTSECRET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_storage, LAYOUT_FRAGMENTSTORAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_agree, LAYOUT_FRAGMENTTASKAGREE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_book, LAYOUT_FRAGMENTTASKBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_deal, LAYOUT_FRAGMENTTASKDEAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_deal_list, LAYOUT_FRAGMENTTASKDEALLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_deal_low, LAYOUT_FRAGMENTTASKDEALLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_detail, LAYOUT_FRAGMENTTASKDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_detail_list, LAYOUT_FRAGMENTTASKDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_detail_low, LAYOUT_FRAGMENTTASKDETAILLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_reject, LAYOUT_FRAGMENTTASKREJECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_task_submit, LAYOUT_FRAGMENTTASKSUBMIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_unbind, LAYOUT_FRAGMENTUNBIND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_service, LAYOUT_FRAGMENTUSERSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_video_control, LAYOUT_FRAGMENTVIDEOCONTROL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wait_perform, LAYOUT_FRAGMENTWAITPERFORM);
    // R.layout.notification_update_1 maps to 126.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.notification_update_1, LAYOUT_NOTIFICATIONUPDATE1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_chat_panel, LAYOUT_VIEWCHATPANEL);
    // Last of the 128 puts. A layout with a case in getDataBinder and an entry in
    // InnerLayoutIdLookup but no put here would still look up as 0, so getDataBinder would return
    // null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.view_preview_media, LAYOUT_VIEWPREVIEWMEDIA);
  }

  /**
   * Builds the binding for a single root view. layoutId selects a case through the index table,
   * and the view's tag must then equal the one string accepted for that layout. Returns null when
   * layoutId is not one of the 128 layouts put above, meaning this mapper has no binding for it,
   * and throws when the layout is known but the tag is missing or different. The component and
   * view go to the BindingImpl constructor as given.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Yields 1 to 128 for a known layout and 0 for any id never put in the static block.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // The tag is read only inside this branch, so an untagged view of an unknown layout goes
    // straight to the final return null without throwing.
    if(localizedLayoutId > 0) {
      // For a known layout a null view fails here with NullPointerException; for an unknown layout
      // view is never touched.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag at all is an error, not a case of another
      // mapper's layout.
      if(tag == null) {
        // This throws a plain RuntimeException, while a wrong but present tag throws
        // IllegalArgumentException below, so the two failures differ by exception type.
        throw new RuntimeException("view must have a tag");
      }
      // Each of the 128 indexes has a case, and each case ends in return or throw, so no case
      // falls through into the next. An index without a case would drop past the switch to the
      // return null at the end.
      switch(localizedLayoutId) {
        // Index 1, reached only when layoutId is R.layout.activity_about, as mapped by the first
        // put in the static block.
        case  LAYOUT_ACTIVITYABOUT: {
          // The literal is the receiver of equals, so a tag of another type, such as an Integer,
          // simply compares false and leads to the throw; the tag cannot be null here because that
          // case was rejected above. The same string is the key InnerLayoutIdLookup maps back to
          // R.layout.activity_about.
          if ("layout/activity_about_0".equals(tag)) {
            return new ActivityAboutBindingImpl(component, view);
          }
          // Worked example: a view tagged layout/activity_crop_0 passed with
          // R.layout.activity_about gives the message "The tag for activity_about is invalid.
          // Received: layout/activity_crop_0"; a tag that is not a String is appended through its
          // toString.
          throw new IllegalArgumentException("The tag for activity_about is invalid. Received: " + tag);
        }
        // Index 2. Each call constructs a new ActivityAddSuperiorTeamBindingImpl, so binding the
        // same view twice yields two distinct objects; nothing is cached here.
        case  LAYOUT_ACTIVITYADDSUPERIORTEAM: {
          if ("layout/activity_add_superior_team_0".equals(tag)) {
            return new ActivityAddSuperiorTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_superior_team is invalid. Received: " + tag);
        }
        // Index 3. The activity_ cases keep the order of their constants, 1 through 29.
        case  LAYOUT_ACTIVITYADDVIDEO: {
          if ("layout/activity_add_video_0".equals(tag)) {
            return new ActivityAddVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_video is invalid. Received: " + tag);
        }
        // Index 4. The component reaches the constructor as given; this method never reads it.
        case  LAYOUT_ACTIVITYCREATEAD: {
          if ("layout/activity_create_ad_0".equals(tag)) {
            return new ActivityCreateAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_create_ad is invalid. Received: " + tag);
        }
        // Index 5. Only the exact string layout/activity_crop_0 passes; a tag that differs in
        // letter case, has extra whitespace or ends in another suffix takes the throw.
        case  LAYOUT_ACTIVITYCROP: {
          if ("layout/activity_crop_0".equals(tag)) {
            return new ActivityCropBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_crop is invalid. Received: " + tag);
        }
        // Index 6. Although activity_device_activate is a prefix of the next two layout names,
        // equals compares whole strings, so a view tagged
        // layout/activity_device_activate_success_0 is rejected here.
        case  LAYOUT_ACTIVITYDEVICEACTIVATE: {
          if ("layout/activity_device_activate_0".equals(tag)) {
            return new ActivityDeviceActivateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_activate is invalid. Received: " + tag);
        }
        // Index 7, reached only for R.layout.activity_device_activate_success; its tag differs
        // from that of case 6 only by the inserted _success.
        case  LAYOUT_ACTIVITYDEVICEACTIVATESUCCESS: {
          if ("layout/activity_device_activate_success_0".equals(tag)) {
            return new ActivityDeviceActivateSuccessBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_activate_success is invalid. Received: " + tag);
        }
        // Index 8. A wrong tag here reports activity_device_activate_tip in the message, which is
        // the accepted tag without its layout/ prefix and _0 suffix.
        case  LAYOUT_ACTIVITYDEVICEACTIVATETIP: {
          if ("layout/activity_device_activate_tip_0".equals(tag)) {
            return new ActivityDeviceActivateTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device_activate_tip is invalid. Received: " + tag);
        }
        // Index 9. The accepted tag is also a key of InnerLayoutIdLookup, so getLayoutId on this
        // string returns R.layout.activity_download_center, the same id that selected this case.
        case  LAYOUT_ACTIVITYDOWNLOADCENTER: {
          if ("layout/activity_download_center_0".equals(tag)) {
            return new ActivityDownloadCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_download_center is invalid. Received: " + tag);
        }
        // Index 10. adapter_item_history_live at index 40 is a separate layout with its own tag
        // and binding class.
        case  LAYOUT_ACTIVITYHISTORYLIVE: {
          if ("layout/activity_history_live_0".equals(tag)) {
            return new ActivityHistoryLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_history_live is invalid. Received: " + tag);
        }
        // Index 11; adapter_item_interact at 41 is handled by a different case.
        case  LAYOUT_ACTIVITYINTERACT: {
          if ("layout/activity_interact_0".equals(tag)) {
            return new ActivityInteractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_interact is invalid. Received: " + tag);
        }
        // Index 12. fragment_login at 90 is distinct, so R.layout.activity_login together with a
        // view tagged layout/fragment_login_0 throws IllegalArgumentException here.
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        // Index 13. Worked trace: getDataBinder(c, v, R.layout.activity_main) with v tagged
        // layout/activity_main_0 looks up 13, lands here and returns new
        // ActivityMainBindingImpl(c, v).
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // Index 14; fragment_mine_account at 92 has its own case and tag.
        case  LAYOUT_ACTIVITYMINEACCOUNT: {
          if ("layout/activity_mine_account_0".equals(tag)) {
            return new ActivityMineAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_account is invalid. Received: " + tag);
        }
        // Reaching any case means the lookup gave a positive index and the tag is non-null, so
        // only the tag's value is left to check.
        case  LAYOUT_ACTIVITYMINERESOURCE: {
          if ("layout/activity_mine_resource_0".equals(tag)) {
            return new ActivityMineResourceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_resource is invalid. Received: " + tag);
        }
        // Index 16, between activity_mine_resource (15) and activity_mine_task (17).
        case  LAYOUT_ACTIVITYMINESUPERIORTEAM: {
          if ("layout/activity_mine_superior_team_0".equals(tag)) {
            return new ActivityMineSuperiorTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_superior_team is invalid. Received: " + tag);
        }
        // Index 17. A mismatch throws, which ends the method: no other case is tried and null is
        // not returned.
        case  LAYOUT_ACTIVITYMINETASK: {
          if ("layout/activity_mine_task_0".equals(tag)) {
            return new ActivityMineTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mine_task is invalid. Received: " + tag);
        }
        // Index 18.
        case  LAYOUT_ACTIVITYMODIFYMEMBERINFO: {
          if ("layout/activity_modify_member_info_0".equals(tag)) {
            return new ActivityModifyMemberInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_modify_member_info is invalid. Received: " + tag);
        }
        // Index 19.
        case  LAYOUT_ACTIVITYPLAYURLSHARE: {
          if ("layout/activity_play_url_share_0".equals(tag)) {
            return new ActivityPlayUrlShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_play_url_share is invalid. Received: " + tag);
        }
        // Index 20. view_preview_media at 128 is a different layout, so its tag fails here.
        case  LAYOUT_ACTIVITYPREVIEWMEDIA: {
          if ("layout/activity_preview_media_0".equals(tag)) {
            return new ActivityPreviewMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_media is invalid. Received: " + tag);
        }
        // Index 21.
        case  LAYOUT_ACTIVITYPRODUCTPUSHSTREAM: {
          if ("layout/activity_product_push_stream_0".equals(tag)) {
            return new ActivityProductPushStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_product_push_stream is invalid. Received: " + tag);
        }
        // Index 22. activity_push_flow and activity_push_stream (23) share the push_ prefix but
        // have separate tags.
        case  LAYOUT_ACTIVITYPUSHFLOW: {
          if ("layout/activity_push_flow_0".equals(tag)) {
            return new ActivityPushFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_flow is invalid. Received: " + tag);
        }
        // Index 23; fragment_push_stream at 105 is checked by its own case.
        case  LAYOUT_ACTIVITYPUSHSTREAM: {
          if ("layout/activity_push_stream_0".equals(tag)) {
            return new ActivityPushStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_push_stream is invalid. Received: " + tag);
        }
        // Index 24.
        case  LAYOUT_ACTIVITYSCREENLIVE: {
          if ("layout/activity_screen_live_0".equals(tag)) {
            return new ActivityScreenLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_screen_live is invalid. Received: " + tag);
        }
        // Index 25.
        case  LAYOUT_ACTIVITYTEAMACCOUNT: {
          if ("layout/activity_team_account_0".equals(tag)) {
            return new ActivityTeamAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_team_account is invalid. Received: " + tag);
        }
        // Index 26. Its tag differs from that of activity_push_stream (23), so neither view passes
        // the other's case.
        case  LAYOUT_ACTIVITYTHIRDPUSHSTREAM: {
          if ("layout/activity_third_push_stream_0".equals(tag)) {
            return new ActivityThirdPushStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_third_push_stream is invalid. Received: " + tag);
        }
        // Index 27.
        case  LAYOUT_ACTIVITYUPCLOUD: {
          if ("layout/activity_up_cloud_0".equals(tag)) {
            return new ActivityUpCloudBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_up_cloud is invalid. Received: " + tag);
        }
        // Index 28.
        case  LAYOUT_ACTIVITYUSEHELP: {
          if ("layout/activity_use_help_0".equals(tag)) {
            return new ActivityUseHelpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_use_help is invalid. Received: " + tag);
        }
        // Index 29, the last activity_ case; the next case starts the adapter_ block at 30.
        case  LAYOUT_ACTIVITYVIDEO: {
          if ("layout/activity_video_0".equals(tag)) {
            return new ActivityVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video is invalid. Received: " + tag);
        }
        // Index 30, the first adapter_ case.
        case  LAYOUT_ADAPTERCOMBODESCHEADER: {
          if ("layout/adapter_combo_desc_header_0".equals(tag)) {
            return new AdapterComboDescHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_combo_desc_header is invalid. Received: " + tag);
        }
        // Index 31; the header and item layouts sharing the combo_desc stem each accept only their
        // own tag.
        case  LAYOUT_ADAPTERCOMBODESCITEM: {
          if ("layout/adapter_combo_desc_item_0".equals(tag)) {
            return new AdapterComboDescItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_combo_desc_item is invalid. Received: " + tag);
        }
        // Index 32.
        case  LAYOUT_ADAPTERFLOWDETAILITEM: {
          if ("layout/adapter_flow_detail_item_0".equals(tag)) {
            return new AdapterFlowDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_flow_detail_item is invalid. Received: " + tag);
        }
        // Index 33. dialog_add_image (60) and fragment_add_image (79) are separate layouts with
        // different tags.
        case  LAYOUT_ADAPTERITEMADDIMAGE: {
          if ("layout/adapter_item_add_image_0".equals(tag)) {
            return new AdapterItemAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_add_image is invalid. Received: " + tag);
        }
        // Index 34.
        case  LAYOUT_ADAPTERITEMADDTASKPERSON: {
          if ("layout/adapter_item_add_task_person_0".equals(tag)) {
            return new AdapterItemAddTaskPersonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_add_task_person is invalid. Received: " + tag);
        }
        // Index 35; the add_video name also appears as dialog 61 and fragment 80, each with its
        // own case.
        case  LAYOUT_ADAPTERITEMADDVIDEO: {
          if ("layout/adapter_item_add_video_0".equals(tag)) {
            return new AdapterItemAddVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_add_video is invalid. Received: " + tag);
        }
        // Index 36.
        case  LAYOUT_ADAPTERITEMADDWORKPEOPLE: {
          if ("layout/adapter_item_add_work_people_0".equals(tag)) {
            return new AdapterItemAddWorkPeopleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_add_work_people is invalid. Received: " + tag);
        }
        // Index 37.
        case  LAYOUT_ADAPTERITEMEMOJI: {
          if ("layout/adapter_item_emoji_0".equals(tag)) {
            return new AdapterItemEmojiBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_emoji is invalid. Received: " + tag);
        }
        // Index 38. fragment_had_complete at 88 has the same stem but a different tag.
        case  LAYOUT_ADAPTERITEMHADCOMPLETE: {
          if ("layout/adapter_item_had_complete_0".equals(tag)) {
            return new AdapterItemHadCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_had_complete is invalid. Received: " + tag);
        }
        // Index 39.
        case  LAYOUT_ADAPTERITEMHADSUBMIT: {
          if ("layout/adapter_item_had_submit_0".equals(tag)) {
            return new AdapterItemHadSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_had_submit is invalid. Received: " + tag);
        }
        // Index 40; the activity with the history_live stem is index 10.
        case  LAYOUT_ADAPTERITEMHISTORYLIVE: {
          if ("layout/adapter_item_history_live_0".equals(tag)) {
            return new AdapterItemHistoryLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_history_live is invalid. Received: " + tag);
        }
        // Index 41.
        case  LAYOUT_ADAPTERITEMINTERACT: {
          if ("layout/adapter_item_interact_0".equals(tag)) {
            return new AdapterItemInteractBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_interact is invalid. Received: " + tag);
        }
        // Index 42; fragment_member_list is 91.
        case  LAYOUT_ADAPTERITEMMEMBERLIST: {
          if ("layout/adapter_item_member_list_0".equals(tag)) {
            return new AdapterItemMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_member_list is invalid. Received: " + tag);
        }
        // Index 43.
        case  LAYOUT_ADAPTERITEMMORE: {
          if ("layout/adapter_item_more_0".equals(tag)) {
            return new AdapterItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_more is invalid. Received: " + tag);
        }
        // Index 44.
        case  LAYOUT_ADAPTERITEMMYCOMPLETELIST: {
          if ("layout/adapter_item_my_complete_list_0".equals(tag)) {
            return new AdapterItemMyCompleteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_my_complete_list is invalid. Received: " + tag);
        }
        // Index 45, the first of five adapter_item_my_create layouts; each of them accepts only
        // its own full tag.
        case  LAYOUT_ADAPTERITEMMYCREATE: {
          if ("layout/adapter_item_my_create_0".equals(tag)) {
            return new AdapterItemMyCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_my_create is invalid. Received: " + tag);
        }
        // Index 46.
        case  LAYOUT_ADAPTERITEMMYCREATECOMPLETE: {
          if ("layout/adapter_item_my_create_complete_0".equals(tag)) {
            return new AdapterItemMyCreateCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_my_create_complete is invalid. Received: " + tag);
        }
        // Index 47.
        case  LAYOUT_ADAPTERITEMMYCREATELIST: {
          if ("layout/adapter_item_my_create_list_0".equals(tag)) {
            return new AdapterItemMyCreateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_my_create_list is invalid. Received: " + tag);
        }
        // Index 48. A view tagged layout/adapter_item_my_create_wait_list_0 fails here, since
        // equals compares whole strings.
        case  LAYOUT_ADAPTERITEMMYCREATEWAIT: {
          if ("layout/adapter_item_my_create_wait_0".equals(tag)) {
            return new AdapterItemMyCreateWaitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_my_create_wait is invalid. Received: " + tag);
        }
        // Index 49.
        case  LAYOUT_ADAPTERITEMMYCREATEWAITLIST: {
          if ("layout/adapter_item_my_create_wait_list_0".equals(tag)) {
            return new AdapterItemMyCreateWaitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_my_create_wait_list is invalid. Received: " + tag);
        }
        // Index 50.
        case  LAYOUT_ADAPTERITEMPAYINCREMENT: {
          if ("layout/adapter_item_pay_increment_0".equals(tag)) {
            return new AdapterItemPayIncrementBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_pay_increment is invalid. Received: " + tag);
        }
        // Index 51; fragment_review_list at 108 is separate.
        case  LAYOUT_ADAPTERITEMREVIEWLIST: {
          if ("layout/adapter_item_review_list_0".equals(tag)) {
            return new AdapterItemReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_review_list is invalid. Received: " + tag);
        }
        // Index 52. Every other adapter_item_task_ name sorts after adapter_item_task, so they
        // follow at 53 and 54.
        case  LAYOUT_ADAPTERITEMTASK: {
          if ("layout/adapter_item_task_0".equals(tag)) {
            return new AdapterItemTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_task is invalid. Received: " + tag);
        }
        // Index 53.
        case  LAYOUT_ADAPTERITEMTASKDEALLIST: {
          if ("layout/adapter_item_task_deal_list_0".equals(tag)) {
            return new AdapterItemTaskDealListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_task_deal_list is invalid. Received: " + tag);
        }
        // Index 54.
        case  LAYOUT_ADAPTERITEMTASKDETAILLIST: {
          if ("layout/adapter_item_task_detail_list_0".equals(tag)) {
            return new AdapterItemTaskDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_task_detail_list is invalid. Received: " + tag);
        }
        // Index 55.
        case  LAYOUT_ADAPTERITEMTHIRDADDRESS: {
          if ("layout/adapter_item_third_address_0".equals(tag)) {
            return new AdapterItemThirdAddressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_third_address is invalid. Received: " + tag);
        }
        // Index 56. Its name differs from that of index 57 only by -ed versus -ing, and the
        // whole-string check keeps the two apart.
        case  LAYOUT_ADAPTERITEMVIDEODOWNLOADED: {
          if ("layout/adapter_item_video_downloaded_0".equals(tag)) {
            return new AdapterItemVideoDownloadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_video_downloaded is invalid. Received: " + tag);
        }
        // Index 57.
        case  LAYOUT_ADAPTERITEMVIDEODOWNLOADING: {
          if ("layout/adapter_item_video_downloading_0".equals(tag)) {
            return new AdapterItemVideoDownloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_item_video_downloading is invalid. Received: " + tag);
        }
        // Index 58, the last adapter_ case.
        case  LAYOUT_ADAPTERSTORAGEDETAILITEM: {
          if ("layout/adapter_storage_detail_item_0".equals(tag)) {
            return new AdapterStorageDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_storage_detail_item is invalid. Received: " + tag);
        }
        // Index 59, the first dialog_ case.
        case  LAYOUT_DIALOGACCOUNTTYPE: {
          if ("layout/dialog_account_type_0".equals(tag)) {
            return new DialogAccountTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_account_type is invalid. Received: " + tag);
        }
        // Index 60.
        case  LAYOUT_DIALOGADDIMAGE: {
          if ("layout/dialog_add_image_0".equals(tag)) {
            return new DialogAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_image is invalid. Received: " + tag);
        }
        // Index 61.
        case  LAYOUT_DIALOGADDVIDEO: {
          if ("layout/dialog_add_video_0".equals(tag)) {
            return new DialogAddVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_video is invalid. Received: " + tag);
        }
        // Index 62.
        case  LAYOUT_DIALOGAPPUPDATE: {
          if ("layout/dialog_app_update_0".equals(tag)) {
            return new DialogAppUpdateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_app_update is invalid. Received: " + tag);
        }
        // Index 63.
        case  LAYOUT_DIALOGCLOUDSERVICE: {
          if ("layout/dialog_cloud_service_0".equals(tag)) {
            return new DialogCloudServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_cloud_service is invalid. Received: " + tag);
        }
        // Index 64. Worked trace: R.layout.dialog_confirm looks up 64, and a root tagged
        // layout/dialog_confirm_0 yields a new DialogConfirmBindingImpl.
        case  LAYOUT_DIALOGCONFIRM: {
          if ("layout/dialog_confirm_0".equals(tag)) {
            return new DialogConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_confirm is invalid. Received: " + tag);
        }
        // Index 65; dialog_definition_select at 66 has a longer tag that fails here.
        case  LAYOUT_DIALOGDEFINITION: {
          if ("layout/dialog_definition_0".equals(tag)) {
            return new DialogDefinitionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_definition is invalid. Received: " + tag);
        }
        // Index 66.
        case  LAYOUT_DIALOGDEFINITIONSELECT: {
          if ("layout/dialog_definition_select_0".equals(tag)) {
            return new DialogDefinitionSelectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_definition_select is invalid. Received: " + tag);
        }
        // Index 67.
        case  LAYOUT_DIALOGJOINSUPERIORTEAM: {
          if ("layout/dialog_join_superior_team_0".equals(tag)) {
            return new DialogJoinSuperiorTeamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_join_superior_team is invalid. Received: " + tag);
        }
        // Index 68. The tip layouts for joining (68) and leaving (69) have different tags.
        case  LAYOUT_DIALOGJOINSUPERIORTEAMTIP: {
          if ("layout/dialog_join_superior_team_tip_0".equals(tag)) {
            return new DialogJoinSuperiorTeamTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_join_superior_team_tip is invalid. Received: " + tag);
        }
        // Index 69.
        case  LAYOUT_DIALOGLEAVESUPERIORTEAMTIP: {
          if ("layout/dialog_leave_superior_team_tip_0".equals(tag)) {
            return new DialogLeaveSuperiorTeamTipBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_leave_superior_team_tip is invalid. Received: " + tag);
        }
        // Index 70.
        case  LAYOUT_DIALOGLOADING: {
          if ("layout/dialog_loading_0".equals(tag)) {
            return new DialogLoadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + tag);
        }
        // Index 71.
        case  LAYOUT_DIALOGORIENTATIONCHOICE: {
          if ("layout/dialog_orientation_choice_0".equals(tag)) {
            return new DialogOrientationChoiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_orientation_choice is invalid. Received: " + tag);
        }
        // Index 72.
        case  LAYOUT_DIALOGOTHERLOGIN: {
          if ("layout/dialog_other_login_0".equals(tag)) {
            return new DialogOtherLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_other_login is invalid. Received: " + tag);
        }
        // Index 73.
        case  LAYOUT_DIALOGPICKER: {
          if ("layout/dialog_picker_0".equals(tag)) {
            return new DialogPickerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_picker is invalid. Received: " + tag);
        }
        // Index 74.
        case  LAYOUT_DIALOGPUSHSETTING: {
          if ("layout/dialog_push_setting_0".equals(tag)) {
            return new DialogPushSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_push_setting is invalid. Received: " + tag);
        }
        // Index 75.
        case  LAYOUT_DIALOGSCREENTYPE: {
          if ("layout/dialog_screen_type_0".equals(tag)) {
            return new DialogScreenTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_screen_type is invalid. Received: " + tag);
        }
        // Index 76.
        case  LAYOUT_DIALOGUPLOADFILE: {
          if ("layout/dialog_upload_file_0".equals(tag)) {
            return new DialogUploadFileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_upload_file is invalid. Received: " + tag);
        }
        // Index 77. dialog_wx_share_code (78) extends this name, but its tag does not equal this
        // one.
        case  LAYOUT_DIALOGWXSHARE: {
          if ("layout/dialog_wx_share_0".equals(tag)) {
            return new DialogWxShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wx_share is invalid. Received: " + tag);
        }
        // Index 78, the last dialog_ case.
        case  LAYOUT_DIALOGWXSHARECODE: {
          if ("layout/dialog_wx_share_code_0".equals(tag)) {
            return new DialogWxShareCodeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_wx_share_code is invalid. Received: " + tag);
        }
        // Index 79, the first fragment_ case.
        case  LAYOUT_FRAGMENTADDIMAGE: {
          if ("layout/fragment_add_image_0".equals(tag)) {
            return new FragmentAddImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_image is invalid. Received: " + tag);
        }
        // Index 80.
        case  LAYOUT_FRAGMENTADDVIDEO: {
          if ("layout/fragment_add_video_0".equals(tag)) {
            return new FragmentAddVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_video is invalid. Received: " + tag);
        }
        // Index 81.
        case  LAYOUT_FRAGMENTALLHISTORYLIVE: {
          if ("layout/fragment_all_history_live_0".equals(tag)) {
            return new FragmentAllHistoryLiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_all_history_live is invalid. Received: " + tag);
        }
        // Index 82.
        case  LAYOUT_FRAGMENTCREATEACCOUNT: {
          if ("layout/fragment_create_account_0".equals(tag)) {
            return new FragmentCreateAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_account is invalid. Received: " + tag);
        }
        // Index 83.
        case  LAYOUT_FRAGMENTCREATETASK: {
          if ("layout/fragment_create_task_0".equals(tag)) {
            return new FragmentCreateTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_create_task is invalid. Received: " + tag);
        }
        // Index 84. fragment_downloading at 85 differs only in its ending, and each case accepts
        // only its own tag.
        case  LAYOUT_FRAGMENTDOWNLOADED: {
          if ("layout/fragment_downloaded_0".equals(tag)) {
            return new FragmentDownloadedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloaded is invalid. Received: " + tag);
        }
        // Index 85.
        case  LAYOUT_FRAGMENTDOWNLOADING: {
          if ("layout/fragment_downloading_0".equals(tag)) {
            return new FragmentDownloadingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloading is invalid. Received: " + tag);
        }
        // Index 86.
        case  LAYOUT_FRAGMENTFLOW: {
          if ("layout/fragment_flow_0".equals(tag)) {
            return new FragmentFlowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_flow is invalid. Received: " + tag);
        }
        // Index 87.
        case  LAYOUT_FRAGMENTFORGETPWD: {
          if ("layout/fragment_forget_pwd_0".equals(tag)) {
            return new FragmentForgetPwdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forget_pwd is invalid. Received: " + tag);
        }
        // Index 88.
        case  LAYOUT_FRAGMENTHADCOMPLETE: {
          if ("layout/fragment_had_complete_0".equals(tag)) {
            return new FragmentHadCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_had_complete is invalid. Received: " + tag);
        }
        // Index 89.
        case  LAYOUT_FRAGMENTHADSUBMIT: {
          if ("layout/fragment_had_submit_0".equals(tag)) {
            return new FragmentHadSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_had_submit is invalid. Received: " + tag);
        }
        // Index 90.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // Index 91.
        case  LAYOUT_FRAGMENTMEMBERLIST: {
          if ("layout/fragment_member_list_0".equals(tag)) {
            return new FragmentMemberListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_member_list is invalid. Received: " + tag);
        }
        // Index 92.
        case  LAYOUT_FRAGMENTMINEACCOUNT: {
          if ("layout/fragment_mine_account_0".equals(tag)) {
            return new FragmentMineAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_account is invalid. Received: " + tag);
        }
        // Index 93.
        case  LAYOUT_FRAGMENTMODIFYNICKNAME: {
          if ("layout/fragment_modify_nickname_0".equals(tag)) {
            return new FragmentModifyNicknameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_modify_nickname is invalid. Received: " + tag);
        }
        // Index 94. fragment_my_complete_list (95) shares the stem but has its own case.
        case  LAYOUT_FRAGMENTMYCOMPLETE: {
          if ("layout/fragment_my_complete_0".equals(tag)) {
            return new FragmentMyCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_complete is invalid. Received: " + tag);
        }
        // Index 95.
        case  LAYOUT_FRAGMENTMYCOMPLETELIST: {
          if ("layout/fragment_my_complete_list_0".equals(tag)) {
            return new FragmentMyCompleteListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_complete_list is invalid. Received: " + tag);
        }
        // Index 96, the first of five fragment_my_create layouts, 96 to 100.
        case  LAYOUT_FRAGMENTMYCREATE: {
          if ("layout/fragment_my_create_0".equals(tag)) {
            return new FragmentMyCreateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_create is invalid. Received: " + tag);
        }
        // Index 97.
        case  LAYOUT_FRAGMENTMYCREATEAGREE: {
          if ("layout/fragment_my_create_agree_0".equals(tag)) {
            return new FragmentMyCreateAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_create_agree is invalid. Received: " + tag);
        }
        // Index 98.
        case  LAYOUT_FRAGMENTMYCREATELIST: {
          if ("layout/fragment_my_create_list_0".equals(tag)) {
            return new FragmentMyCreateListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_create_list is invalid. Received: " + tag);
        }
        // Index 99.
        case  LAYOUT_FRAGMENTMYCREATEREJECT: {
          if ("layout/fragment_my_create_reject_0".equals(tag)) {
            return new FragmentMyCreateRejectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_create_reject is invalid. Received: " + tag);
        }
        // Index 100.
        case  LAYOUT_FRAGMENTMYCREATEWAITLIST: {
          if ("layout/fragment_my_create_wait_list_0".equals(tag)) {
            return new FragmentMyCreateWaitListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_create_wait_list is invalid. Received: " + tag);
        }
        // Index 101.
        case  LAYOUT_FRAGMENTMYRESOURCEBAG: {
          if ("layout/fragment_my_resource_bag_0".equals(tag)) {
            return new FragmentMyResourceBagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_resource_bag is invalid. Received: " + tag);
        }
        // Index 102.
        case  LAYOUT_FRAGMENTMYREVIEW: {
          if ("layout/fragment_my_review_0".equals(tag)) {
            return new FragmentMyReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_review is invalid. Received: " + tag);
        }
        // Index 103; activity_mine_task at 17 is a different layout.
        case  LAYOUT_FRAGMENTMYTASK: {
          if ("layout/fragment_my_task_0".equals(tag)) {
            return new FragmentMyTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_task is invalid. Received: " + tag);
        }
        // Index 104.
        case  LAYOUT_FRAGMENTPERSONALCENTER: {
          if ("layout/fragment_personal_center_0".equals(tag)) {
            return new FragmentPersonalCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal_center is invalid. Received: " + tag);
        }
        // Index 105. Its tag must name fragment_push_stream; a view tagged for
        // activity_push_stream throws here.
        case  LAYOUT_FRAGMENTPUSHSTREAM: {
          if ("layout/fragment_push_stream_0".equals(tag)) {
            return new FragmentPushStreamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_push_stream is invalid. Received: " + tag);
        }
        // Index 106.
        case  LAYOUT_FRAGMENTREBIND: {
          if ("layout/fragment_rebind_0".equals(tag)) {
            return new FragmentRebindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_rebind is invalid. Received: " + tag);
        }
        // Index 107.
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        // Index 108.
        case  LAYOUT_FRAGMENTREVIEWLIST: {
          if ("layout/fragment_review_list_0".equals(tag)) {
            return new FragmentReviewListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_list is invalid. Received: " + tag);
        }
        // Index 109.
        case  LAYOUT_FRAGMENTREVIEWTASK: {
          if ("layout/fragment_review_task_0".equals(tag)) {
            return new FragmentReviewTaskBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_review_task is invalid. Received: " + tag);
        }
        // Index 110.
        case  LAYOUT_FRAGMENTSECRET: {
          if ("layout/fragment_secret_0".equals(tag)) {
            return new FragmentSecretBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_secret is invalid. Received: " + tag);
        }
        // Index 111.
        case  LAYOUT_FRAGMENTSTORAGE: {
          if ("layout/fragment_storage_0".equals(tag)) {
            return new FragmentStorageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_storage is invalid. Received: " + tag);
        }
        // Index 112.
        case  LAYOUT_FRAGMENTTASKAGREE: {
          if ("layout/fragment_task_agree_0".equals(tag)) {
            return new FragmentTaskAgreeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_agree is invalid. Received: " + tag);
        }
        // Index 113.
        case  LAYOUT_FRAGMENTTASKBOOK: {
          if ("layout/fragment_task_book_0".equals(tag)) {
            return new FragmentTaskBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_book is invalid. Received: " + tag);
        }
        // Index 114, the first of three fragment_task_deal layouts, 114 to 116.
        case  LAYOUT_FRAGMENTTASKDEAL: {
          if ("layout/fragment_task_deal_0".equals(tag)) {
            return new FragmentTaskDealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_deal is invalid. Received: " + tag);
        }
        // Index 115.
        case  LAYOUT_FRAGMENTTASKDEALLIST: {
          if ("layout/fragment_task_deal_list_0".equals(tag)) {
            return new FragmentTaskDealListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_deal_list is invalid. Received: " + tag);
        }
        // Index 116.
        case  LAYOUT_FRAGMENTTASKDEALLOW: {
          if ("layout/fragment_task_deal_low_0".equals(tag)) {
            return new FragmentTaskDealLowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_deal_low is invalid. Received: " + tag);
        }
        // Index 117, the first of three fragment_task_detail layouts, 117 to 119.
        case  LAYOUT_FRAGMENTTASKDETAIL: {
          if ("layout/fragment_task_detail_0".equals(tag)) {
            return new FragmentTaskDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_detail is invalid. Received: " + tag);
        }
        // Index 118.
        case  LAYOUT_FRAGMENTTASKDETAILLIST: {
          if ("layout/fragment_task_detail_list_0".equals(tag)) {
            return new FragmentTaskDetailListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_detail_list is invalid. Received: " + tag);
        }
        // Index 119.
        case  LAYOUT_FRAGMENTTASKDETAILLOW: {
          if ("layout/fragment_task_detail_low_0".equals(tag)) {
            return new FragmentTaskDetailLowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_detail_low is invalid. Received: " + tag);
        }
        // Index 120.
        case  LAYOUT_FRAGMENTTASKREJECT: {
          if ("layout/fragment_task_reject_0".equals(tag)) {
            return new FragmentTaskRejectBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_reject is invalid. Received: " + tag);
        }
        // Index 121.
        case  LAYOUT_FRAGMENTTASKSUBMIT: {
          if ("layout/fragment_task_submit_0".equals(tag)) {
            return new FragmentTaskSubmitBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_task_submit is invalid. Received: " + tag);
        }
        // Index 122.
        case  LAYOUT_FRAGMENTUNBIND: {
          if ("layout/fragment_unbind_0".equals(tag)) {
            return new FragmentUnbindBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_unbind is invalid. Received: " + tag);
        }
        // Index 123.
        case  LAYOUT_FRAGMENTUSERSERVICE: {
          if ("layout/fragment_user_service_0".equals(tag)) {
            return new FragmentUserServiceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_service is invalid. Received: " + tag);
        }
        // Index 124.
        case  LAYOUT_FRAGMENTVIDEOCONTROL: {
          if ("layout/fragment_video_control_0".equals(tag)) {
            return new FragmentVideoControlBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_control is invalid. Received: " + tag);
        }
        // Index 125, the last fragment_ case.
        case  LAYOUT_FRAGMENTWAITPERFORM: {
          if ("layout/fragment_wait_perform_0".equals(tag)) {
            return new FragmentWaitPerformBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wait_perform is invalid. Received: " + tag);
        }
        // Index 126. The accepted tag is layout/notification_update_1_0: the _1 belongs to the
        // layout name and _0 is the suffix every tag here ends with.
        case  LAYOUT_NOTIFICATIONUPDATE1: {
          if ("layout/notification_update_1_0".equals(tag)) {
            return new NotificationUpdate1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for notification_update_1 is invalid. Received: " + tag);
        }
        // Index 127.
        case  LAYOUT_VIEWCHATPANEL: {
          if ("layout/view_chat_panel_0".equals(tag)) {
            return new ViewChatPanelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_chat_panel is invalid. Received: " + tag);
        }
        // Index 128, the last case. Like every other case it returns or throws, so only an index
        // with no case reaches the return below.
        case  LAYOUT_VIEWPREVIEWMEDIA: {
          if ("layout/view_preview_media_0".equals(tag)) {
            return new ViewPreviewMediaBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_preview_media is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId was not put in the index table, and also when the index has no case.
    return null;
  }

  /**
   * Handles the form that receives several root views. It returns null for a null or empty array
   * and for an unknown layout. For a known layout it reads only the tag of views[0] and throws if
   * that tag is null; otherwise it also returns null, because no branch here constructs a binding
   * from several views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked before views[0] is read, so an empty array cannot cause
    // ArrayIndexOutOfBoundsException and a null array cannot cause NullPointerException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same index table as the single-view overload: 0 for ids never put in the static block, 1 to
    // 128 otherwise.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first element is examined; a null views[0] would throw NullPointerException here,
      // and later elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // Same message and exception type as in the single-view overload.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached by every input that did not throw, whether or not the layout is known.
    return null;
  }

  /**
   * Goes in the reverse direction, from the root tag string to the R.layout id, through the
   * InnerLayoutIdLookup map. Returns 0 for a null tag and for any string not among its 128 keys,
   * the same "unknown" value that SparseIntArray gives getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // The null check runs before the map is touched, so a null tag returns 0 without triggering
    // initialization of InnerLayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys initializes that nested class, which runs its
    // 128 puts once; later calls only read the map. Example: layout/dialog_confirm_0 gives
    // R.layout.dialog_confirm.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The boxed value is checked before unboxing, because HashMap.get returns null for a missing
    // key and unboxing null would throw NullPointerException; layout/dialog_confirm_1, for
    // example, returns 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Resolves a BR id to its property name through InnerBrLookup. Ids 0 to 3 give "_all",
   * "address", "listener" and "viewModel"; any other id, negative ones included, gives null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key and no default is substituted, so localId 3
    // returns "viewModel" and localId 4 returns null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers this one declares as dependencies: the androidx base adapters mapper
   * and the one in com.chad.library. A new ArrayList holding new mapper instances is built on
   * every call, so a caller that keeps or modifies the list shares nothing with later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two add calls below, so the list does not grow while it is filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // ArrayList keeps insertion order, so the androidx base adapters mapper is always the first
    // element.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Fully qualified because it has the same simple name, DataBinderMapperImpl, as this class.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the BR id to name table. As a static nested class it is initialized on its first use by
   * convertBrIdToString, not when the outer class initializes.
   */
  private static class InnerBrLookup {
    /**
     * Sized for exactly the four entries below, whose keys 0 to 3 have no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 holds "_all", so the three named properties fill 1 to 3 in alphabetical order:
      // address, listener, viewModel.
      sKeys.put(0, "_all");
      sKeys.put(1, "address");
      sKeys.put(2, "listener");
      sKeys.put(3, "viewModel");
    }
  }

  /**
   * Holds the tag string to R.layout id map used by getLayoutId. Like InnerBrLookup it is
   * initialized only when first referenced, so if getLayoutId is never called the map is never
   * built.
   */
  private static class InnerLayoutIdLookup {
    /**
     * 128 is an initial capacity, not a limit; with HashMap's default load factor of 0.75 the
     * resize threshold is 96, so the table doubles once while the static block below runs. The
     * keys are the same strings the getDataBinder cases compare against.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(128);

    static {
      // Each key is layout/, the layout name and _0, and each value is the R.layout id, the
      // inverse of the check in getDataBinder. So layout/activity_about_0 maps to
      // R.layout.activity_about, whose index is 1.
      sKeys.put("layout/activity_about_0", R.layout.activity_about);
      sKeys.put("layout/activity_add_superior_team_0", R.layout.activity_add_superior_team);
      sKeys.put("layout/activity_add_video_0", R.layout.activity_add_video);
      sKeys.put("layout/activity_create_ad_0", R.layout.activity_create_ad);
      sKeys.put("layout/activity_crop_0", R.layout.activity_crop);
      sKeys.put("layout/activity_device_activate_0", R.layout.activity_device_activate);
      sKeys.put("layout/activity_device_activate_success_0", R.layout.activity_device_activate_success);
      sKeys.put("layout/activity_device_activate_tip_0", R.layout.activity_device_activate_tip);
      sKeys.put("layout/activity_download_center_0", R.layout.activity_download_center);
      sKeys.put("layout/activity_history_live_0", R.layout.activity_history_live);
      sKeys.put("layout/activity_interact_0", R.layout.activity_interact);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mine_account_0", R.layout.activity_mine_account);
      sKeys.put("layout/activity_mine_resource_0", R.layout.activity_mine_resource);
      sKeys.put("layout/activity_mine_superior_team_0", R.layout.activity_mine_superior_team);
      sKeys.put("layout/activity_mine_task_0", R.layout.activity_mine_task);
      sKeys.put("layout/activity_modify_member_info_0", R.layout.activity_modify_member_info);
      sKeys.put("layout/activity_play_url_share_0", R.layout.activity_play_url_share);
      sKeys.put("layout/activity_preview_media_0", R.layout.activity_preview_media);
      sKeys.put("layout/activity_product_push_stream_0", R.layout.activity_product_push_stream);
      sKeys.put("layout/activity_push_flow_0", R.layout.activity_push_flow);
      sKeys.put("layout/activity_push_stream_0", R.layout.activity_push_stream);
      sKeys.put("layout/activity_screen_live_0", R.layout.activity_screen_live);
      sKeys.put("layout/activity_team_account_0", R.layout.activity_team_account);
      sKeys.put("layout/activity_third_push_stream_0", R.layout.activity_third_push_stream);
      sKeys.put("layout/activity_up_cloud_0", R.layout.activity_up_cloud);
      sKeys.put("layout/activity_use_help_0", R.layout.activity_use_help);
      sKeys.put("layout/activity_video_0", R.layout.activity_video);
      // The adapter_ entries start here, in the same order as their constants 30 to 58.
      sKeys.put("layout/adapter_combo_desc_header_0", R.layout.adapter_combo_desc_header);
      sKeys.put("layout/adapter_combo_desc_item_0", R.layout.adapter_combo_desc_item);
      sKeys.put("layout/adapter_flow_detail_item_0", R.layout.adapter_flow_detail_item);
      sKeys.put("layout/adapter_item_add_image_0", R.layout.adapter_item_add_image);
      sKeys.put("layout/adapter_item_add_task_person_0", R.layout.adapter_item_add_task_person);
      sKeys.put("layout/adapter_item_add_video_0", R.layout.adapter_item_add_video);
      sKeys.put("layout/adapter_item_add_work_people_0", R.layout.adapter_item_add_work_people);
      sKeys.put("layout/adapter_item_emoji_0", R.layout.adapter_item_emoji);
      sKeys.put("layout/adapter_item_had_complete_0", R.layout.adapter_item_had_complete);
      sKeys.put("layout/adapter_item_had_submit_0", R.layout.adapter_item_had_submit);
      sKeys.put("layout/adapter_item_history_live_0", R.layout.adapter_item_history_live);
      sKeys.put("layout/adapter_item_interact_0", R.layout.adapter_item_interact);
      sKeys.put("layout/adapter_item_member_list_0", R.layout.adapter_item_member_list);
      sKeys.put("layout/adapter_item_more_0", R.layout.adapter_item_more);
      sKeys.put("layout/adapter_item_my_complete_list_0", R.layout.adapter_item_my_complete_list);
      sKeys.put("layout/adapter_item_my_create_0", R.layout.adapter_item_my_create);
      sKeys.put("layout/adapter_item_my_create_complete_0", R.layout.adapter_item_my_create_complete);
      sKeys.put("layout/adapter_item_my_create_list_0", R.layout.adapter_item_my_create_list);
      sKeys.put("layout/adapter_item_my_create_wait_0", R.layout.adapter_item_my_create_wait);
      sKeys.put("layout/adapter_item_my_create_wait_list_0", R.layout.adapter_item_my_create_wait_list);
      sKeys.put("layout/adapter_item_pay_increment_0", R.layout.adapter_item_pay_increment);
      sKeys.put("layout/adapter_item_review_list_0", R.layout.adapter_item_review_list);
      sKeys.put("layout/adapter_item_task_0", R.layout.adapter_item_task);
      sKeys.put("layout/adapter_item_task_deal_list_0", R.layout.adapter_item_task_deal_list);
      sKeys.put("layout/adapter_item_task_detail_list_0", R.layout.adapter_item_task_detail_list);
      sKeys.put("layout/adapter_item_third_address_0", R.layout.adapter_item_third_address);
      sKeys.put("layout/adapter_item_video_downloaded_0", R.layout.adapter_item_video_downloaded);
      sKeys.put("layout/adapter_item_video_downloading_0", R.layout.adapter_item_video_downloading);
      sKeys.put("layout/adapter_storage_detail_item_0", R.layout.adapter_storage_detail_item);
      // The dialog_ entries, matching indexes 59 to 78.
      sKeys.put("layout/dialog_account_type_0", R.layout.dialog_account_type);
      sKeys.put("layout/dialog_add_image_0", R.layout.dialog_add_image);
      sKeys.put("layout/dialog_add_video_0", R.layout.dialog_add_video);
      sKeys.put("layout/dialog_app_update_0", R.layout.dialog_app_update);
      sKeys.put("layout/dialog_cloud_service_0", R.layout.dialog_cloud_service);
      sKeys.put("layout/dialog_confirm_0", R.layout.dialog_confirm);
      sKeys.put("layout/dialog_definition_0", R.layout.dialog_definition);
      sKeys.put("layout/dialog_definition_select_0", R.layout.dialog_definition_select);
      sKeys.put("layout/dialog_join_superior_team_0", R.layout.dialog_join_superior_team);
      sKeys.put("layout/dialog_join_superior_team_tip_0", R.layout.dialog_join_superior_team_tip);
      sKeys.put("layout/dialog_leave_superior_team_tip_0", R.layout.dialog_leave_superior_team_tip);
      sKeys.put("layout/dialog_loading_0", R.layout.dialog_loading);
      sKeys.put("layout/dialog_orientation_choice_0", R.layout.dialog_orientation_choice);
      sKeys.put("layout/dialog_other_login_0", R.layout.dialog_other_login);
      sKeys.put("layout/dialog_picker_0", R.layout.dialog_picker);
      sKeys.put("layout/dialog_push_setting_0", R.layout.dialog_push_setting);
      sKeys.put("layout/dialog_screen_type_0", R.layout.dialog_screen_type);
      sKeys.put("layout/dialog_upload_file_0", R.layout.dialog_upload_file);
      sKeys.put("layout/dialog_wx_share_0", R.layout.dialog_wx_share);
      sKeys.put("layout/dialog_wx_share_code_0", R.layout.dialog_wx_share_code);
      // The fragment_ entries, matching indexes 79 to 125.
      sKeys.put("layout/fragment_add_image_0", R.layout.fragment_add_image);
      sKeys.put("layout/fragment_add_video_0", R.layout.fragment_add_video);
      sKeys.put("layout/fragment_all_history_live_0", R.layout.fragment_all_history_live);
      sKeys.put("layout/fragment_create_account_0", R.layout.fragment_create_account);
      sKeys.put("layout/fragment_create_task_0", R.layout.fragment_create_task);
      sKeys.put("layout/fragment_downloaded_0", R.layout.fragment_downloaded);
      sKeys.put("layout/fragment_downloading_0", R.layout.fragment_downloading);
      sKeys.put("layout/fragment_flow_0", R.layout.fragment_flow);
      sKeys.put("layout/fragment_forget_pwd_0", R.layout.fragment_forget_pwd);
      sKeys.put("layout/fragment_had_complete_0", R.layout.fragment_had_complete);
      sKeys.put("layout/fragment_had_submit_0", R.layout.fragment_had_submit);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_member_list_0", R.layout.fragment_member_list);
      sKeys.put("layout/fragment_mine_account_0", R.layout.fragment_mine_account);
      sKeys.put("layout/fragment_modify_nickname_0", R.layout.fragment_modify_nickname);
      sKeys.put("layout/fragment_my_complete_0", R.layout.fragment_my_complete);
      sKeys.put("layout/fragment_my_complete_list_0", R.layout.fragment_my_complete_list);
      sKeys.put("layout/fragment_my_create_0", R.layout.fragment_my_create);
      sKeys.put("layout/fragment_my_create_agree_0", R.layout.fragment_my_create_agree);
      sKeys.put("layout/fragment_my_create_list_0", R.layout.fragment_my_create_list);
      sKeys.put("layout/fragment_my_create_reject_0", R.layout.fragment_my_create_reject);
      sKeys.put("layout/fragment_my_create_wait_list_0", R.layout.fragment_my_create_wait_list);
      sKeys.put("layout/fragment_my_resource_bag_0", R.layout.fragment_my_resource_bag);
      sKeys.put("layout/fragment_my_review_0", R.layout.fragment_my_review);
      sKeys.put("layout/fragment_my_task_0", R.layout.fragment_my_task);
      sKeys.put("layout/fragment_personal_center_0", R.layout.fragment_personal_center);
      sKeys.put("layout/fragment_push_stream_0", R.layout.fragment_push_stream);
      sKeys.put("layout/fragment_rebind_0", R.layout.fragment_rebind);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_review_list_0", R.layout.fragment_review_list);
      sKeys.put("layout/fragment_review_task_0", R.layout.fragment_review_task);
      sKeys.put("layout/fragment_secret_0", R.layout.fragment_secret);
      sKeys.put("layout/fragment_storage_0", R.layout.fragment_storage);
      sKeys.put("layout/fragment_task_agree_0", R.layout.fragment_task_agree);
      sKeys.put("layout/fragment_task_book_0", R.layout.fragment_task_book);
      sKeys.put("layout/fragment_task_deal_0", R.layout.fragment_task_deal);
      sKeys.put("layout/fragment_task_deal_list_0", R.layout.fragment_task_deal_list);
      sKeys.put("layout/fragment_task_deal_low_0", R.layout.fragment_task_deal_low);
      sKeys.put("layout/fragment_task_detail_0", R.layout.fragment_task_detail);
      sKeys.put("layout/fragment_task_detail_list_0", R.layout.fragment_task_detail_list);
      sKeys.put("layout/fragment_task_detail_low_0", R.layout.fragment_task_detail_low);
      sKeys.put("layout/fragment_task_reject_0", R.layout.fragment_task_reject);
      sKeys.put("layout/fragment_task_submit_0", R.layout.fragment_task_submit);
      sKeys.put("layout/fragment_unbind_0", R.layout.fragment_unbind);
      sKeys.put("layout/fragment_user_service_0", R.layout.fragment_user_service);
      sKeys.put("layout/fragment_video_control_0", R.layout.fragment_video_control);
      sKeys.put("layout/fragment_wait_perform_0", R.layout.fragment_wait_perform);
      // The key keeps the _1 from the layout name before the _0 suffix, exactly as the case for
      // index 126 compares it.
      sKeys.put("layout/notification_update_1_0", R.layout.notification_update_1);
      sKeys.put("layout/view_chat_panel_0", R.layout.view_chat_panel);
      // Last of the 128 entries. A key added here without a matching put in
      // INTERNAL_LAYOUT_ID_LOOKUP and a case in getDataBinder would let getLayoutId resolve a tag
      // for which getDataBinder still returns null.
      sKeys.put("layout/view_preview_media_0", R.layout.view_preview_media);
    }
  }
}
