package com.zaldanor.android.guide.memo26659.adapter

/**
 * 图片实体类
 */
class ImageBean(var show: Boolean,var number: String, var resId: Int, var content: String) {

}
