/*
 * Data binding mapper for eight layouts of this module: it turns a layout resource id plus an
 * inflated root view into the matching generated binding class. getDataBinder first narrows the
 * layout id to a local index 1 to 8 through INTERNAL_LAYOUT_ID_LOOKUP, then checks that the view's
 * tag names the same layout before constructing the binding. getLayoutId and convertBrIdToString
 * run the reverse lookups, from tag string to layout id and from variable id to name. Layouts it
 * does not know yield null or 0, leaving them to the four mappers from collectDependencies.
 */
package com.zaldanor.base;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.base.databinding.DialogCommentInputBindingImpl;
import com.zaldanor.base.databinding.EmptyViewBindingImpl;
import com.zaldanor.base.databinding.FragmentCommonWebBindingImpl;
import com.zaldanor.base.databinding.FragmentImageViewerBindingImpl;
import com.zaldanor.base.databinding.IosSwitchBindingImpl;
import com.zaldanor.base.databinding.LayoutToolbarBindingImpl;
import com.zaldanor.base.databinding.LayoutWebBrowserBindingImpl;
import com.zaldanor.base.databinding.WidgetXRecyclerViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * These local indexes match the literals put into INTERNAL_LAYOUT_ID_LOOKUP and the switch
     * cases in getDataBinder; all three places must stay in step.
     */
    private static final int LAYOUT_EMPTYVIEW = 1;
    private static final int LAYOUT_FRAGMENTCOMMONWEB = 2;
    private static final int LAYOUT_FRAGMENTIMAGEVIEWER = 3;
    private static final int LAYOUT_IOSSWITCH = 4;
    private static final int LAYOUT_LAYOUTTOOLBAR = 5;
    private static final int LAYOUT_LAYOUTWEBBROWSER = 6;
    private static final int LAYOUT_WIDGETXRECYCLERVIEW = 7;
    private static final int LAYOUT_DIALOGCOMMENTINPUT = 8;
    /**
     * Maps a layout resource id to its local index; the initial capacity of 8 equals the number of
     * layouts registered below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

    static {
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_view, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_common_web, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_image_viewer, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.ios_switch, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_toolbar, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_web_browser, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.widget_x_recycler_view, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_comment_input, 8);
    }

    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get returns 0 for an unknown key, which is why the test below is greater
        // than zero and why no local index may be 0.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if (localizedLayoutId > 0) {
            Object tag = view.getTag();
            // Generated root views carry a tag naming their layout; without one the layout cannot
            // be confirmed, so the view is rejected instead of bound.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Each case accepts only its tag with the suffix _0; for example, the ios_switch
                // layout id gives index 4, a tag of layout/ios_switch_0 yields
                // IosSwitchBindingImpl, and any other tag throws IllegalArgumentException quoting
                // the received tag.
                switch (localizedLayoutId) {
                    case 1:
                        if ("layout/empty_view_0".equals(tag)) {
                            return new EmptyViewBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for empty_view is invalid. Received: " + tag);
                    case 2:
                        if ("layout/fragment_common_web_0".equals(tag)) {
                            return new FragmentCommonWebBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_common_web is invalid. Received: " + tag);
                    case 3:
                        if ("layout/fragment_image_viewer_0".equals(tag)) {
                            return new FragmentImageViewerBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for fragment_image_viewer is invalid. Received: " + tag);
                    case 4:
                        if ("layout/ios_switch_0".equals(tag)) {
                            return new IosSwitchBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for ios_switch is invalid. Received: " + tag);
                    case 5:
                        if ("layout/layout_toolbar_0".equals(tag)) {
                            return new LayoutToolbarBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
                    case 6:
                        if ("layout/layout_web_browser_0".equals(tag)) {
                            return new LayoutWebBrowserBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for layout_web_browser is invalid. Received: " + tag);
                    case 7:
                        if ("layout/widget_x_recycler_view_0".equals(tag)) {
                            return new WidgetXRecyclerViewBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for widget_x_recycler_view is invalid. Received: " + tag);
                    case 8:
                        if ("layout/dialog_comment_input_0".equals(tag)) {
                            return new DialogCommentInputBindingImpl(component, view);
                        }

                        throw new IllegalArgumentException("The tag for dialog_comment_input is invalid. Received: " + tag);
                    // Only reachable if the lookup table gains an index that has no case here.
                    default:
                        return null;
                }
            }
        } else {
            // Unknown layout: null means this mapper has no binding for it.
            return null;
        }
    }

    /**
     * Variant for bindings built from several root views. Every path returns null, including a
     * null or empty array, except a known layout whose first view has no tag, which throws.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
        if (view != null && view.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if (localizedLayoutId > 0) {
                Object tag = view[0].getTag();
                if (tag == null) {
                    throw new RuntimeException("view must have a tag");
                } else {
                    return null;
                }
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Reverse lookup from a root tag such as layout/ios_switch_0 to its layout resource id; a null
     * or unregistered tag gives 0.
     */
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // InnerLayoutIdLookup is a separate nested class, so its map is built only when the first
        // call reaches this line.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Only id 0 is registered, as _all; any other id returns null from the SparseArray.
     */
    public String convertBrIdToString(int localId) {
        return InnerBrLookup.sKeys.get(localId);
    }

    /**
     * Returns a new list with the mappers of four modules this one depends on, which the data
     * binding framework merges with this mapper.
     */
    public List<DataBinderMapper> collectDependencies() {
        ArrayList result = new ArrayList(4);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new com.zaldanor.android.api.DataBinderMapperImpl());
        result.add(new com.zaldanor.android.cmsui2.DataBinderMapperImpl());
        result.add(new com.zaldanor.android.core.DataBinderMapperImpl());
        return result;
    }

    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap(8);

        static {
            // Keys are the same tag strings the switch in getDataBinder compares against, so both
            // must change together.
            sKeys.put("layout/empty_view_0", R.layout.empty_view);
            sKeys.put("layout/fragment_common_web_0", R.layout.fragment_common_web);
            sKeys.put("layout/fragment_image_viewer_0", R.layout.fragment_image_viewer);
            sKeys.put("layout/ios_switch_0", R.layout.ios_switch);
            sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
            sKeys.put("layout/layout_web_browser_0", R.layout.layout_web_browser);
            sKeys.put("layout/widget_x_recycler_view_0", R.layout.widget_x_recycler_view);
            sKeys.put("layout/dialog_comment_input_0", R.layout.dialog_comment_input);
        }
    }

    private static class InnerBrLookup {
        /**
         * Capacity 1 matches the single entry put below.
         */
        static final SparseArray<String> sKeys = new SparseArray(1);

        static {
            sKeys.put(0, "_all");
        }
    }
}
