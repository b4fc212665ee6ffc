/*
 * Binds the home screen layout, where nearly everything shown comes from six included section
 * layouts, each with its own nested binding. The public constructor maps the inflated view tree
 * into a 28-slot array, and the private constructor casts those slots into the superclass fields.
 * It then registers the six nested bindings and calls invalidateAll. Change notices from a nested
 * binding reach onFieldChange and set one bit in mDirtyFlags. executeBindings clears the bits
 * under the object lock and rebinds each nested binding, so this binding's work is passing updates
 * down to its includes.
 */
package com.zaldanor.android.picturexx.splash.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.zaldanor.android.picturexx.splash.BR;
import com.zaldanor.android.picturexx.splash.R;

public class FragmentHomeBindingImpl extends FragmentHomeBinding  {

    /**
     * Tells mapBindings which parent slot holds which include and where that include's binding
     * goes. Parent slot 1 holds the buttons card at slot 7, and parent slots 2 to 6 each hold one
     * section include at slots 8 to 12.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(28);
        sIncludes.setIncludes(1, 
            new String[] {"item_home_buttons_card"},
            new int[] {7},
            new int[] {com.zaldanor.android.picturexx.splash.R.layout.item_home_buttons_card});
        sIncludes.setIncludes(2, 
            new String[] {"item_home_recommendation_article_section"},
            new int[] {8},
            new int[] {com.zaldanor.android.picturexx.splash.R.layout.item_home_recommendation_article_section});
        sIncludes.setIncludes(3, 
            new String[] {"item_home_real_vs_fake_section"},
            new int[] {9},
            new int[] {com.zaldanor.android.picturexx.splash.R.layout.item_home_real_vs_fake_section});
        sIncludes.setIncludes(4, 
            new String[] {"item_home_video_section"},
            new int[] {10},
            new int[] {com.zaldanor.android.picturexx.splash.R.layout.item_home_video_section});
        sIncludes.setIncludes(5, 
            new String[] {"item_home_article_section"},
            new int[] {11},
            new int[] {com.zaldanor.android.picturexx.splash.R.layout.item_home_article_section});
        sIncludes.setIncludes(6, 
            new String[] {"item_home_popular_section"},
            new int[] {12},
            new int[] {com.zaldanor.android.picturexx.splash.R.layout.item_home_popular_section});
        // Gives id-only views fixed slots 13 to 27 in the bindings array. For example,
        // R.id.home_srl lands in slot 13, which the constructor casts to SwipeRefreshLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.home_srl, 13);
        sViewsWithIds.put(R.id.ll_home_topper, 14);
        sViewsWithIds.put(R.id.cl_home_search, 15);
        sViewsWithIds.put(R.id.iv_home_search_icon, 16);
        sViewsWithIds.put(R.id.home_top_button_camera, 17);
        sViewsWithIds.put(R.id.iv_home_chat_bot, 18);
        sViewsWithIds.put(R.id.home_scroll_view, 19);
        sViewsWithIds.put(R.id.fl_letter_view_container, 20);
        sViewsWithIds.put(R.id.ic_letter_view, 21);
        sViewsWithIds.put(R.id.cl_home_letter, 22);
        sViewsWithIds.put(R.id.fl_home_discord_section_container, 23);
        sViewsWithIds.put(R.id.cv_discord_section, 24);
        sViewsWithIds.put(R.id.iv_discord_image, 25);
        sViewsWithIds.put(R.id.tv_discord_title, 26);
        sViewsWithIds.put(R.id.ll_discord_join_us, 27);
    }
    /**
     * Root ConstraintLayout from slot 0, held here because the superclass constructor receives no
     * root-view argument.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and fills a 28-element array using the two static tables;
     * the private constructor only casts its entries.
     */
    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 is the count of observed local fields, one per included binding, and it matches
        // onFieldChange cases 0 to 5. Arguments must follow the superclass parameter order, so the
        // slot indices do not run in sequence.
        super(bindingComponent, root, 6
            , (com.zaldanor.android.letter.LetterView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[2]
            , (com.zaldanor.android.picturexx.splash.widget.StateNestedScrollView) bindings[19]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (com.zaldanor.android.picturexx.splash.databinding.ItemHomeButtonsCardBinding) bindings[7]
            , (com.zaldanor.android.picturexx.splash.databinding.ItemHomeArticleSectionBinding) bindings[11]
            , (com.zaldanor.android.picturexx.splash.databinding.ItemHomePopularSectionBinding) bindings[12]
            , (com.zaldanor.android.picturexx.splash.databinding.ItemHomeVideoSectionBinding) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.zaldanor.android.picturexx.splash.databinding.ItemHomeRealVsFakeSectionBinding) bindings[9]
            , (com.zaldanor.android.picturexx.splash.databinding.ItemHomeRecommendationArticleSectionBinding) bindings[8]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[26]
            );
        // Clears the tag each mapped container carried from inflation, now that the view already
        // sits in its slot.
        this.flHomeArticleSectionContainer.setTag(null);
        this.flHomePopularItemSectionContainer.setTag(null);
        this.flHomeVideoSectionContainer.setTag(null);
        this.flRealFakeSectionContainer.setTag(null);
        this.flRecommendationArticleSectionContainer.setTag(null);
        // Attaches each included binding to this one as its container, so a rebind requested
        // inside an include is routed through this binding.
        setContainedBinding(this.icButtonCard);
        setContainedBinding(this.icHomeArticleSection);
        setContainedBinding(this.icHomePopularItemSection);
        setContainedBinding(this.icHomeVideoSection);
        setContainedBinding(this.icRealFakeSection);
        setContainedBinding(this.icRecommendationArticleSection);
        this.llSectionContainer.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Sets bit 0x80 so the first executeBindings pass runs even though no variable has been
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        icButtonCard.invalidateAll();
        icRecommendationArticleSection.invalidateAll();
        icRealFakeSection.invalidateAll();
        icHomeVideoSection.invalidateAll();
        icHomeArticleSection.invalidateAll();
        icHomePopularItemSection.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (icButtonCard.hasPendingBindings()) {
            return true;
        }
        if (icRecommendationArticleSection.hasPendingBindings()) {
            return true;
        }
        if (icRealFakeSection.hasPendingBindings()) {
            return true;
        }
        if (icHomeVideoSection.hasPendingBindings()) {
            return true;
        }
        if (icHomeArticleSection.hasPendingBindings()) {
            return true;
        }
        if (icHomePopularItemSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.languageCode == variableId) {
            setLanguageCode((com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLanguageCode(@Nullable com.zaldanor.component.generatedAPI.kotlinAPI.enums.LanguageCode LanguageCode) {
        this.mLanguageCode = LanguageCode;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        icButtonCard.setLifecycleOwner(lifecycleOwner);
        icRecommendationArticleSection.setLifecycleOwner(lifecycleOwner);
        icRealFakeSection.setLifecycleOwner(lifecycleOwner);
        icHomeVideoSection.setLifecycleOwner(lifecycleOwner);
        icHomeArticleSection.setLifecycleOwner(lifecycleOwner);
        icHomePopularItemSection.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIcRealFakeSection((com.zaldanor.android.picturexx.splash.databinding.ItemHomeRealVsFakeSectionBinding) object, fieldId);
            case 1 :
                return onChangeIcHomeVideoSection((com.zaldanor.android.picturexx.splash.databinding.ItemHomeVideoSectionBinding) object, fieldId);
            case 2 :
                return onChangeIcHomeArticleSection((com.zaldanor.android.picturexx.splash.databinding.ItemHomeArticleSectionBinding) object, fieldId);
            case 3 :
                return onChangeIcButtonCard((com.zaldanor.android.picturexx.splash.databinding.ItemHomeButtonsCardBinding) object, fieldId);
            case 4 :
                return onChangeIcRecommendationArticleSection((com.zaldanor.android.picturexx.splash.databinding.ItemHomeRecommendationArticleSectionBinding) object, fieldId);
            case 5 :
                return onChangeIcHomePopularItemSection((com.zaldanor.android.picturexx.splash.databinding.ItemHomePopularSectionBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notice, meaning the whole include changed, is recorded. For example, a
     * real-vs-fake notice ORs in 0x1 and returns true so a rebind is scheduled, while a
     * single-field notice returns false.
     */
    private boolean onChangeIcRealFakeSection(com.zaldanor.android.picturexx.splash.databinding.ItemHomeRealVsFakeSectionBinding IcRealFakeSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcHomeVideoSection(com.zaldanor.android.picturexx.splash.databinding.ItemHomeVideoSectionBinding IcHomeVideoSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcHomeArticleSection(com.zaldanor.android.picturexx.splash.databinding.ItemHomeArticleSectionBinding IcHomeArticleSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcButtonCard(com.zaldanor.android.picturexx.splash.databinding.ItemHomeButtonsCardBinding IcButtonCard, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcRecommendationArticleSection(com.zaldanor.android.picturexx.splash.databinding.ItemHomeRecommendationArticleSectionBinding IcRecommendationArticleSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeIcHomePopularItemSection(com.zaldanor.android.picturexx.splash.databinding.ItemHomePopularSectionBinding IcHomePopularItemSection, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(icButtonCard);
        executeBindingsOn(icRecommendationArticleSection);
        executeBindingsOn(icRealFakeSection);
        executeBindingsOn(icHomeVideoSection);
        executeBindingsOn(icHomeArticleSection);
        executeBindingsOn(icHomePopularItemSection);
    }
    /**
     * One bit per include (0x1 to 0x20) plus 0x80 for a full invalidation. The all-ones start is
     * replaced by 0x80 in the constructor's invalidateAll call.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icRealFakeSection
        flag 1 (0x2L): icHomeVideoSection
        flag 2 (0x4L): icHomeArticleSection
        flag 3 (0x8L): icButtonCard
        flag 4 (0x10L): icRecommendationArticleSection
        flag 5 (0x20L): icHomePopularItemSection
        flag 7 (0x80L): null
    flag mapping end*/
}
