/*
 * Collects the string keys that name analytics events across the recognition flow: the instruction
 * page, camera capture, result pages, valuation, surveys, maps and permission prompts. Every
 * member is a const val on one stateless object, so Kotlin inlines the literal at each use site,
 * and a changed value only reaches callers once they are recompiled. The constants are grouped by
 * screen, but a value does not always echo its constant's name or prefix.
 */
package com.zaldanor.android.picturexx.recognize.logevents

object RecognizeLogEvents {

    /**
     * Page-level keys such as this one and Capture end in "_page". The action keys under a page
     * carry the page's value prefix instead, e.g. instruction_close.
     */
    const val Instruction = "instruction_page"

    const val Instruction_Scrolled = "instruction_scrolled"
    const val Instruction_Allow_Position_Access = "instruction_allow"
    const val Instruction_Close = "instruction_close"

    /**
     * The Capture constants use the photograph_ value prefix rather than a capture_ one.
     */
    const val Capture = "photograph_page"

    const val Capture_Capture = "photograph_shooting"

    const val Capture_Unlimited_IDS = "photograph_limit"

    const val Capture_Close = "photograph_close"

    const val Capture_Sample = "photograph_sample"

    const val Capture_Sample_Auto = "photograph_sample_auto"

    const val Capture_Sample_Close = "photograph_sample_close"

    const val Capture_Sample_Auto_Close = "photograph_sample_auto_close"
    const val Capture_Sample_Shooting = "photograph_sample_shooting"
    const val Capture_Sample_Auto_Shooting = "photograph_sample_auto_shooting"
    const val Capture_Data = "photograph_upload_data"
    const val Capture_Wifi = "photograph_upload_wifi"
    const val Capture_Snap_Tips = "photograph_snap_tips"
    const val Capture_Crop = "photograph_crop"

    /**
     * Although Crop is in its name, this value carries the photograph_album_ prefix shared with
     * Capture_Album and Capture_ReChoose.
     */
    const val Capture_Crop_Shooting = "photograph_album_shooting"

    const val Capture_Album = "photograph_album"
    const val Capture_Album_Snap_tips = "photograph_album_snap_tips"

    const val Capture_ReChoose = "photograph_album_rechoose"
    const val Capture_TapFocus = "photograph_focus"
    const val Capture_Flash = "photograph_flash"
    const val Capture_Instruction = "photograph_instruction"
    /**
     * Unlike its Capture_ neighbours, this value has no photograph_ prefix.
     */
    const val Capture_Auto_Torch = "auto_torch_open"
    const val Capture_Zoom = "photograph_zoom"

    const val Result_Scroll = "result_scroll"
    /**
     * Result_Back, Result_Close, Result_Retake and Result_Raw_Image use the identifying_ prefix,
     * while the other Result_ keys use result_. A value's prefix therefore does not show which
     * constant group it belongs to.
     */
    const val Result_Back = "identifying_back"
    const val Result_Close = "identifying_close"
    const val Result_Retake = "identifying_retake"
    const val Result_Raw_Image = "identifying_raw_image"
    const val Result_Feedback_Click = "result_feedback_click"
    const val Result_Scroll_to_Bottom = "result_scrolltobottom"
    const val Result_Cms_Learn_More_Click = "result_cmslearnmore_click"

    const val Result_Identify_Anyway_Click = "identifying_continueidentify_click"
    const val Result_Identify_Anyway_Record_Click = "identify_continueidentifyrecorditem_click"
    const val Result_FullTextLearnMore_Click = "result_fulltextlearnmore_click"
    const val Result_FullTextLearnMore_Exposure = "result_fulltextlearnmore_exposure"

    /**
     * Named as a Result key, but its value sits under photograph_. The two manual focus keys after
     * it have neither prefix.
     */
    const val Result_Retry = "photograph_no_networking_retry"
    const val Capture_Focus_Slide = "manual_focus_slide"
    const val Capture_Focus_Slide_Result = "manual_focus_slide_result"

    // result
    const val ItemEditName_Common_Item_Click = "itemeditname_commonitem_click"
    const val ItemEditName_Show = "itemeditname_show"
    const val ItemEditName_Submit_Click = "itemeditname_submit_click"

    const val Suggest_Name_Show = "suggestname_show"
    const val Suggest_Name_Submit_Click = "suggestname_submit_click"

    const val Identify_Result_Retake_Top = "identify_result_retake_top"
    const val Identify_Result_Switch = "identify_result_switch"
    /**
     * Holds the same string as Identify_Result_Detail_Open, and Identify_Result_Close matches
     * Identify_Result_Detail_Close. An event sent under either name of a pair arrives as the same
     * key.
     */
    const val Identify_Result_Open = "itemdetail_open"
    const val Identify_Result_Close = "itemdetail_close"
    /**
     * Identify_Result_Detail_Picture_Enlarge reuses this exact value, "topimage_image_click", so
     * the two cannot be told apart by key.
     */
    const val Identify_Result_Big_Picture_Enlarge = "topimage_image_click"
    const val Identify_Result_Small_Picture_Enlarge = "topimage_orgimage_click"
    const val Identify_Result_Detail_Open = "itemdetail_open"
    const val Identify_Result_Detail_Close = "itemdetail_close"
    const val Identify_How_To_Identify = "identify_how_to_identify"
    const val Identify_NameCard_Result_Change = "identify_namecard_result_change"
    const val Identify_Result_Detail_Picture_Enlarge = "topimage_image_click"
    const val Name_Card_Correct_Click = "namecard_correct_click"
    const val Name_Card_Edit_Click = "namecard_edit_click"
    const val Label_Info_Change = "label_info_change"
    const val NAME_CARD_MEMBER_MORE = "namecard_member_more"
    const val MEMBER_ITEM_LARGE = "member_item_large"
    const val FLOW_ITEM_UNFOLD = "flow_item_unfold"

    // 相似图相关的
    const val Flow_Similar_Large_Scroll = "flow_similar_large_scroll"
    const val Flow_Similar_Large_View_Time = "flow_similar_large_viewtime"
    const val Flow_Similar_Large = "itemcontent_similarimage_click"
    const val Flow_Similar_Top_Copyright_Click = "flowsimilar_topcopyright_click"

    const val Time_From_Detection_To_Result = "det_to_identify_result"
    const val Time_From_Detection_To_Detection_Done = "det_to_result"

    const val Detail_Feedback_Click = "detail_feedback_click"

    const val USER_SIMILAR_IMAGES_LEARN_MORE_CLICK = "usersimilarimages_learnmore_click"
    const val USER_SIMILAR_IMAGES_IMAGE_CLICK = "usersimilarimages_image_click"

    // result
    const val Result_No_Result_Page = "result_no_result_page"
    const val Result_No_Result_Retake = "result_no_result_retake"

    // result
    const val CMS_Collection_See_Details_Show = "collection_see_details_show"
    const val CMS_Collection_See_Details = "collection_see_details"
    const val CMS_Collection_Label_Show = "cms_collection_label_show"
    const val CMS_Collection_Label_Add_Collection = "collection_label_add"
    const val CMS_Result_Contact_Us = "result_contact_us"
    const val Flow_Top_Menu = "flow_top_menu"
    const val FLow_Top_Share = "flow_top_share"

    const val Correct_Name_Show = "correctresult_show"
    const val Correct_Name_Suggest_Click = "correctresult_suggest_click"
    const val Correct_Name_Action_Sheet_Correct_Result_Click = "correctactionsheet_correctresult_click"
    const val Correct_Name_Action_Sheet_Edit_Name_Click = "correctactionsheet_editname_click"
    const val Correct_Name_Action_Sheet_Cancel_Click = "correctactionsheet_cancel_click"

    const val Map_Detail_Location_Mineral_Learn_More = "location_mineral_learn_more"
    const val Map_Detail_Location_Mineral_Click = "location_mineral_click"
    const val Map_Detail_Location_Rock_Learn_More = "location_rock_learn_more"
    const val Map_Detail_Location_Rock_Click = "location_rock_click"

    // result 相关的
    const val Valuation_Result_Back_Click = "identifyresultestvalue_back_click"
    /**
     * The valuation result keys share the identifyresultestvalue_ prefix and run multi-word parts
     * together, e.g. noresultretake and asktheexperts.
     */
    const val Valuation_Result_No_Result_Retake_Click =
        "identifyresultestvalue_noresultretake_click"
    const val Valuation_Result_Show = "identifyresultestvalue_show"
    const val Valuation_Result_Ask_Expert_Click =
        "identifyresultestvalue_asktheexperts_click"
    /**
     * These two values start upper-case and end with an underscore, unlike the complete lower-case
     * snake_case keys around them.
     */
    const val AllowPermission = "Allow_"
    const val DenyPermission = "Deny_"

    const val Toxicity_Reminder_Show = "toxicityreminder_show"
    const val Toxicity_Reminder_Heavy_Metals_Click = "toxicityreminder_heavymetals_click"
    const val Toxicity_Reminder_Heavy_Metals_Pop_Show_Click =
        "toxicityreminder_heavymetalspopshow_click"
    const val Toxicity_Reminder_Heavy_Metals_Pop_Close_Click =
        "toxicityreminder_heavymetalspopclose_click"

    // Flow result
    const val Flow_Top_Back = "flow_top_back"
    const val Flow_Top_Retake = "flow_top_retake"
    const val Flow_Bottom_Menu = "flow_bottom_menu"
    /**
     * The value says "button" where its siblings Flow_Bottom_Menu and Flow_Bottom_Retake say
     * "bottom". Filtering on flow_bottom_ therefore misses this key.
     */
    const val Flow_Bottom_Share = "flow_button_share"
    const val Flow_Bottom_Retake = "flow_bottom_retake"
    /**
     * Unlike the other Flow_ keys, this value has no flow_ prefix.
     */
    const val Flow_Add_To_Wishlist = "add_to_wishlist"

    /**
     * The questionnaire keys pair an open with a close event. The valuation survey keys below
     * instead pair show with hide.
     */
    const val QuestionnaireDialog_Open = "questionnaire_dialog_open"
    const val QuestionnaireDialog_Survey_Click = "questionnaire_survey_click"
    const val QuestionnaireDialog_Close = "questionnaire_dialog_close"

    const val Valuation_Survey_Show = "valuationsurvey_show"
    const val Valuation_Survey_Answer_Click = "valuationsurvey_answer_click"
    const val Valuation_Survey_Skip_Click = "valuationsurvey_skip_click"
    const val Valuation_Survey_Hide = "valuationsurvey_hide"

    const val Valuation_Diamond_Survey_Show = "valuationdiamondsurvey_show"
    const val Valuation_Diamond_Survey_Close_Click = "valuationdiamondsurvey_close_click"
    const val Valuation_Diamond_Survey_Continue_Click = "valuationdiamondsurvey_continue_click"
    const val Valuation_Diamond_Survey_Hide = "valuationdiamondsurvey_hide"
    const val Valuation_Diamond_Survey_Result_Exposure = "valuationdiamondsurvey_result_exposure"

    const val Valuation_SnapTips_Show = "valuationsnaptips_show"
    const val Valuation_SnapTips_Close_Click = "valuationsnaptips_close_click"
    const val Valuation_SnapTips_Continue_Click = "valuationsnaptips_continue_click"

    const val Valuation_Result_Carat_Item_Click = "identifyresultestvalue_resultcarat_click"
    const val Valuation_Result_Satisfied_Result_Click =
        "identifyresultestvalue_satisfiedresult_click"

    /**
     * The click key separates chatbot and avatar with an underscore, while the show key joins them
     * as chatbotavatar, so the two share no common prefix.
     */
    const val Chat_Bot_Avatar_Click = "chatbot_avatar_click"
    const val Chat_Bot_Avatar_Show = "chatbotavatar_show"
    /**
     * The camera limitation dialog keys use the cameralimitalert_ prefix rather than any form of
     * the constant names.
     */
    const val Camera_Limitation_Dialog_Show = "cameralimitalert_show"
    const val Camera_Limitation_Dialog_Unlock_Click="cameralimitalert_unlock_click"
    const val Camera_Limitation_Dialog_Close_Click="cameralimitalert_close_click"
    const val SAVE_IMAGE = "save_image"

    // Map Distribution
    const val Map_Distribution_Entity_Show = "location_map_entry_show"
    const val Map_Distribution_Entity_View_Full = "location_map_entry_viewfull"
    const val Map_Cluster_Location_Click = "map_cluster_location_click"

    // map stay time.
    const val Map_Distribution_Retain_Time = "map_retain_time"
    /**
     * The map keys are spread over several value prefixes: map_, location_ and collection_.
     */
    const val Map_Distribution_Zoom = "map_zoom"
    const val Map_Distribution_Remove_Without_Drag = "map_remove_without_drag"

    // Map direction reset key.
    const val Map_Direction_Reset = "map_direction_reset"

    // map type select
    const val Map_Type_Select = "map_type_select"
    const val Map_Type_Select_Street = "map_type_select_street"
    const val Map_Type_Select_Satellite = "map_type_select_satellite"

    // Map Collection
    const val Map_Collection_Location_Show = "collection_location_show"
    const val Map_Collection_Location_Click = "collection_location_click"

    const val Map_Location_Click = "map_location_click"

    // Result bottom retake
    const val Bottom_Retake = "retake_bottom"

    /**
     * The only constant whose name is written lower-case and is identical to its value.
     */
    const val capture_toodark_click = "capture_toodark_click"
}
