/*
 * Asks the communication layer's lookupPromoCode for the given code inside UseCase.execute, which
 * passes the outcome to the callback.
 */
package im.getsocial.sdk.promocodes.requests;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.internal.core.usecase.UseCase;
import im.getsocial.sdk.promocodes.PromoCode;

public final class PromoCodeLookupRequest extends UseCase
{
    public final void lookup(final String code, Callback<PromoCode> callback) {
        execute(new UseCase.Operation() {
            @Override
            public final Object execute() {
                return communicationLayer().lookupPromoCode(code);
            }
        }, callback);
    }
}
