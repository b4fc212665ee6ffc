package com.zaldanor.android.guide.memo25971.adapter

/**
 * 自定义轮播实体类
 */
class ImageBean(var show: Boolean, var number: String, var resId: Int, var content: String)
