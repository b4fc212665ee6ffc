// Test code for the Play Billing stand-in (stubs/billing): the hook by which a test, and only a test, makes it
// answer paid (a purchase flow then ends with a purchase, and purchase queries find what was bought).
// Nothing in the app calls it and no setting reaches it; by default the stand-in answers unpaid.
package com.android.billingclient.api;

public final class PlayStoreForTests {
    private PlayStoreForTests() {
    }

    /** For tests only. Setting it (either way) also forgets every purchase made so far. */
    public static void answerPaid(boolean paid) {
        PlayStore.setAnswersPaid(paid);
    }
}
