/*
 * Null-tolerant checks: a string passes only if non-null and non-empty, a product type only if
 * non-null.
 */
package im.getsocial.sdk.internal.core.util;

import im.getsocial.sdk.iap.PurchaseData;

public final class Validator {

    private Validator() {
    }

    public static boolean isNotEmpty(String value) {
        return value != null && !value.isEmpty();
    }

    public static boolean isValidProductType(PurchaseData.ProductType productType) {
        return productType != null;
    }
}
