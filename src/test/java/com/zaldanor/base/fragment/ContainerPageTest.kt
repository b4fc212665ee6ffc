/*
 * Opens a data-binding page inside ContainerActivity. It checks that the fragment's view is its
 * binding's root and that the title argument reaches the toolbar. Before each test, a base-module
 * mapper is added through reflection on DataBindingUtil's private sMapper field.
 */
package com.zaldanor.base.fragment

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import com.zaldanor.android.ui.base.ContainerActivity
import com.zaldanor.base.R
import com.zaldanor.base.databinding.LayoutToolbarBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContainerPageTest {

    /**
     * Fills the toolbar title from the title argument. requireArguments throws if the page was
     * given no arguments.
     */
    class TitlePage : BaseFragment<LayoutToolbarBinding>() {
        override fun getLayoutId(): Int = R.layout.layout_toolbar

        override fun doCreateView(savedInstanceState: Bundle?) {
            binding.toolbarTitle.text = requireArguments().getString("title")
        }
    }

    @Before
    fun registerBaseMapper() {
        // The app module's mapper, which lists this module's, is not in the build yet; the base
        // module's mapper is added to the merged one DataBindingUtil starts from, as that list would.
        val field = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }
        (field.get(null) as MergedDataBinderMapper).addMapper(com.zaldanor.base.DataBinderMapperImpl())
    }

    @Test
    fun containerShowsThePageLayoutThroughItsBinding() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The builder carries the title for the page and launches from the host, and Robolectric
        // records the resulting intent.
        ContainerActivity.open(TitlePage::class.java).put("title", "Quartz").launch(host)
        val intent = shadowOf(host).nextStartedActivity

        val activity = Robolectric.buildActivity(ContainerActivity::class.java, intent).setup().get()
        // fl_container is the container's slot for the page, and the cast throws if a different
        // fragment type is there.
        val page = activity.supportFragmentManager.findFragmentById(com.zaldanor.android.ui.R.id.fl_container) as TitlePage

        // assertSame checks identity, not equality: the page's view must be the binding root
        // itself.
        assertSame(page.binding.root, page.requireView())
        assertEquals("Quartz", page.requireView().findViewById<TextView>(R.id.toolbar_title).text)
    }
}
