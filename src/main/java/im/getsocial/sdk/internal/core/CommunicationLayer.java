/*
 * Backend calls used by the use cases, which fetch it through ComponentResolver on each use: promo
 * code calls answer with a PromoCode, user and identity calls with a PrivateUser or ConflictUser,
 * and attribute returns nothing.
 */
package im.getsocial.sdk.internal.core;

import im.getsocial.sdk.promocodes.PromoCode;
import im.getsocial.sdk.promocodes.PromoCodeBuilder;
import im.getsocial.sdk.usermanagement.AuthIdentity;
import im.getsocial.sdk.usermanagement.ConflictUser;
import im.getsocial.sdk.usermanagement.PrivateUser;

import java.util.Map;

/**
 * The backend as the use cases call it; a failed call throws GetSocialException.
 */
public interface CommunicationLayer {

    PromoCode createPromoCode(PromoCodeBuilder builder);

    PromoCode lookupPromoCode(String code);

    PromoCode viralPromoCode(String code);

    PrivateUser addAuthIdentity(AuthIdentity identity);

    ConflictUser getConflictUser(AuthIdentity identity);

    PrivateUser getPrivateUser();

    void attribute(String applicationId, Map<String, String> attributionData);
}
