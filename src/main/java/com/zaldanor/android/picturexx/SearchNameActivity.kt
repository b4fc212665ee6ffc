/*
 * Provides a shell activity for the search-name screen, supplying its layout and analytics page
 * name to CommonActivity and building no views itself in doCreateView. Callers start it from a
 * fragment for a result, passing itemId, similar and from as intent extras.
 */
package com.zaldanor.android.picturexx

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.zaldanor.base.activity.CommonActivity

class SearchNameActivity : CommonActivity() {
    companion object {
        fun startActivityForResultWithSimilar(
            context: Fragment?,
            from: String,
            itemId: Long?,
            similar: String,
            requestCode: Int
        )  {
            // With a null fragment nothing is launched; otherwise the result returns to that
            // fragment under requestCode.
            context?.apply {
                val intent = Intent(this.context, SearchNameActivity::class.java).apply {
                    // A nullable Long is stored as a Serializable extra, not as a primitive long.
                    putExtra("itemId", itemId)
                    putExtra("similar", similar)
                    putExtra("from", from)
                }
                startActivityForResult(intent, requestCode)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_search_name

    override fun doCreateView(savedInstanceState: Bundle?) {

    }

    override fun getLogPageName(): String? = "SearchNameActivity"
}
