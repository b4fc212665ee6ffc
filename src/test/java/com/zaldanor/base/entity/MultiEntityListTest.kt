/*
 * Exercises a BaseMultiItemQuickAdapter over BaseMultiEntity rows in a RecyclerView laid out by
 * hand. Two item types map to two platform list layouts, and row text is read back by position.
 * Item and child click listeners report positions, and a diff update replaces the data. layout()
 * must run after each data change because nothing else measures the list in this test.
 */
package com.zaldanor.base.entity

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MultiEntityListTest {

    /**
     * Starts with null data, and the rows arrive later through setNewData.
     */
    private class Adapter : BaseMultiItemQuickAdapter<BaseMultiEntity, BaseViewHolder>(null) {
        init {
            // Each type is bound to its own layout, and convert branches on the same type values.
            addItemType(TYPE_NAME, android.R.layout.simple_list_item_2)
            addItemType(TYPE_ADD, android.R.layout.simple_list_item_1)
        }

        override fun convert(helper: BaseViewHolder, item: BaseMultiEntity) {
            when (item.itemType) {
                // Name rows show the entity's item as text1 and a more label as text2. Only text2
                // is registered for child clicks.
                TYPE_NAME -> helper.setText(android.R.id.text1, item.item as String)
                    .setText(android.R.id.text2, "more")
                    .addOnClickListener(android.R.id.text2)
                TYPE_ADD -> helper.setText(android.R.id.text1, "+")
            }
        }
    }

    /**
     * Throws if no holder is laid out at that position, so callers must run layout first.
     */
    private fun rowText(rv: RecyclerView, position: Int, id: Int = android.R.id.text1) =
        rv.findViewHolderForLayoutPosition(position)!!.itemView.findViewById<TextView>(id)

    private fun layout(rv: RecyclerView) {
        // A fixed 480 by 1600 pixel box lets all three rows be bound at once, which the childCount
        // check of 3 relies on.
        rv.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 480, 1600)
    }

    @Test
    fun listShowsItsRowsAndReportsItemAndChildClicks() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val rv = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(rv)
        val adapter = Adapter()
        adapter.bindToRecyclerView(rv)
        var itemClick = -1
        var childClick = -1
        adapter.setOnItemClickListener { _, _, position -> itemClick = position }
        // Child clicks come only from views registered with addOnClickListener, here the text2 of
        // name rows.
        adapter.setOnItemChildClickListener(object : BaseQuickAdapter.OnItemChildClickListener {
            override fun onItemChildClick(adapter: BaseQuickAdapter<Any, BaseViewHolder>, view: View, i: Int) {
                childClick = i
            }
        })
        adapter.setNewData(listOf(BaseMultiEntity(TYPE_NAME, "Quartz"), BaseMultiEntity(TYPE_NAME, "Pyrite"),
            BaseMultiEntity(TYPE_ADD)).toMutableList())
        layout(rv)

        assertEquals(3, rv.childCount)
        assertEquals("Quartz", rowText(rv, 0).text)
        assertEquals("Pyrite", rowText(rv, 1).text)
        assertEquals("+", rowText(rv, 2).text)

        // Clicking the add row reports position 2 to the item listener.
        rv.findViewHolderForLayoutPosition(2)!!.itemView.performClick()
        assertEquals(2, itemClick)
        rowText(rv, 1, android.R.id.text2).performClick()
        assertEquals(1, childClick)
        // A child click leaves the item listener alone, so itemClick still holds 2 from the
        // earlier row click.
        assertEquals(2, itemClick)

        // A diff update keeps equal rows and shows the new one in its place.
        adapter.setNewDiffData(BaseMultiEntity.BaseMultiDiffCallback(
            listOf(BaseMultiEntity(TYPE_NAME, "Quartz"), BaseMultiEntity(TYPE_NAME, "Calcite"))))
        // After the diff, Quartz stays at 0, Calcite takes position 1 and the add row is gone,
        // leaving two rows to lay out.
        layout(rv)
        assertEquals(2, adapter.itemCount)
        assertEquals("Calcite", rowText(rv, 1).text)
    }

    private companion object {
        const val TYPE_NAME = 1
        const val TYPE_ADD = 2
    }
}
