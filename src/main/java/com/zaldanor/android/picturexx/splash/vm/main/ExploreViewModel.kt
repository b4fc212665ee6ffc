/*
 * Fetches nearby items around a coordinate and posts the reply or the handled error to the
 * GetNearbyItemsMessage observable, and offers geometry for circles of one fixed radius.
 */
package com.zaldanor.android.picturexx.splash.vm.main

import com.zaldanor.base.utils.ErrorHandler
import com.zaldanor.base.viewmodel.BaseViewModel
import com.zaldanor.data.repository.ItemRepository
import com.zaldanor.utils.ui.ViewUtils
import com.mirivex.generatedAPI.api.item.GetNearbyItemsMessage

import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import kotlin.math.PI
import kotlin.math.acos
import kotlin.math.sin

class ExploreViewModel : BaseViewModel() {

    private val radius = ViewUtils.dp2px(28f)

    fun getRadius() = radius

    /**
     * Returns the overlap of two circles of that radius whose centres are distance apart, as a
     * fraction of one circle's area: k=0 gives a=π and a ratio of 1, k=2 gives 0, and distances
     * beyond twice the radius make acos return NaN.
     */
    fun calculateRatio(distance: Double): Double {
        val k = distance / getRadius()
        val a = (2 * acos(k / 2))
        return (a - sin(a)) / PI
    }

    fun getNearbyItems(
        longitude: Double,
        latitude: Double,
        distance: Double,
        scaleLevel: Int,
        page: Int,
    ): Disposable {
        return ItemRepository.instance.getNearbyItems(
            longitude, latitude, distance, scaleLevel, page
        ).subscribe(
            Consumer {
                getObservable(GetNearbyItemsMessage::class.java).value = it
            },
            Consumer {
                getObservable(GetNearbyItemsMessage::class.java).value = ErrorHandler.handleError(it)
            }
        )
    }

}
