/*
 * Maps subscription product id strings to their trial and billing-period data and answers trial
 * questions about an id. The id constants feed totalSkiList as well as the checks isTrialSku and
 * isFirstMonthDiscount. Those two checks compare against their own fixed id lists rather than
 * reading the map. getTrialDays is the only member that reads totalSkiList.
 */
package com.zaldanor.android.picturexx

object SkuString {


    const val SUBS_ROCK_SUB_YEARLY_7d_FREE = "rock_sub_yearly_7d_free"

    const val SUBS_ROCK_SUB_YEARLY = "rock_sub_yearly"
    const val SUBS_YEAR_19 = "sub_yearly"

    const val SUBS_ROCK_SUB_YEARLY_7DT = "rock_sub_yearly_7dt"
    const val SUBS_YEAR_19_WITH_7_DAYS_TRIAL = "sub_yearly_7dt"

    const val SUBS_YEAR_19_WITH_3_DAYS_TRIAL = "rock_sub_yearly_3dt"
    const val SUBS_YEARLY_ONE_MONTH_DISCOUNT = "sub_yearly_1mt"


    const val rock_sub_yearly_7dt_2 = "rock_sub_yearly_7dt_2"
    const val SUB_ROCK_YEAR_TRIAL_2 = "rock_year_trial_2"

    const val SUB_ROCK_YEAR_30DT_2 = "rock_year_30dt_2"

    const val rock_sub_month_2 = "rock_sub_month_2"
    const val rock_sub_week_2 = "rock_sub_week_2"
    const val rock_sub_month_3 = "rock_sub_month_3"

    const val SUB_ROCK_YEAR_2 = "rock_sub_year_2"

    /**
     * These two ids have no entry in totalSkiList, so getTrialDays returns null for them.
     */
    const val IN_APP_NO_ADS_099 = "rock_no_ads_0.99"
    const val IN_APP_UNLOCK_FULLTEXT_099 = "rock_unlock_fulltext_0.99"

    const val SUBS_MONTH = "rock_sub_month"
    const val SUBS_WEEK = "rock_sub_week"

    const val SUB_ROCK_MONTHLY = "rock_monthly"
    const val SUB_ROCK_WEEKLY = "rock_weekly"


    /**
     * Returns true only for five fixed ids and false for null or any other id. It does not read
     * hasFreeTrial, so sub_yearly_7dt, which is flagged as a trial in totalSkiList, yields false
     * here.
     */
    fun isTrialSku(sku: String?): Boolean {
        return sku == SUBS_ROCK_SUB_YEARLY_7DT
                || sku == SUBS_YEAR_19_WITH_3_DAYS_TRIAL
                || sku == rock_sub_yearly_7dt_2
                || sku == SUB_ROCK_YEAR_TRIAL_2
                || sku == SUB_ROCK_YEAR_30DT_2
    }

    /**
     * Looks the id up in totalSkiList: null when the id has no entry, such as rock_no_ads_0.99; 0
     * for entries without a trial; otherwise the stored count, e.g. rock_sub_yearly_3dt gives 3.
     */
    fun getTrialDays(sku: String): Int? {
        return totalSkiList[sku]?.trialDays

    }


    /**
     * Each entry is keyed by the same id passed as its first BillingSkuData argument. pricePeriod
     * is 0, 1 or 2 here, with week ids at 0, month ids at 1 and year ids at 2, and trialDays is 0
     * exactly where hasFreeTrial is false.
     */
    val totalSkiList = mapOf(
        SUBS_YEAR_19 to BillingSkuData(
            SUBS_YEAR_19,
            hasFreeTrial = false,
            trialDays = 0,
            pricePeriod = 2,
        ),
        SUBS_YEAR_19_WITH_7_DAYS_TRIAL to BillingSkuData(
            SUBS_YEAR_19_WITH_7_DAYS_TRIAL,
            hasFreeTrial = true,
            trialDays = 7,
            pricePeriod = 2,
        ),
        SUBS_MONTH to BillingSkuData(
            SUBS_MONTH,
            hasFreeTrial = false,
            trialDays = 0,
            pricePeriod = 1,
        ),
        SUBS_WEEK to BillingSkuData(
            SUBS_WEEK,
            hasFreeTrial = false,
            trialDays = 0,
            pricePeriod = 0,
        ),
        SUBS_ROCK_SUB_YEARLY_7DT to BillingSkuData(
            SUBS_ROCK_SUB_YEARLY_7DT,
            hasFreeTrial = true,
            trialDays = 7,
            pricePeriod = 2,
        ),
        SUBS_ROCK_SUB_YEARLY_7d_FREE to BillingSkuData(
            SUBS_ROCK_SUB_YEARLY_7d_FREE,
            hasFreeTrial = true,
            trialDays = 7,
            pricePeriod = 2,
        ),
        SUBS_ROCK_SUB_YEARLY to BillingSkuData(
            SUBS_ROCK_SUB_YEARLY,
            hasFreeTrial = false,
            trialDays = 0,
            pricePeriod = 2,
        ),
        SUBS_YEAR_19_WITH_3_DAYS_TRIAL to BillingSkuData(
            SUBS_YEAR_19_WITH_3_DAYS_TRIAL,
            hasFreeTrial = true,
            trialDays = 3,
            pricePeriod = 2,
        ),
        rock_sub_yearly_7dt_2 to BillingSkuData(
            rock_sub_yearly_7dt_2,
            hasFreeTrial = true,
            trialDays = 7,
            pricePeriod = 2,
        ),
        rock_sub_month_2 to BillingSkuData(
            rock_sub_month_2,
            hasFreeTrial = false,
            trialDays = 0,
            pricePeriod = 1,
        ),
        rock_sub_week_2 to BillingSkuData(
            rock_sub_week_2,
            hasFreeTrial = false,
            trialDays = 0,
            pricePeriod = 0,
        ),
        rock_sub_month_3 to BillingSkuData(
            rock_sub_month_3,
            hasFreeTrial = false,
            trialDays = 0,
            pricePeriod = 1,
        ),
        SUBS_YEARLY_ONE_MONTH_DISCOUNT to BillingSkuData(
            SUBS_YEARLY_ONE_MONTH_DISCOUNT,
            hasFreeTrial = true,
            trialDays = 30,
            pricePeriod = 2,
        ),
        SUB_ROCK_YEAR_TRIAL_2 to BillingSkuData(
            SUB_ROCK_YEAR_TRIAL_2,
            hasFreeTrial = true,
            trialDays = 7,
            pricePeriod = 2,
        ),
        SUB_ROCK_YEAR_30DT_2 to BillingSkuData(
            SUB_ROCK_YEAR_30DT_2,
            hasFreeTrial = true,
            trialDays = 30,
            pricePeriod = 2,
        ),
        SUB_ROCK_YEAR_2 to BillingSkuData(
            SUB_ROCK_YEAR_2,
            hasFreeTrial = false,
            trialDays = 0,
            pricePeriod = 2,
        ),
        SUB_ROCK_MONTHLY to BillingSkuData(
            SUB_ROCK_MONTHLY,
            hasFreeTrial = false,
            trialDays = 0,
            pricePeriod = 1,
        ),
        SUB_ROCK_WEEKLY to BillingSkuData(
            SUB_ROCK_WEEKLY,
            hasFreeTrial = false,
            trialDays = 0,
            pricePeriod = 0,
        ),
    )

    /**
     * True only for the two ids whose totalSkiList entries carry a 30-day trial; null and every
     * other id give false.
     */
    fun isFirstMonthDiscount(sku: String?): Boolean {
        return sku == SUBS_YEARLY_ONE_MONTH_DISCOUNT || sku == SUB_ROCK_YEAR_30DT_2
    }

}
