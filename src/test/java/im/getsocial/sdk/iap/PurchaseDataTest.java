/*
 * Checks that a purchase counts as sendable only with its product id, title, currency and type all
 * set.
 */
package im.getsocial.sdk.iap;

import org.junit.Test;

import static im.getsocial.sdk.iap.PurchaseData.ProductType.ITEM;
import static im.getsocial.sdk.iap.PurchaseData.ProductType.SUBSCRIPTION;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class PurchaseDataTest {

    /**
     * Starts from a builder with all four fields set, so each assertion blanks just one of them.
     */
    private static PurchaseData.Builder complete(PurchaseData.ProductType type) {
        return new PurchaseData.Builder().withProductId("gems").withProductTitle("Gems").withPriceCurrency("EUR").withProductType(type);
    }

    @Test
    public void purchaseWithIdTitleCurrencyAndTypeCanBeSent() {
        assertTrue(complete(ITEM).build().canSend());
        assertTrue(complete(SUBSCRIPTION).build().canSend());
        // Also pins the enum constants' string forms to item and subscription.
        assertEquals("item subscription", ITEM + " " + SUBSCRIPTION);
    }

    @Test
    public void purchaseMissingAFieldCanNotBeSent() {
        assertFalse(complete(ITEM).withProductId(null).build().canSend());
        assertFalse(complete(ITEM).withProductTitle(null).build().canSend());
        // An empty title fails like a null one.
        assertFalse(complete(ITEM).withProductTitle("").build().canSend());
        assertFalse(complete(ITEM).withPriceCurrency(null).build().canSend());
        assertFalse(complete(null).build().canSend());
    }
}
