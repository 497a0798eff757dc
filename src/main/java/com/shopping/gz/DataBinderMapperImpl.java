/*
 * Turns Android data binding requests for this app's layouts into concrete binding objects, and
 * answers the reverse lookups a DataBinderMapper must support. A request arrives as a resource
 * layout id. The static table turns it into a dense local number from 1 to 86, and the dispatcher
 * picks one of two switch methods by that number. The chosen case checks the root view's tag
 * before building the matching binding class. Tags of the form "layout/<name>_0" tie a view to its
 * layout, and a second table maps those tags back to resource ids. All tables are static and
 * filled once during class initialization, so later calls only read shared state.
 */
package com.shopping.gz;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.shopping.gz.databinding.ActivityAddressBindingImpl;
import com.shopping.gz.databinding.ActivityAmMerchantBindingImpl;
import com.shopping.gz.databinding.ActivityApplyCommentBindingImpl;
import com.shopping.gz.databinding.ActivityApplyMerchantBindingImpl;
import com.shopping.gz.databinding.ActivityApplyMerchantMerchantInfoBindingImpl;
import com.shopping.gz.databinding.ActivityApplyMerchantPersonInfoBindingImpl;
import com.shopping.gz.databinding.ActivityApplyRefundBindingImpl;
import com.shopping.gz.databinding.ActivityBindPhoneBindingImpl;
import com.shopping.gz.databinding.ActivityBrowsePictureBindingImpl;
import com.shopping.gz.databinding.ActivityBusChatListBindingImpl;
import com.shopping.gz.databinding.ActivityCategoryFirstBindingImpl;
import com.shopping.gz.databinding.ActivityCategorySecondBindingImpl;
import com.shopping.gz.databinding.ActivityCategoryThirdBindingImpl;
import com.shopping.gz.databinding.ActivityChangeTelBindingImpl;
import com.shopping.gz.databinding.ActivityChatBindingImpl;
import com.shopping.gz.databinding.ActivityCollectionBindingImpl;
import com.shopping.gz.databinding.ActivityCommentBindingImpl;
import com.shopping.gz.databinding.ActivityCommodityDetailBindingImpl;
import com.shopping.gz.databinding.ActivityEditAddressBindingImpl;
import com.shopping.gz.databinding.ActivityFeedbackBindingImpl;
import com.shopping.gz.databinding.ActivityGuideBindingImpl;
import com.shopping.gz.databinding.ActivityImageViewBindingImpl;
import com.shopping.gz.databinding.ActivityLeaderBoardBindingImpl;
import com.shopping.gz.databinding.ActivityLoginBindingImpl;
import com.shopping.gz.databinding.ActivityMainBindingImpl;
import com.shopping.gz.databinding.ActivityMerchantBindingImpl;
import com.shopping.gz.databinding.ActivityMerchantSearchBindingImpl;
import com.shopping.gz.databinding.ActivityMyMerchantCommodityBindingImpl;
import com.shopping.gz.databinding.ActivityMyOrderBindingImpl;
import com.shopping.gz.databinding.ActivityMyOrderDetailBindingImpl;
import com.shopping.gz.databinding.ActivityMyRefundBindingImpl;
import com.shopping.gz.databinding.ActivityMyRefundDetailBindingImpl;
import com.shopping.gz.databinding.ActivityNewPasswordBindingImpl;
import com.shopping.gz.databinding.ActivityNicknameBindingImpl;
import com.shopping.gz.databinding.ActivityNoticeBindingImpl;
import com.shopping.gz.databinding.ActivityOldPasswordBindingImpl;
import com.shopping.gz.databinding.ActivityOrderCreateBindingImpl;
import com.shopping.gz.databinding.ActivityOrderCreateSingleBindingImpl;
import com.shopping.gz.databinding.ActivityPaySuccessBindingImpl;
import com.shopping.gz.databinding.ActivityRecordBindingImpl;
import com.shopping.gz.databinding.ActivityRegisterBindingImpl;
import com.shopping.gz.databinding.ActivitySearchBindingImpl;
import com.shopping.gz.databinding.ActivitySecurityBindingImpl;
import com.shopping.gz.databinding.ActivitySetPasswordBindingImpl;
import com.shopping.gz.databinding.ActivitySettingBindingImpl;
import com.shopping.gz.databinding.ActivityShareBindingImpl;
import com.shopping.gz.databinding.ActivitySplashBindingImpl;
import com.shopping.gz.databinding.ActivityWalletBindingImpl;
import com.shopping.gz.databinding.ActivityWalletDetailBindingImpl;
import com.shopping.gz.databinding.ActivityWebBindingImpl;
import com.shopping.gz.databinding.ActivityWebLocalBindingImpl;
import com.shopping.gz.databinding.DialogChooseSpecBindingImpl;
import com.shopping.gz.databinding.DialogCommodityParameterBindingImpl;
import com.shopping.gz.databinding.DialogLogisticsBindingImpl;
import com.shopping.gz.databinding.DialogPayBindingImpl;
import com.shopping.gz.databinding.DialogPrivacyBindingImpl;
import com.shopping.gz.databinding.DialogRecordEditBindingImpl;
import com.shopping.gz.databinding.DialogRefundTypeBindingImpl;
import com.shopping.gz.databinding.DialogServiceBindingImpl;
import com.shopping.gz.databinding.DialogShareBindingImpl;
import com.shopping.gz.databinding.DialogShareMyMerchantBindingImpl;
import com.shopping.gz.databinding.EmptySearchBindingImpl;
import com.shopping.gz.databinding.EmptyShoppingCarBindingImpl;
import com.shopping.gz.databinding.FragmentCategoryBindingImpl;
import com.shopping.gz.databinding.FragmentCategorySecondBindingImpl;
import com.shopping.gz.databinding.FragmentCollectionCommodityBindingImpl;
import com.shopping.gz.databinding.FragmentCollectionMerchantBindingImpl;
import com.shopping.gz.databinding.FragmentDiscoverBindingImpl;
import com.shopping.gz.databinding.FragmentDiscoverTwoLayoutBindingImpl;
import com.shopping.gz.databinding.FragmentHomeBindingImpl;
import com.shopping.gz.databinding.FragmentMerchantAllCommodityBindingImpl;
import com.shopping.gz.databinding.FragmentMerchantCategoryBindingImpl;
import com.shopping.gz.databinding.FragmentMerchantHomeBindingImpl;
import com.shopping.gz.databinding.FragmentMineBindingImpl;
import com.shopping.gz.databinding.FragmentMyOrderBindingImpl;
import com.shopping.gz.databinding.FragmentNoticeMessageBindingImpl;
import com.shopping.gz.databinding.FragmentNoticeSystemBindingImpl;
import com.shopping.gz.databinding.FragmentSearchHistoryBindingImpl;
import com.shopping.gz.databinding.FragmentSearchResultCommodityBindingImpl;
import com.shopping.gz.databinding.FragmentSearchResultMerchantBindingImpl;
import com.shopping.gz.databinding.FragmentShoppingCarBindingImpl;
import com.shopping.gz.databinding.ItemBrowsePictureBindingImpl;
import com.shopping.gz.databinding.ItemMyOrderBindingImpl;
import com.shopping.gz.databinding.ItemNoticeMessageBindingImpl;
import com.shopping.gz.databinding.ItemNoticeSystemBindingImpl;
import com.shopping.gz.databinding.ItemOrderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each override answers one question from the DataBinderMapper contract: build a binding for a
 * layout id, map a tag to a layout id, name a binding id, or list further mappers. A null or 0
 * result means this mapper has no answer for that input, so other code can try elsewhere without
 * an exception being raised.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids are dense, start at 1 and rise by one in the same order as the imports and table
   * entries. Zero is kept free on purpose: SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder reads 0 as "not one of these layouts". Any renumbering must keep every id
   * between 1 and 86 unique and on the correct side of the split at 50 that the dispatcher uses.
   */
  private static final int LAYOUT_ACTIVITYADDRESS = 1;

  private static final int LAYOUT_ACTIVITYAMMERCHANT = 2;

  private static final int LAYOUT_ACTIVITYAPPLYCOMMENT = 3;

  private static final int LAYOUT_ACTIVITYAPPLYMERCHANT = 4;

  private static final int LAYOUT_ACTIVITYAPPLYMERCHANTMERCHANTINFO = 5;

  private static final int LAYOUT_ACTIVITYAPPLYMERCHANTPERSONINFO = 6;

  private static final int LAYOUT_ACTIVITYAPPLYREFUND = 7;

  private static final int LAYOUT_ACTIVITYBINDPHONE = 8;

  private static final int LAYOUT_ACTIVITYBROWSEPICTURE = 9;

  private static final int LAYOUT_ACTIVITYBUSCHATLIST = 10;

  private static final int LAYOUT_ACTIVITYCATEGORYFIRST = 11;

  private static final int LAYOUT_ACTIVITYCATEGORYSECOND = 12;

  private static final int LAYOUT_ACTIVITYCATEGORYTHIRD = 13;

  private static final int LAYOUT_ACTIVITYCHANGETEL = 14;

  private static final int LAYOUT_ACTIVITYCHAT = 15;

  private static final int LAYOUT_ACTIVITYCOLLECTION = 16;

  private static final int LAYOUT_ACTIVITYCOMMENT = 17;

  private static final int LAYOUT_ACTIVITYCOMMODITYDETAIL = 18;

  private static final int LAYOUT_ACTIVITYEDITADDRESS = 19;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 20;

  private static final int LAYOUT_ACTIVITYGUIDE = 21;

  private static final int LAYOUT_ACTIVITYIMAGEVIEW = 22;

  private static final int LAYOUT_ACTIVITYLEADERBOARD = 23;

  /**
   * Ids in this run are only compared in switch cases and never used as array indexes, so their
   * exact values matter only for uniqueness and for which half of the range they fall in.
   */
  private static final int LAYOUT_ACTIVITYLOGIN = 24;

  private static final int LAYOUT_ACTIVITYMAIN = 25;

  private static final int LAYOUT_ACTIVITYMERCHANT = 26;

  private static final int LAYOUT_ACTIVITYMERCHANTSEARCH = 27;

  private static final int LAYOUT_ACTIVITYMYMERCHANTCOMMODITY = 28;

  private static final int LAYOUT_ACTIVITYMYORDER = 29;

  private static final int LAYOUT_ACTIVITYMYORDERDETAIL = 30;

  private static final int LAYOUT_ACTIVITYMYREFUND = 31;

  private static final int LAYOUT_ACTIVITYMYREFUNDDETAIL = 32;

  private static final int LAYOUT_ACTIVITYNEWPASSWORD = 33;

  private static final int LAYOUT_ACTIVITYNICKNAME = 34;

  private static final int LAYOUT_ACTIVITYNOTICE = 35;

  private static final int LAYOUT_ACTIVITYOLDPASSWORD = 36;

  private static final int LAYOUT_ACTIVITYORDERCREATE = 37;

  private static final int LAYOUT_ACTIVITYORDERCREATESINGLE = 38;

  private static final int LAYOUT_ACTIVITYPAYSUCCESS = 39;

  private static final int LAYOUT_ACTIVITYRECORD = 40;

  private static final int LAYOUT_ACTIVITYREGISTER = 41;

  private static final int LAYOUT_ACTIVITYSEARCH = 42;

  private static final int LAYOUT_ACTIVITYSECURITY = 43;

  private static final int LAYOUT_ACTIVITYSETPASSWORD = 44;

  private static final int LAYOUT_ACTIVITYSETTING = 45;

  private static final int LAYOUT_ACTIVITYSHARE = 46;

  private static final int LAYOUT_ACTIVITYSPLASH = 47;

  private static final int LAYOUT_ACTIVITYWALLET = 48;

  private static final int LAYOUT_ACTIVITYWALLETDETAIL = 49;

  /**
   * 50 is the highest local id served by internalGetViewDataBinding0, since (50 - 1) / 50 = 0 in
   * integer division.
   */
  private static final int LAYOUT_ACTIVITYWEB = 50;

  /**
   * 51 is the first id handled by internalGetViewDataBinding1, because (51 - 1) / 50 = 1. Moving a
   * layout across this boundary also means moving its case to the other method; otherwise the
   * dispatcher sends it to a switch with no matching case and the result is null.
   */
  private static final int LAYOUT_ACTIVITYWEBLOCAL = 51;

  /**
   * Dialog, empty-state, fragment and item layouts all sit above 50, so every one of them is built
   * by the second switch method.
   */
  private static final int LAYOUT_DIALOGCHOOSESPEC = 52;

  private static final int LAYOUT_DIALOGCOMMODITYPARAMETER = 53;

  private static final int LAYOUT_DIALOGLOGISTICS = 54;

  private static final int LAYOUT_DIALOGPAY = 55;

  private static final int LAYOUT_DIALOGPRIVACY = 56;

  private static final int LAYOUT_DIALOGRECORDEDIT = 57;

  private static final int LAYOUT_DIALOGREFUNDTYPE = 58;

  private static final int LAYOUT_DIALOGSERVICE = 59;

  private static final int LAYOUT_DIALOGSHARE = 60;

  private static final int LAYOUT_DIALOGSHAREMYMERCHANT = 61;

  private static final int LAYOUT_EMPTYSEARCH = 62;

  private static final int LAYOUT_EMPTYSHOPPINGCAR = 63;

  private static final int LAYOUT_FRAGMENTCATEGORY = 64;

  private static final int LAYOUT_FRAGMENTCATEGORYSECOND = 65;

  private static final int LAYOUT_FRAGMENTCOLLECTIONCOMMODITY = 66;

  private static final int LAYOUT_FRAGMENTCOLLECTIONMERCHANT = 67;

  private static final int LAYOUT_FRAGMENTDISCOVER = 68;

  private static final int LAYOUT_FRAGMENTDISCOVERTWOLAYOUT = 69;

  private static final int LAYOUT_FRAGMENTHOME = 70;

  private static final int LAYOUT_FRAGMENTMERCHANTALLCOMMODITY = 71;

  private static final int LAYOUT_FRAGMENTMERCHANTCATEGORY = 72;

  private static final int LAYOUT_FRAGMENTMERCHANTHOME = 73;

  private static final int LAYOUT_FRAGMENTMINE = 74;

  private static final int LAYOUT_FRAGMENTMYORDER = 75;

  private static final int LAYOUT_FRAGMENTNOTICEMESSAGE = 76;

  private static final int LAYOUT_FRAGMENTNOTICESYSTEM = 77;

  private static final int LAYOUT_FRAGMENTSEARCHHISTORY = 78;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTCOMMODITY = 79;

  private static final int LAYOUT_FRAGMENTSEARCHRESULTMERCHANT = 80;

  private static final int LAYOUT_FRAGMENTSHOPPINGCAR = 81;

  private static final int LAYOUT_ITEMBROWSEPICTURE = 82;

  private static final int LAYOUT_ITEMMYORDER = 83;

  private static final int LAYOUT_ITEMNOTICEMESSAGE = 84;

  private static final int LAYOUT_ITEMNOTICESYSTEM = 85;

  /**
   * 86 is the highest local id, and (86 - 1) / 50 = 1. The second switch therefore covers 36 ids,
   * from 51 to 86, while the first covers 50. Adding layout 101 or above would give a quotient of
   * 2, which the dispatcher has no case for.
   */
  private static final int LAYOUT_ITEMORDER = 86;

  /**
   * Resource layout ids are not small or contiguous, so this table maps each one to the dense
   * local id that the dispatcher can split by range. The capacity of 86 equals the number of puts
   * in the static block, so the array does not need to grow while it is filled. A layout id that
   * was never put, such as one belonging to another module, reads back as 0.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(86);

  static {
    // Runs once when the class is initialized, before any method of an instance can read the
    // table. Each R.layout id must be put once only, because a second put with the same key
    // replaces the earlier local id instead of adding one. The order of the puts does not affect
    // lookups, since SparseIntArray keeps its keys sorted and searches them by binary search.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_address, LAYOUT_ACTIVITYADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_am_merchant, LAYOUT_ACTIVITYAMMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_comment, LAYOUT_ACTIVITYAPPLYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_merchant, LAYOUT_ACTIVITYAPPLYMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_merchant_merchant_info, LAYOUT_ACTIVITYAPPLYMERCHANTMERCHANTINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_merchant_person_info, LAYOUT_ACTIVITYAPPLYMERCHANTPERSONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_apply_refund, LAYOUT_ACTIVITYAPPLYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bind_phone, LAYOUT_ACTIVITYBINDPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_browse_picture, LAYOUT_ACTIVITYBROWSEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bus_chat_list, LAYOUT_ACTIVITYBUSCHATLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_first, LAYOUT_ACTIVITYCATEGORYFIRST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_second, LAYOUT_ACTIVITYCATEGORYSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_third, LAYOUT_ACTIVITYCATEGORYTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_change_tel, LAYOUT_ACTIVITYCHANGETEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_chat, LAYOUT_ACTIVITYCHAT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_collection, LAYOUT_ACTIVITYCOLLECTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_commodity_detail, LAYOUT_ACTIVITYCOMMODITYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_edit_address, LAYOUT_ACTIVITYEDITADDRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_image_view, LAYOUT_ACTIVITYIMAGEVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_leader_board, LAYOUT_ACTIVITYLEADERBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant, LAYOUT_ACTIVITYMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_merchant_search, LAYOUT_ACTIVITYMERCHANTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_merchant_commodity, LAYOUT_ACTIVITYMYMERCHANTCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order, LAYOUT_ACTIVITYMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_order_detail, LAYOUT_ACTIVITYMYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_refund, LAYOUT_ACTIVITYMYREFUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_refund_detail, LAYOUT_ACTIVITYMYREFUNDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_password, LAYOUT_ACTIVITYNEWPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_notice, LAYOUT_ACTIVITYNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_old_password, LAYOUT_ACTIVITYOLDPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_create, LAYOUT_ACTIVITYORDERCREATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_create_single, LAYOUT_ACTIVITYORDERCREATESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pay_success, LAYOUT_ACTIVITYPAYSUCCESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_record, LAYOUT_ACTIVITYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_register, LAYOUT_ACTIVITYREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_security, LAYOUT_ACTIVITYSECURITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_set_password, LAYOUT_ACTIVITYSETPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_share, LAYOUT_ACTIVITYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet, LAYOUT_ACTIVITYWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wallet_detail, LAYOUT_ACTIVITYWALLETDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web, LAYOUT_ACTIVITYWEB);
    // Last activity layout, mapped to local id 51, so it is the first entry served by the second
    // switch rather than the first.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_local, LAYOUT_ACTIVITYWEBLOCAL);
    // Dialog layouts continue the numbering at 52. Only the local id decides which switch method
    // builds them; the R.layout value is never compared with the split.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_choose_spec, LAYOUT_DIALOGCHOOSESPEC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_commodity_parameter, LAYOUT_DIALOGCOMMODITYPARAMETER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_logistics, LAYOUT_DIALOGLOGISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay, LAYOUT_DIALOGPAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_privacy, LAYOUT_DIALOGPRIVACY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_record_edit, LAYOUT_DIALOGRECORDEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_refund_type, LAYOUT_DIALOGREFUNDTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_service, LAYOUT_DIALOGSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share, LAYOUT_DIALOGSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_share_my_merchant, LAYOUT_DIALOGSHAREMYMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_search, LAYOUT_EMPTYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_shopping_car, LAYOUT_EMPTYSHOPPINGCAR);
    // Fragment layouts take local ids 64 to 81, all inside the second method's range.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category_second, LAYOUT_FRAGMENTCATEGORYSECOND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_commodity, LAYOUT_FRAGMENTCOLLECTIONCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_collection_merchant, LAYOUT_FRAGMENTCOLLECTIONMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_discover_two_layout, LAYOUT_FRAGMENTDISCOVERTWOLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_all_commodity, LAYOUT_FRAGMENTMERCHANTALLCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_category, LAYOUT_FRAGMENTMERCHANTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_merchant_home, LAYOUT_FRAGMENTMERCHANTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_order, LAYOUT_FRAGMENTMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_message, LAYOUT_FRAGMENTNOTICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notice_system, LAYOUT_FRAGMENTNOTICESYSTEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_history, LAYOUT_FRAGMENTSEARCHHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result_commodity, LAYOUT_FRAGMENTSEARCHRESULTCOMMODITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search_result_merchant, LAYOUT_FRAGMENTSEARCHRESULTMERCHANT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_shopping_car, LAYOUT_FRAGMENTSHOPPINGCAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_browse_picture, LAYOUT_ITEMBROWSEPICTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_order, LAYOUT_ITEMMYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_message, LAYOUT_ITEMNOTICEMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notice_system, LAYOUT_ITEMNOTICESYSTEM);
    // Final entry, local id 86. After this put the table holds 86 keys, matching its initial
    // capacity.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
  }

  /**
   * Builds the binding for local ids 1 to 50. Each case compares the tag with the one string that
   * layout's root view must carry, then constructs the matching BindingImpl with the given
   * component and view. A different tag raises IllegalArgumentException naming the expected layout
   * and the tag received, so a view from another layout is never bound with the wrong class.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // When called from getDataBinder, internalId is already known to lie between 1 and 50, so
    // every value that arrives this way has a case below.
    switch(internalId) {
      case  LAYOUT_ACTIVITYADDRESS: {
        // The string literal is the receiver of equals, so a null tag would compare false and
        // reach the throw instead of raising NullPointerException. getDataBinder rejects a null
        // tag before calling here anyway.
        if ("layout/activity_address_0".equals(tag)) {
          return new ActivityAddressBindingImpl(component, view);
        }
        // The message embeds the tag as received. For example, a view tagged
        // "layout/activity_login_0" arriving under this case reports that exact string, which
        // shows which layout the view actually came from.
        throw new IllegalArgumentException("The tag for activity_address is invalid. Received: " + tag);
      }
      // Every case follows the same three-step shape: compare the tag, construct on match, throw
      // on mismatch. None of them falls through to the next case, because each branch ends in
      // either return or throw.
      case  LAYOUT_ACTIVITYAMMERCHANT: {
        if ("layout/activity_am_merchant_0".equals(tag)) {
          return new ActivityAmMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_am_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYCOMMENT: {
        if ("layout/activity_apply_comment_0".equals(tag)) {
          return new ActivityApplyCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYMERCHANT: {
        if ("layout/activity_apply_merchant_0".equals(tag)) {
          return new ActivityApplyMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYMERCHANTMERCHANTINFO: {
        if ("layout/activity_apply_merchant_merchant_info_0".equals(tag)) {
          return new ActivityApplyMerchantMerchantInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_merchant_merchant_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYMERCHANTPERSONINFO: {
        if ("layout/activity_apply_merchant_person_info_0".equals(tag)) {
          return new ActivityApplyMerchantPersonInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_merchant_person_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAPPLYREFUND: {
        if ("layout/activity_apply_refund_0".equals(tag)) {
          return new ActivityApplyRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_apply_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBINDPHONE: {
        if ("layout/activity_bind_phone_0".equals(tag)) {
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBROWSEPICTURE: {
        if ("layout/activity_browse_picture_0".equals(tag)) {
          return new ActivityBrowsePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBUSCHATLIST: {
        if ("layout/activity_bus_chat_list_0".equals(tag)) {
          return new ActivityBusChatListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bus_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYFIRST: {
        if ("layout/activity_category_first_0".equals(tag)) {
          return new ActivityCategoryFirstBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_first is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYSECOND: {
        if ("layout/activity_category_second_0".equals(tag)) {
          return new ActivityCategorySecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_second is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCATEGORYTHIRD: {
        if ("layout/activity_category_third_0".equals(tag)) {
          return new ActivityCategoryThirdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_category_third is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGETEL: {
        if ("layout/activity_change_tel_0".equals(tag)) {
          return new ActivityChangeTelBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_change_tel is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHAT: {
        if ("layout/activity_chat_0".equals(tag)) {
          return new ActivityChatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_chat is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOLLECTION: {
        if ("layout/activity_collection_0".equals(tag)) {
          return new ActivityCollectionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_collection is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMENT: {
        if ("layout/activity_comment_0".equals(tag)) {
          return new ActivityCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMMODITYDETAIL: {
        if ("layout/activity_commodity_detail_0".equals(tag)) {
          return new ActivityCommodityDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_commodity_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYEDITADDRESS: {
        if ("layout/activity_edit_address_0".equals(tag)) {
          return new ActivityEditAddressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new ActivityFeedbackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYIMAGEVIEW: {
        if ("layout/activity_image_view_0".equals(tag)) {
          return new ActivityImageViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_image_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLEADERBOARD: {
        if ("layout/activity_leader_board_0".equals(tag)) {
          return new ActivityLeaderBoardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_leader_board is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // The tag check depends on the name only, so two layouts whose names differ by a suffix,
      // such as activity_merchant and activity_merchant_search, still need and get separate cases
      // and separate strings.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANT: {
        if ("layout/activity_merchant_0".equals(tag)) {
          return new ActivityMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMERCHANTSEARCH: {
        if ("layout/activity_merchant_search_0".equals(tag)) {
          return new ActivityMerchantSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_merchant_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYMERCHANTCOMMODITY: {
        if ("layout/activity_my_merchant_commodity_0".equals(tag)) {
          return new ActivityMyMerchantCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_merchant_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDER: {
        if ("layout/activity_my_order_0".equals(tag)) {
          return new ActivityMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYORDERDETAIL: {
        if ("layout/activity_my_order_detail_0".equals(tag)) {
          return new ActivityMyOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREFUND: {
        if ("layout/activity_my_refund_0".equals(tag)) {
          return new ActivityMyRefundBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_refund is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYREFUNDDETAIL: {
        if ("layout/activity_my_refund_detail_0".equals(tag)) {
          return new ActivityMyRefundDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_refund_detail is invalid. Received: " + tag);
      }
      // Layouts with similar names, such as the new, old and set password screens, each map to
      // their own binding class. A tag from one of them arriving here is rejected rather than
      // accepted as a near match.
      case  LAYOUT_ACTIVITYNEWPASSWORD: {
        if ("layout/activity_new_password_0".equals(tag)) {
          return new ActivityNewPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNICKNAME: {
        if ("layout/activity_nickname_0".equals(tag)) {
          return new ActivityNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNOTICE: {
        if ("layout/activity_notice_0".equals(tag)) {
          return new ActivityNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOLDPASSWORD: {
        if ("layout/activity_old_password_0".equals(tag)) {
          return new ActivityOldPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_old_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCREATE: {
        if ("layout/activity_order_create_0".equals(tag)) {
          return new ActivityOrderCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_create is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCREATESINGLE: {
        if ("layout/activity_order_create_single_0".equals(tag)) {
          return new ActivityOrderCreateSingleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_create_single is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYSUCCESS: {
        if ("layout/activity_pay_success_0".equals(tag)) {
          return new ActivityPaySuccessBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_pay_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECORD: {
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYREGISTER: {
        if ("layout/activity_register_0".equals(tag)) {
          return new ActivityRegisterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_register is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSECURITY: {
        if ("layout/activity_security_0".equals(tag)) {
          return new ActivitySecurityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_security is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETPASSWORD: {
        if ("layout/activity_set_password_0".equals(tag)) {
          return new ActivitySetPasswordBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_set_password is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTING: {
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSHARE: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(tag)) {
          return new ActivitySplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLET: {
        if ("layout/activity_wallet_0".equals(tag)) {
          return new ActivityWalletBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWALLETDETAIL: {
        if ("layout/activity_wallet_detail_0".equals(tag)) {
          return new ActivityWalletDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wallet_detail is invalid. Received: " + tag);
      }
      // Final case of this method, for local id 50. It is the top of the range that the
      // dispatcher's quotient of 0 selects.
      case  LAYOUT_ACTIVITYWEB: {
        if ("layout/activity_web_0".equals(tag)) {
          return new ActivityWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web is invalid. Received: " + tag);
      }
    }
    // Reached only for an id that has no case here. From getDataBinder this cannot happen for ids
    // 1 to 50, but a call with any other id returns null, which the public method passes on as "no
    // binding".
    return null;
  }

  /**
   * Builds the binding for local ids 51 to 86 using the same tag check and the same exception on
   * mismatch as the first method. The work is split into two methods only by local id range; the
   * dispatcher computes which one to call, so a case must live in the method whose range contains
   * its id.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    // Ids 1 to 50 match no case here and would return null if passed in directly. getDataBinder
    // never passes them, because their quotient is 0.
    switch(internalId) {
      case  LAYOUT_ACTIVITYWEBLOCAL: {
        // Same pattern as the first method: the literal receives equals, so the comparison is
        // null-tolerant, and only an exact match constructs the binding.
        if ("layout/activity_web_local_0".equals(tag)) {
          return new ActivityWebLocalBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_local is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCHOOSESPEC: {
        if ("layout/dialog_choose_spec_0".equals(tag)) {
          return new DialogChooseSpecBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_choose_spec is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGCOMMODITYPARAMETER: {
        if ("layout/dialog_commodity_parameter_0".equals(tag)) {
          return new DialogCommodityParameterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_commodity_parameter is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLOGISTICS: {
        if ("layout/dialog_logistics_0".equals(tag)) {
          return new DialogLogisticsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_logistics is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPAY: {
        if ("layout/dialog_pay_0".equals(tag)) {
          return new DialogPayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_pay is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGPRIVACY: {
        if ("layout/dialog_privacy_0".equals(tag)) {
          return new DialogPrivacyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECORDEDIT: {
        if ("layout/dialog_record_edit_0".equals(tag)) {
          return new DialogRecordEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_record_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGREFUNDTYPE: {
        if ("layout/dialog_refund_type_0".equals(tag)) {
          return new DialogRefundTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_refund_type is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSERVICE: {
        if ("layout/dialog_service_0".equals(tag)) {
          return new DialogServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_service is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHARE: {
        if ("layout/dialog_share_0".equals(tag)) {
          return new DialogShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSHAREMYMERCHANT: {
        if ("layout/dialog_share_my_merchant_0".equals(tag)) {
          return new DialogShareMyMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_my_merchant is invalid. Received: " + tag);
      }
      // Empty-state layouts are bound the same way as screens. Their root views need the matching
      // "_0" tag like any other layout here, or the case throws.
      case  LAYOUT_EMPTYSEARCH: {
        if ("layout/empty_search_0".equals(tag)) {
          return new EmptySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_search is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYSHOPPINGCAR: {
        if ("layout/empty_shopping_car_0".equals(tag)) {
          return new EmptyShoppingCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_shopping_car is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORY: {
        if ("layout/fragment_category_0".equals(tag)) {
          return new FragmentCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCATEGORYSECOND: {
        if ("layout/fragment_category_second_0".equals(tag)) {
          return new FragmentCategorySecondBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_category_second is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONCOMMODITY: {
        if ("layout/fragment_collection_commodity_0".equals(tag)) {
          return new FragmentCollectionCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOLLECTIONMERCHANT: {
        if ("layout/fragment_collection_merchant_0".equals(tag)) {
          return new FragmentCollectionMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVER: {
        if ("layout/fragment_discover_0".equals(tag)) {
          return new FragmentDiscoverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTDISCOVERTWOLAYOUT: {
        if ("layout/fragment_discover_two_layout_0".equals(tag)) {
          return new FragmentDiscoverTwoLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_discover_two_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERCHANTALLCOMMODITY: {
        if ("layout/fragment_merchant_all_commodity_0".equals(tag)) {
          return new FragmentMerchantAllCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchant_all_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERCHANTCATEGORY: {
        if ("layout/fragment_merchant_category_0".equals(tag)) {
          return new FragmentMerchantCategoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchant_category is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMERCHANTHOME: {
        if ("layout/fragment_merchant_home_0".equals(tag)) {
          return new FragmentMerchantHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_merchant_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMYORDER: {
        if ("layout/fragment_my_order_0".equals(tag)) {
          return new FragmentMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICEMESSAGE: {
        if ("layout/fragment_notice_message_0".equals(tag)) {
          return new FragmentNoticeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_message is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTNOTICESYSTEM: {
        if ("layout/fragment_notice_system_0".equals(tag)) {
          return new FragmentNoticeSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notice_system is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHHISTORY: {
        if ("layout/fragment_search_history_0".equals(tag)) {
          return new FragmentSearchHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_history is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTCOMMODITY: {
        if ("layout/fragment_search_result_commodity_0".equals(tag)) {
          return new FragmentSearchResultCommodityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_commodity is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCHRESULTMERCHANT: {
        if ("layout/fragment_search_result_merchant_0".equals(tag)) {
          return new FragmentSearchResultMerchantBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_result_merchant is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSHOPPINGCAR: {
        if ("layout/fragment_shopping_car_0".equals(tag)) {
          return new FragmentShoppingCarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_car is invalid. Received: " + tag);
      }
      // Item layouts, local ids 82 to 86, get a fresh binding object on each call; no binding is
      // cached or reused by this class.
      case  LAYOUT_ITEMBROWSEPICTURE: {
        if ("layout/item_browse_picture_0".equals(tag)) {
          return new ItemBrowsePictureBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_browse_picture is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYORDER: {
        if ("layout/item_my_order_0".equals(tag)) {
          return new ItemMyOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICEMESSAGE: {
        if ("layout/item_notice_message_0".equals(tag)) {
          return new ItemNoticeMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNOTICESYSTEM: {
        if ("layout/item_notice_system_0".equals(tag)) {
          return new ItemNoticeSystemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_notice_system is invalid. Received: " + tag);
      }
      // Last case overall, for local id 86. Its tag string must stay identical to the matching key
      // in InnerLayoutIdLookup, or a tag that getLayoutId accepts would be rejected here.
      case  LAYOUT_ITEMORDER: {
        if ("layout/item_order_0".equals(tag)) {
          return new ItemOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
      }
    }
    // Falls back to null for ids outside 51 to 86, mirroring the first method.
    return null;
  }

  /**
   * Works in three steps: resource id to local id, tag presence check, then dispatch by range.
   * Example: local id 18 gives (18 - 1) / 50 = 0 and is built by the first method; local id 70
   * gives 69 / 50 = 1 and goes to the second. An unknown layout id returns null without the view
   * being read at all.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A miss returns 0 rather than throwing, so layouts from other modules pass through quietly
    // and yield null at the end.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Ids start at 1, so a positive value means the layout belongs to this table. Because no entry
    // is 0 or negative, only absent keys fail this test.
    if(localizedLayoutId > 0) {
      // The tag is read only for known layouts. A view from another layout with no tag therefore
      // returns null here instead of raising an exception.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root has no tag cannot be matched to a binding class, so it fails
        // with RuntimeException before either switch runs. A non-null but wrong tag fails later,
        // inside the chosen case, with IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // Integer division by 50 turns ids 1 to 50 into 0 and ids 51 to 86 into 1. Subtracting 1
      // first keeps id 50 in the first group, since 50 / 50 would otherwise give 1.
      switch((localizedLayoutId-1)/50) {
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, or for a quotient with no case here, which would need a
    // local id above 100.
    return null;
  }

  /**
   * Overload for a layout whose binding spans several root views. It validates the input the same
   * way, but every path ends in null or an exception, so none of this class's layouts is built
   * from a view array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is only read when at
    // least one element exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same table and the same positive-id test as the single-view overload.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. A null element at index 0 would fail on getTag
      // before the tag check could run.
      final Object tag = views[0].getTag();
      if(tag == null) {
        // A known layout whose first view lacks a tag raises the same RuntimeException as the
        // single-view path.
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path that gets this far returns null, whether or not the layout id was known.
    return null;
  }

  /**
   * Reverse lookup from a root view tag to its resource layout id. For example,
   * "layout/item_order_0" yields R.layout.item_order. A null or unknown tag gives 0, which callers
   * read as "not a layout of this mapper".
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns early, so the HashMap is never queried with a null key.
    if (tag == null) {
      return 0;
    }
    // The first call here triggers InnerLayoutIdLookup's initialization, so the 86-entry map is
    // built only when a tag lookup is first needed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives null, which must become 0 before being returned as an int; unboxing a
    // null Integer directly would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a numeric binding id to its name. Ids 0 and 1 give "_all" and "presenter"; any other id
   * gives null, because SparseArray.get returns null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first access initializes InnerBrLookup. Later calls only read the two stored entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the other mappers to consult for layouts not in this table. A new list with new mapper
   * instances is built on each call, so callers may change the list without affecting this class.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below, so the list does not need to grow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper from another library package. Its own layouts are resolved by that class, not by the
    // tables here.
    result.add(new com.zalbenor.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the binding id names in a nested class so the map is only built on first use. Java
   * initializes a class once, under the JVM's initialization lock, so concurrent first calls see
   * the same fully filled array.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 2 matches the two entries put below.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      // Key 0 stands for the "_all" entry. Keys are expected to be dense from 0, so a new name
      // would take key 2.
      sKeys.put(0, "_all");
      sKeys.put(1, "presenter");
    }
  }

  /**
   * Builds the tag-to-layout map lazily on first use of getLayoutId, using the same
   * class-initialization guarantee as InnerBrLookup.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 86 up to a 128-slot table, whose resize threshold
     * is 128 × 0.75 = 96. All 86 entries therefore fit without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(86);

    static {
      // Each key must match, character for character, the literal in the corresponding switch
      // case. The "_0" suffix is part of the tag, so "layout/activity_address" without it would
      // miss and give 0.
      sKeys.put("layout/activity_address_0", R.layout.activity_address);
      sKeys.put("layout/activity_am_merchant_0", R.layout.activity_am_merchant);
      sKeys.put("layout/activity_apply_comment_0", R.layout.activity_apply_comment);
      sKeys.put("layout/activity_apply_merchant_0", R.layout.activity_apply_merchant);
      sKeys.put("layout/activity_apply_merchant_merchant_info_0", R.layout.activity_apply_merchant_merchant_info);
      sKeys.put("layout/activity_apply_merchant_person_info_0", R.layout.activity_apply_merchant_person_info);
      sKeys.put("layout/activity_apply_refund_0", R.layout.activity_apply_refund);
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_browse_picture_0", R.layout.activity_browse_picture);
      sKeys.put("layout/activity_bus_chat_list_0", R.layout.activity_bus_chat_list);
      sKeys.put("layout/activity_category_first_0", R.layout.activity_category_first);
      sKeys.put("layout/activity_category_second_0", R.layout.activity_category_second);
      sKeys.put("layout/activity_category_third_0", R.layout.activity_category_third);
      sKeys.put("layout/activity_change_tel_0", R.layout.activity_change_tel);
      sKeys.put("layout/activity_chat_0", R.layout.activity_chat);
      sKeys.put("layout/activity_collection_0", R.layout.activity_collection);
      sKeys.put("layout/activity_comment_0", R.layout.activity_comment);
      sKeys.put("layout/activity_commodity_detail_0", R.layout.activity_commodity_detail);
      sKeys.put("layout/activity_edit_address_0", R.layout.activity_edit_address);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_image_view_0", R.layout.activity_image_view);
      sKeys.put("layout/activity_leader_board_0", R.layout.activity_leader_board);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_merchant_0", R.layout.activity_merchant);
      sKeys.put("layout/activity_merchant_search_0", R.layout.activity_merchant_search);
      sKeys.put("layout/activity_my_merchant_commodity_0", R.layout.activity_my_merchant_commodity);
      sKeys.put("layout/activity_my_order_0", R.layout.activity_my_order);
      sKeys.put("layout/activity_my_order_detail_0", R.layout.activity_my_order_detail);
      sKeys.put("layout/activity_my_refund_0", R.layout.activity_my_refund);
      sKeys.put("layout/activity_my_refund_detail_0", R.layout.activity_my_refund_detail);
      sKeys.put("layout/activity_new_password_0", R.layout.activity_new_password);
      sKeys.put("layout/activity_nickname_0", R.layout.activity_nickname);
      sKeys.put("layout/activity_notice_0", R.layout.activity_notice);
      sKeys.put("layout/activity_old_password_0", R.layout.activity_old_password);
      sKeys.put("layout/activity_order_create_0", R.layout.activity_order_create);
      sKeys.put("layout/activity_order_create_single_0", R.layout.activity_order_create_single);
      sKeys.put("layout/activity_pay_success_0", R.layout.activity_pay_success);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_register_0", R.layout.activity_register);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_security_0", R.layout.activity_security);
      sKeys.put("layout/activity_set_password_0", R.layout.activity_set_password);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_share_0", R.layout.activity_share);
      sKeys.put("layout/activity_splash_0", R.layout.activity_splash);
      sKeys.put("layout/activity_wallet_0", R.layout.activity_wallet);
      sKeys.put("layout/activity_wallet_detail_0", R.layout.activity_wallet_detail);
      // Entries are put in the same order as the local ids, though a HashMap ignores insertion
      // order; only the key strings and their values matter.
      sKeys.put("layout/activity_web_0", R.layout.activity_web);
      sKeys.put("layout/activity_web_local_0", R.layout.activity_web_local);
      sKeys.put("layout/dialog_choose_spec_0", R.layout.dialog_choose_spec);
      sKeys.put("layout/dialog_commodity_parameter_0", R.layout.dialog_commodity_parameter);
      sKeys.put("layout/dialog_logistics_0", R.layout.dialog_logistics);
      sKeys.put("layout/dialog_pay_0", R.layout.dialog_pay);
      sKeys.put("layout/dialog_privacy_0", R.layout.dialog_privacy);
      sKeys.put("layout/dialog_record_edit_0", R.layout.dialog_record_edit);
      sKeys.put("layout/dialog_refund_type_0", R.layout.dialog_refund_type);
      sKeys.put("layout/dialog_service_0", R.layout.dialog_service);
      sKeys.put("layout/dialog_share_0", R.layout.dialog_share);
      sKeys.put("layout/dialog_share_my_merchant_0", R.layout.dialog_share_my_merchant);
      sKeys.put("layout/empty_search_0", R.layout.empty_search);
      sKeys.put("layout/empty_shopping_car_0", R.layout.empty_shopping_car);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_category_second_0", R.layout.fragment_category_second);
      sKeys.put("layout/fragment_collection_commodity_0", R.layout.fragment_collection_commodity);
      sKeys.put("layout/fragment_collection_merchant_0", R.layout.fragment_collection_merchant);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_discover_two_layout_0", R.layout.fragment_discover_two_layout);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_merchant_all_commodity_0", R.layout.fragment_merchant_all_commodity);
      sKeys.put("layout/fragment_merchant_category_0", R.layout.fragment_merchant_category);
      sKeys.put("layout/fragment_merchant_home_0", R.layout.fragment_merchant_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_my_order_0", R.layout.fragment_my_order);
      sKeys.put("layout/fragment_notice_message_0", R.layout.fragment_notice_message);
      sKeys.put("layout/fragment_notice_system_0", R.layout.fragment_notice_system);
      sKeys.put("layout/fragment_search_history_0", R.layout.fragment_search_history);
      sKeys.put("layout/fragment_search_result_commodity_0", R.layout.fragment_search_result_commodity);
      sKeys.put("layout/fragment_search_result_merchant_0", R.layout.fragment_search_result_merchant);
      sKeys.put("layout/fragment_shopping_car_0", R.layout.fragment_shopping_car);
      sKeys.put("layout/item_browse_picture_0", R.layout.item_browse_picture);
      sKeys.put("layout/item_my_order_0", R.layout.item_my_order);
      sKeys.put("layout/item_notice_message_0", R.layout.item_notice_message);
      sKeys.put("layout/item_notice_system_0", R.layout.item_notice_system);
      // Final entry, making 86 keys, one for every layout in INTERNAL_LAYOUT_ID_LOOKUP. A layout
      // added to one table but not the other would make the forward and reverse lookups disagree.
      sKeys.put("layout/item_order_0", R.layout.item_order);
    }
  }
}
