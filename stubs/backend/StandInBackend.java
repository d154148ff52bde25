/*
 * A stand-in for the SDK's backend, which is not to be had here. It keeps promo codes, users'
 * identities and attributions in memory and serves each signed-in user a CommunicationLayer.
 */
package backend;

import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.core.CommunicationLayer;
import im.getsocial.sdk.promocodes.PromoCode;
import im.getsocial.sdk.promocodes.PromoCodeBuilder;
import im.getsocial.sdk.usermanagement.AuthIdentity;
import im.getsocial.sdk.usermanagement.ConflictUser;
import im.getsocial.sdk.usermanagement.PrivateUser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class StandInBackend {

    private static final int IDENTITY_CONFLICT = 101;
    private static final int FORBIDDEN = 403;
    private static final int NOT_FOUND = 404;
    private static final int ALREADY_EXISTS = 409;

    private final String applicationId;
    private final Map<String, PromoCode> promoCodes = new HashMap<>();
    /**
     * Provider user ids by provider id, by user id.
     */
    private final Map<String, Map<String, String>> identities = new HashMap<>();
    private final List<Map<String, String>> attributions = new ArrayList<>();

    public StandInBackend(String applicationId) {
        this.applicationId = applicationId;
    }

    public List<Map<String, String>> attributions() {
        return attributions;
    }

    public CommunicationLayer session(final String userId) {
        identities.putIfAbsent(userId, new HashMap<String, String>());
        return new CommunicationLayer() {
            @Override
            public PromoCode createPromoCode(PromoCodeBuilder builder) {
                if (promoCodes.containsKey(builder.getCode())) {
                    throw new GetSocialException(ALREADY_EXISTS, "Promo code " + builder.getCode() + " already exists");
                }
                PromoCode promoCode = new PromoCode(builder.getCode(), builder.getStartDate(), builder.getEndDate());
                promoCodes.put(promoCode.getCode(), promoCode);
                return promoCode;
            }

            @Override
            public PromoCode lookupPromoCode(String code) {
                PromoCode promoCode = promoCodes.get(code);
                if (promoCode == null) {
                    throw new GetSocialException(NOT_FOUND, "Promo code " + code + " does not exist");
                }
                return promoCode;
            }

            @Override
            public PromoCode viralPromoCode(String code) {
                PromoCode original = lookupPromoCode(code);
                String viralCode = code + "-" + userId;
                promoCodes.putIfAbsent(viralCode, new PromoCode(viralCode, original.getStartDate(), original.getEndDate()));
                return promoCodes.get(viralCode);
            }

            @Override
            public PrivateUser addAuthIdentity(AuthIdentity identity) {
                String holder = holderOf(identity);
                if (holder != null && !holder.equals(userId)) {
                    throw new GetSocialException(IDENTITY_CONFLICT, "Identity belongs to another user");
                }
                identities.get(userId).put(identity.getProviderId(), identity.getProviderUserId());
                return getPrivateUser();
            }

            @Override
            public ConflictUser getConflictUser(AuthIdentity identity) {
                String holder = holderOf(identity);
                if (holder == null) {
                    throw new GetSocialException(NOT_FOUND, "Nobody holds this identity");
                }
                return new ConflictUser(holder);
            }

            @Override
            public PrivateUser getPrivateUser() {
                return new PrivateUser(userId, new HashMap<>(identities.get(userId)));
            }

            @Override
            public void attribute(String attributedApplicationId, Map<String, String> attributionData) {
                if (!applicationId.equals(attributedApplicationId)) {
                    throw new GetSocialException(FORBIDDEN, "Unknown application " + attributedApplicationId);
                }
                attributions.add(new HashMap<>(attributionData));
            }
        };
    }

    private String holderOf(AuthIdentity identity) {
        for (Map.Entry<String, Map<String, String>> user : identities.entrySet()) {
            if (identity.getProviderUserId().equals(user.getValue().get(identity.getProviderId()))) {
                return user.getKey();
            }
        }
        return null;
    }
}
