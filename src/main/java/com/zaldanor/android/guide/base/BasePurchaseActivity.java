package com.zaldanor.android.guide.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.zaldanor.android.core.route.analysis.LogEventRequest;
import com.zaldanor.android.core.route.guide.BillingUICloseRequest;
import com.zaldanor.android.core.route.guide.GuideBillingFreeRequest;
import com.zaldanor.android.core.route.guide.GuideBillingInitRequest;
import com.zaldanor.android.core.route.guide.GuideCloseExtraRequest;
import com.zaldanor.android.core.utils.data.PersistData;
import com.zaldanor.android.picturexx.payment.billingUI.BillingGuideUtils;

/**
 * Base of the guide (paywall) pages. It reads what opened the page (BillingGuideUtils'
 * extras), counts the openings, connects billing for the page while it lives and closes it: Back
 * goes through the close flow (a retention page may follow) when the page says so, else it closes.
 * A page shows its prices in changePrice(), called again once billing has them.
 */
public class BasePurchaseActivity extends AppCompatActivity {
    private static final String KEY_VIP_OPEN_COUNT = "key_vip_open_count";

    private String pageFrom = "";
    private String pageType = "";
    private String group = "";
    private String abtestId = "";
    private int requestCode = -1;
    private int openTimes = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        pageFrom = orEmpty(intent.getStringExtra(BillingGuideUtils.ARG_PAGE_FROM));
        pageType = orEmpty(intent.getStringExtra(BillingGuideUtils.ARG_PAGE_TYPE));
        group = orEmpty(intent.getStringExtra(BillingGuideUtils.ARG_GROUP));
        abtestId = orEmpty(intent.getStringExtra(BillingGuideUtils.ARG_ABTEST_ID));
        requestCode = intent.getIntExtra(BillingGuideUtils.ARG_REQUEST_CODE, -1);
        if (savedInstanceState == null) {
            Object count = PersistData.INSTANCE.get(KEY_VIP_OPEN_COUNT);
            openTimes = (count instanceof Integer ? (Integer) count : 0) + 1;
            PersistData.INSTANCE.set(KEY_VIP_OPEN_COUNT, openTimes);
            new LogEventRequest("vip_page_open", pageBundle()).post();
        }
        new GuideBillingInitRequest().post();
    }

    @Override
    protected void onDestroy() {
        new GuideBillingFreeRequest().post();
        super.onDestroy();
    }

    /** Shows the page's prices; pages override it. */
    public void changePrice() {
    }

    /** Whether Back goes through the close flow (and so may show a retention page). */
    public boolean showBackPressedCloseRetain() {
        return false;
    }

    @Override
    public void onBackPressed() {
        if (showBackPressedCloseRetain()) {
            trackClose();
            postUiCloseRequest();
        } else {
            close();
        }
    }

    public void trackClose() {
        new LogEventRequest("vip_close", pageBundle()).post();
    }

    /** The close flow: a retention page once, else the page closes (BillingUICloseHandler). */
    public void postUiCloseRequest() {
        new BillingUICloseRequest(requestCode, pageFrom, pageType).post();
    }

    public void close() {
        new GuideCloseExtraRequest().post();
        finish();
    }

    public String getPageFrom() {
        return pageFrom;
    }

    public String getPageType() {
        return pageType;
    }

    public String getGroup() {
        return group;
    }

    public String getAbtestId() {
        return abtestId;
    }

    public int getOpenTimes() {
        return openTimes;
    }

    private Bundle pageBundle() {
        Bundle bundle = new Bundle();
        bundle.putString("from", pageFrom);
        bundle.putString("name", pageType);
        bundle.putString("group", group);
        bundle.putInt("step", openTimes);
        return bundle;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
