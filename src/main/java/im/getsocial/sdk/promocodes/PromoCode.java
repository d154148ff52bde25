/*
 * Value for a promo code and its validity window; the Date objects are stored as passed and the
 * getters return those same objects.
 */
package im.getsocial.sdk.promocodes;

import java.util.Date;

public final class PromoCode {

    private final String code;
    private final Date startDate;
    private final Date endDate;

    public PromoCode(String code, Date startDate, Date endDate) {
        this.code = code;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getCode() {
        return code;
    }

    public Date getStartDate() {
        return startDate;
    }

    public Date getEndDate() {
        return endDate;
    }
}
