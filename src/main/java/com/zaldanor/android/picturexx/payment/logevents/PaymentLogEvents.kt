/*
 * Holds the string event names used for payment analytics: the VIP pages, the retention dialog,
 * purchase and restore outcomes, the premium welcome page and the premium center. Several
 * constants share the same string, so events logged through different constants can end up with
 * the same name.
 */
package com.zaldanor.android.picturexx.payment.logevents

object PaymentLogEvents {
    /**
     * The two page names differ, but the action events below do not.
     */
    const val VIP_A_Page = "vip_a_page"
    const val VIP_B_Page = "vip_b_page"

    /**
     * The A and B constants below have identical values, e.g. VIP_A_Purchase and VIP_B_Purchase
     * are both "vip_buy".
     */
    const val VIP_A_Purchase = "vip_buy"      // VIP A页面购买
    const val VIP_A_Restore = "vip_restore" // VIP A页面恢复购买
    const val VIP_A_Switch = "vip_switch" // VIP A页面切换套餐
    const val VIP_A_Close = "vip_close" // VIP A页面关闭
    const val VIP_A_Open = "vip_open"

    const val VIP_B_Purchase = "vip_buy" // VIP B页面购买
    const val VIP_B_Restore = "vip_restore" // VIP B页面恢复购买
    const val VIP_B_Switch = "vip_switch" // VIP B页面切换套餐
    const val VIP_B_Close = "vip_close" // VIP B页面关闭
    const val VIP_B_Open = "vip_open"

    const val VIP_Detain_Page = "vip_detain_page" // VIP挽留弹窗
    const val VIP_Detain_Close = "vip_detain_pop_close" // VIP挽留弹窗-关闭
    const val VIP_Detain_Continue = "vip_detain_continue" // VIP挽留弹窗-继续
    const val VIP_Detain_Restore = "vip_detain_restore" // VIP挽留弹窗-恢复购买
    const val VIP_Detain_Open = "vip_detain_pop_open"

    const val VIP_Start_Query = "vip_start_query" // 开始查询
    const val VIP_Query_Success = "vip_query_success" // 查询成功
    const val VIP_Query_Failure = "vip_query_failure" // 查询失败

    /**
     * These use "failure" as the suffix, while the NEW_VIP constants below use "fail".
     */
    const val VIP_Buy_Success = "vip_buy_success" // VIP购买成功
    const val VIP_Buy_Failure = "vip_buy_failure" // VIP购买失败

    const val VIP_Restore_Success = "vip_restore_success" // VIP恢复购买成功
    const val VIP_Restore_Failure = "vip_restore_failure" // VIP恢复购买失败

    /**
     * The strings use the "equity_page" prefix even though the constant names say Premium_Welcome.
     */
    const val Premium_Welcome_Page = "equity_page_page" //权益欢迎页
    const val Premium_Welcome_Page_Close = "equity_page_page_close" //权益欢迎页-关闭
    const val Premium_Welcome_Take_Photo = "equity_page_take_photo" //权益欢迎页-开始拍识
    const val Premium_Welcome_Skip = "equity_page_skip" //权益欢迎页-跳过

    const val Premium_Center_Page = "premium_center_page" //Premium Center页
    const val Premium_Center_Page_Close = "premium_center_page_close" //Premium Center页-关闭
    const val Premium_Center_Contact_Us = "premium_center_contact_us" //Premium Center页-联系我们
    const val Premium_Center_Manage_Membership = "premium_center_manage_membership" //Premium中心-管理会员

    //newVip
    const val NEW_VIP_OPEN = "vip_open"
    const val NEW_VIP_CLOSE = "vip_close"
    const val NEW_VIP_BUY = "vip_buy"
    const val NEW_VIP_RESTORE = "vip_restore"
    const val NEW_VIP_BUY_SUCCESS = "vip_buy_success"
    /**
     * "vip_buy_fail" differs from VIP_Buy_Failure's "vip_buy_failure", so the two failure events
     * are logged under different names.
     */
    const val NEW_VIP_BUY_FAIL = "vip_buy_fail"
    const val NEW_VIP_RESTORE_SUCCESS = "vip_restore_success"
    const val NEW_VIP_RESTORE_FAIL = "vip_restore_fail"
    /**
     * This cancel event has no counterpart among the A and B page constants.
     */
    const val NEW_VIP_CANCEL_BILLING = "vip_buy_cancel"

}
