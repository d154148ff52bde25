/*
 * Gathers a code and an optional validity window for CommunicationLayer.createPromoCode.
 * withTimeLimit sets both dates together, so a second call replaces the pair, and without it both
 * stay null.
 */
package im.getsocial.sdk.promocodes;

import java.util.Date;

public final class PromoCodeBuilder {

    private final String code;
    private Date startDate;
    private Date endDate;

    private PromoCodeBuilder(String code) {
        this.code = code;
    }

    public static PromoCodeBuilder createWithCode(String code) {
        return new PromoCodeBuilder(code);
    }

    public PromoCodeBuilder withTimeLimit(Date startDate, Date endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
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
