/*
 * Sends the code string to the communication layer's viralPromoCode call inside UseCase.execute,
 * which hands the outcome to the callback.
 */
package im.getsocial.sdk.promocodes.requests;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.internal.core.usecase.UseCase;
import im.getsocial.sdk.promocodes.PromoCode;

public final class ViralPromoCodeRequest extends UseCase
{
    public final void lookup(final String code, Callback<PromoCode> callback) {
        execute(new UseCase.Operation() {
            @Override
            public final Object execute() {
                return communicationLayer().viralPromoCode(code);
            }
        }, callback);
    }
}
