/*
 * Pages homepage wallpapers through PageableViewModel, supplying the repository call for each
 * page, the list taken from each GetHomepagesMessage and homepageId as each item's key. like sends
 * a collect toggle for one wallpaper, patches that Homepage object in place from the reply and
 * posts the reply to the CollectMessage observable.
 */
package com.zaldanor.android.picturexx.splash.vm.gallery

import androidx.lifecycle.MutableLiveData

import com.zaldanor.android.picturexx.splash.vm.PageableViewModel
import com.zaldanor.data.repository.GalleryRepository
import com.zaldanor.network.model.Resource
import com.mirivex.generatedAPI.api.enums.CollectType
import com.mirivex.generatedAPI.api.homepage.GetHomepagesMessage
import com.mirivex.generatedAPI.api.model.Homepage
import com.mirivex.generatedAPI.api.user.CollectMessage

import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class WallpapersViewModel : PageableViewModel<GetHomepagesMessage, Homepage>() {
    /**
     * Holds a selected index for observers; nothing in this class writes it.
     */
    val selectedPosition = MutableLiveData<Int>()

    override fun getApiClass(): Class<GetHomepagesMessage> = GetHomepagesMessage::class.java

    override fun getItemClass(): Class<Homepage> = Homepage::class.java

    override fun loadData(page: Int): Observable<Resource<GetHomepagesMessage>> =
        GalleryRepository.instance.getHomePages(page)

    override fun parseData(data: GetHomepagesMessage?): List<Homepage>? = data?.homepages

    override fun getItemId(item: Homepage): Any = item.homepageId

    fun like(wallpaper: Homepage): Disposable {
        return GalleryRepository.instance.collect(
            wallpaper.homepageId.toString(),
            CollectType.TypeHomepage
        ).subscribe(
            Consumer {
                // Comparing with true counts a missing reply body as not collected, so a count of
                // 5 drops to 4 then; it rises to 6 when the reply reports collected. Failures
                // leave the wallpaper unchanged and post nothing.
                val isCollected = it?.data?.isCollected == true
                wallpaper.isCollected = isCollected
                wallpaper.collectCount += if (isCollected) 1 else -1
                getObservable(CollectMessage::class.java).value = it
            },
            Consumer<Throwable> { }
        )
    }
}
