/*
 * Wraps an Int in a success Resource, with no loading or error case.
 */
package com.zaldanor.android.picturexx.recognize.fragment

import com.zaldanor.network.model.Resource

typealias SuccessResourceMapper = (data: Int) -> Resource<Int>

/**
 * 把数值包装成成功的 Resource
 */
val successResourceMapper: SuccessResourceMapper = { data -> Resource.success(data) }
