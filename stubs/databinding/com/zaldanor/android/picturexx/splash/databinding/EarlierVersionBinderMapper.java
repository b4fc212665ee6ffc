// What the data-binding compiler would add to the splash module's mapper for the layouts of this area's
// screens from other versions (the list of the notices, the community feed, the leaderboard, the report-reasons list and the
// wallpaper list and tab), whose
// bindings are committed but which the committed mapper of this version does not name.
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldanor.android.picturexx.splash.R;

/**
 * No collectDependencies override, so the base mapper's empty list stands; a generated module
 * mapper lists the mappers it depends on.
 */
public class EarlierVersionBinderMapper extends DataBinderMapper {

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Layouts of other modules are not this mapper's: it answers none for them, tag or not.
        if (layoutId != R.layout.fragment_list && layoutId != R.layout.fragment_community
                && layoutId != R.layout.fragment_leaderboard
                && layoutId != R.layout.fragment_common_vertical_list_dialog
                && layoutId != R.layout.fragment_wallpaper_list && layoutId != R.layout.fragment_wallpaper_tab
                && layoutId != R.layout.fragment_explore && layoutId != R.layout.map_info_window_view) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        if (layoutId == R.layout.fragment_list && "layout/fragment_list_0".equals(tag)) {
            return new FragmentListBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_community && "layout/fragment_community_0".equals(tag)) {
            return new FragmentCommunityBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_leaderboard && "layout/fragment_leaderboard_0".equals(tag)) {
            return new FragmentLeaderboardBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_common_vertical_list_dialog
                && "layout/fragment_common_vertical_list_dialog_0".equals(tag)) {
            return new FragmentCommonVerticalListDialogBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_wallpaper_list && "layout/fragment_wallpaper_list_0".equals(tag)) {
            return new FragmentWallpaperListBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_wallpaper_tab && "layout/fragment_wallpaper_tab_0".equals(tag)) {
            return new FragmentWallpaperTabBindingImpl(component, view);
        }
        if (layoutId == R.layout.fragment_explore && "layout/fragment_explore_0".equals(tag)) {
            return new FragmentExploreBindingImpl(component, view);
        }
        if (layoutId == R.layout.map_info_window_view && "layout/map_info_window_view_0".equals(tag)) {
            return new MapInfoWindowViewBindingImpl(component, view);
        }
        // A tag that fits none of these layouts gives null here, where a generated mapper throws
        // IllegalArgumentException naming the layout and the tag it received.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        switch (tag == null ? "" : tag) {
            case "layout/fragment_list_0": return R.layout.fragment_list;
            case "layout/fragment_community_0": return R.layout.fragment_community;
            case "layout/fragment_leaderboard_0": return R.layout.fragment_leaderboard;
            case "layout/fragment_common_vertical_list_dialog_0": return R.layout.fragment_common_vertical_list_dialog;
            case "layout/fragment_wallpaper_list_0": return R.layout.fragment_wallpaper_list;
            case "layout/fragment_wallpaper_tab_0": return R.layout.fragment_wallpaper_tab;
            case "layout/fragment_explore_0": return R.layout.fragment_explore;
            case "layout/map_info_window_view_0": return R.layout.map_info_window_view;
            default: return 0;
        }
    }

    /**
     * Always null here; a generated mapper looks the id up in its table of binding-variable names.
     */
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
