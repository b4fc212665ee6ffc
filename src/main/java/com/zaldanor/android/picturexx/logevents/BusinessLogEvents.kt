/*
 * Groups string constants by feature area: name cards, collection editing and saving, area
 * guidance, numbering bubbles, the referral dialog, reminder-permission prompts, snap tips and
 * collection downloads. The object keeps no state and has no methods. Each constant is a const
 * val, so the Kotlin compiler inlines its value at every use site, and a changed value reaches
 * other modules only after they are recompiled. Code that references a constant receives the
 * string value, not the Kotlin name, and several names differ from their values in prefix or
 * casing.
 */
package com.zaldanor.android.picturexx.logevents

object BusinessLogEvents {
    /**name card**/
    //切换建议名
    const val searchConfirmResultClickCancel = "search_confirm_result_click_cancel"
    /**
     * Pairs with the cancel key above, and both share the search_confirm_result_click prefix, so
     * only the last word tells them apart.
     */
    const val searchConfirmResultClickConfirm = "search_confirm_result_click_confirm"

    const val clickAddCollection = "click_add_collection"
    const val clickEditCollection = "click_edit_collection"
    /**
     * Unlike its camelCase neighbours, this name keeps the snake_case spelling of its own value.
     */
    const val collection_edit_click_save = "collection_edit_click_save"

    const val searchNameOpen = "search_name_open"
    const val selectWish = "select_wish"

    //编辑收藏
    const val collectionEditOpen = "collection_edit_open"
    /**
     * The field keys in this group follow collection_edit_<field>; collectionEditName and
     * collectionEditClickName differ only by the click segment, so keep the two apart when
     * renaming.
     */
    const val collectionEditName = "collection_edit_name"
    const val collectionEditClose = "collection_edit_close"
    const val collectionEditOtherName = "collection_edit_other_name"
    const val collectionEditLocality = "collection_edit_locality"
    const val collectionEditLength = "collection_edit_length"
    const val collectionEditWidth = "collection_edit_width"
    const val collectionEditHeight = "collection_edit_height"
    const val collectionEditSizeUnit = "collection_edit_size_unit"
    const val collectionEditAcquisitionDate = "collection_edit_acquisition_date"
    const val collectionEditAcquisitionPrice = "collection_edit_acquisition_price"
    const val collectionEditAcquisitionUnit = "collection_edit_acquisition_unit"
    const val collectionEditNotes = "collection_edit_notes"
    const val collectionEditPhotos = "collection_edit_photos"
    const val collectionEditClickName = "collection_edit_click_name"
    const val collectionEditNo = "collection_edit_no"
    const val collectionEditClickOtherName = "collection_edit_click_other_name"
    const val collectionClickDownload = "collection_click_download"

    const val collection_beautify_image_show = "collection_beautify_image_show"
    const val collection_beautify_image_delete = "collection_beautify_image_delete"

    const val SAVE_COLLECTION = "save_collection"

    //命名转专属颜色事件名
    const val NameCard_Name_Info_Color = "name_info_color"

    //命名转专属磁性事件名
    const val NameCard_Name_Info_Magnetic = "name_info_magnetic"
    /**
     * The values drop the NameCard_ prefix of the names: for example, NameCard_Name_Info_List
     * yields name_info_list.
     */
    const val NameCard_Name_Info_List = "name_info_list"
    const val NameCard_Name_Info_Hardness = "name_info_hardness"
    const val NameCard_Name_Info_Formula = "name_info_formula"


    //相似名页面显示
    const val NameCard_Parent_Shown = "namecard_parent_shown"
    const val NameCard_Parent_To_Item_Detail = "namecard_parent_to_item_detail"

    const val NAMECARD_PARENT_DETAIL = "namecard_parent_detail"

    const val searchSuggestNameClickConfirm = "search_suggest_name_click_confirm"
    const val searchSuggestNameClickCancel = "search_suggest_name_click_cancel"


    // area faq guide
    const val Csrguidance_Close_Click = "csrguidance_close_click"
    const val Csrguidance_Exposure = "csrguidance_exposure"
    const val Csrguidance_Send_Click = "csrguidance_send_click"


    //  Usethisbubble
    const val Auto_Number_Use_This_Plain = "use_this_plain"
    const val Auto_Number_Use_This_Bubble = "use_this_bubble"
    const val Auto_Number_Use_This_Bubble_Show = "use_this_bubble_show"


    // Healing referral dialog
    const val Healing_Referral_Dialog_Download_Click = "healingreferraldialog_download_click"
    const val Healing_Referral_Dialog_Close_Click = "healingreferraldialog_close_click"
    const val Healing_Referral_Dialog_Show = "healingreferraldialog_show"

    //  알림 활성화 다이얼로그 노출
    const val NOTIFICATION_ACCESS_DIALOG = "vip_remindernoaccessalert"
    //  알림 활성화 다이얼로그 [후에] 클릭
    const val NOTIFICATION_ACCESS_DIALOG_LATER_CLICK =
        "vip_remindernoaccessalertlater_click"
    //  알림 활성화 다이얼로그 [설정에서 사용하도록 설정] 클릭
    const val NOTIFICATION_ACCESS_DIALOG_GO_TO_SETTINGS_CLICK =
        "vip_remindernoaccessalertgotosettings_click"

    //  알림 권한 유도 페이지 노출
    const val HOW_TO_REMINDER = "vip_reminderaccessedalert"
    //  알림 권한 유도 페이지 [X] 클릭
    const val HOW_TO_REMINDER_CLOSE_CLKICK =
        "vip_reminderaccessedalertcross_click"
    //  알림 권한 유도 페이지  [확인] 클릭
    const val HOW_TO_REMINDER_GOT_IT_CLICK =
        "vip_reminderaccessedalertok_click"
    //  알림 권한 유도 페이지 [이메일로 알림 권한 신청] 클릭
    const val HOW_TO_REMINDER_VIA_EMAIL_CLKICK =
        "vip_reminderaccessedalertsendemail_click"
    //  알림 권한 유도 페이지 [이메일 주소 등록] 실패
    const val HOW_TO_REMINDER_REGISTER_EMAIL_FAILED =
        "vip_reminderaccessedalertregisteremail_failed"
    //  알림 권한 유도 페이지 [이메일 주소 등록] 성공
    const val HOW_TO_REMINDER_REGISTER_EMAIL_SUCCESS =
        "vip_reminderaccessedalertregisteremail_success"
    /**
     * The inputemailbyreminder keys carry no vip_ prefix, unlike the vip_reminder keys just above
     * them.
     */
    const val INPUTEMAILBYREMINDER_OPEN =
        "inputemailbyreminder_open"
    //  알림 권한 유도 페이지 [이메일 주소 등록] 클릭
    const val INPUTEMAILBYREMINDER_EMAIL_CLICK =
        "inputemailbyreminder_email_click"
    //  알림 권한 유도 페이지 [승인부탁드리며] 클릭
    const val INPUTEMAILBYREMINDER_SUBMIT_CLICK =
        "inputemailbyreminder_submit_click"

    //  알림 권한 유도 페이지 [아니요 괜찮습니다] 클릭
    const val INPUTEMAILBYREMINDER_NOTNEED_CLICK =
        "inputemailbyreminder_notneed_click"

    /**
     * These keys share the snap_tips_ prefix and end in show, got_it or close.
     */
    const val snapTipsShow = "snap_tips_show"
    const val snapTipsGotIt = "snap_tips_got_it"
    const val snapTipsClose = "snap_tips_close"
    /**
     * The share_ prefix exists only in these names, and the values start with
     * download_collection_: for example, share_download_collection_more gives
     * download_collection_more.
     */
    const val share_download_collection_top_edit = "download_collection_top_edit"
    const val share_download_collection_more = "download_collection_more"
    const val share_download_collection_message = "download_collection_message"
    const val share_download_collection_download = "download_collection_download"
    const val share_download_collection_empty_edit = "download_collection_empty_edit"

}
