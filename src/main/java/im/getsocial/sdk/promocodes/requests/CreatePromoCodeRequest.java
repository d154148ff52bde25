/*
 * Checks the builder's optional start and end dates, then asks the communication layer to create
 * the promo code; UseCase.execute runs the operation and sends the result or failure to the
 * callback.
 */
package im.getsocial.sdk.promocodes.requests;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.internal.core.usecase.UseCase;
import im.getsocial.sdk.internal.common.validation.Check;
import im.getsocial.sdk.promocodes.PromoCode;
import im.getsocial.sdk.promocodes.PromoCodeBuilder;

import java.util.Date;

public final class CreatePromoCodeRequest extends UseCase
{
    public final void create(final PromoCodeBuilder builder, Callback<PromoCode> callback) {
        execute(new UseCase.Operation() {
            @Override
            public final Object execute() {
                // Dates are checked only when an end date is set, so a start date given alone is
                // never checked. Equal start and end fail the first check because before() is then
                // false.
                if (builder.getEndDate() != null) {
                    if (builder.getStartDate() != null) {
                        Check.Argument.isTrue(builder.getStartDate().before(builder.getEndDate()), "Start time can not be after end time");
                    }
                    Check.Argument.isTrue(builder.getEndDate().after(new Date()), "End time can not be before current date");
                }
                return communicationLayer().createPromoCode(builder);
            }
        }, callback);
    }
}
