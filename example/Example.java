import backend.StandInBackend;
import im.getsocial.sdk.Callback;
import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.iap.PurchaseData;
import im.getsocial.sdk.internal.SdkOperations;
import im.getsocial.sdk.internal.SyncTasks;
import im.getsocial.sdk.internal.core.CommunicationLayer;
import im.getsocial.sdk.internal.core.di.ComponentResolver;
import im.getsocial.sdk.internal.sync.periodic.PeriodicSync;
import im.getsocial.sdk.promocodes.PromoCode;
import im.getsocial.sdk.promocodes.PromoCodeBuilder;
import im.getsocial.sdk.promocodes.requests.CreatePromoCodeRequest;
import im.getsocial.sdk.promocodes.requests.PromoCodeLookupRequest;
import im.getsocial.sdk.promocodes.requests.ViralPromoCodeRequest;
import im.getsocial.sdk.pushnotifications.payload.NotificationResult;
import im.getsocial.sdk.pushnotifications.payload.ParsedNotification;
import im.getsocial.sdk.usermanagement.AddAuthIdentityCallback;
import im.getsocial.sdk.usermanagement.AuthIdentity;
import im.getsocial.sdk.usermanagement.ConflictUser;
import im.getsocial.sdk.usermanagement.addidentity.AddAuthIdentityUseCase;
import im.getsocial.sdk.usermanagement.internal.store.UserStore;

import java.util.Date;

/** Runs each job once against the in-memory StandInBackend and prints what came back. */
public final class Example {

    public static void main(String[] args) {
        // Without this, resolving the interface would try its no-argument constructor, fail, and
        // throw IllegalStateException.
        ComponentResolver.register(CommunicationLayer.class, new StandInBackend("example-app").session("user-1"));
        PurchaseData purchase = new PurchaseData.Builder().withProductId("gems").withProductTitle("100 gems")
                .withPriceCurrency("EUR").withProductType(PurchaseData.ProductType.ITEM).build();
        System.out.println("purchase can be sent: " + purchase.canSend());
        // 7 * 24 * 3600 = 604800 seconds; the trailing 1000L makes the product a long, 604800000
        // milliseconds.
        Date nextWeek = new Date(System.currentTimeMillis() + 7 * 24 * 3600 * 1000L);
        new CreatePromoCodeRequest().create(PromoCodeBuilder.createWithCode("WINTER").withTimeLimit(new Date(), nextWeek), new Printer("created"));
        new PromoCodeLookupRequest().lookup("WINTER", new Printer("looked up"));
        new ViralPromoCodeRequest().lookup("WINTER", new Printer("viral code"));
        ParsedNotification notification = (ParsedNotification) NotificationResult.parse("{\"data\":{\"gs_data\":{\"title\":\"Hi\","
                + "\"text\":\"Come back\",\"uid\":\"user-1\",\"ts\":1,\"a\":[{\"n\":\"open_profile\",\"t\":1,\"d\":{}}],\"ap\":{\"g_nid\":\"n-7\"}}}}");
        System.out.println("notification: " + notification.notification().getTitle() + ", action "
                + notification.notification().getAction().getType() + ", id " + notification.notificationId());
        new AddAuthIdentityUseCase().addIdentity(new AuthIdentity("facebook", "fb-1", "token"), new Printer("identity added"));
        // Nobody registered the store, so its first resolve built it once and every later resolve
        // returns that same object.
        System.out.println("user's identities: " + ComponentResolver.resolve(UserStore.class).getUser().getIdentities());
        SdkOperations operations = new SdkOperations();
        // Handled before attribution, the order SyncTasksTest uses when it expects the
        // notification's g_nid to be sent.
        SyncTasks.handleNotification(operations, notification);
        System.out.println("notification clicked: " + notification.isClicked());
        SyncTasks.attribute(operations, "example-app", new Printer("attributed"));
        ComponentResolver.resolve(UserStore.class).setUser(null);
        PeriodicSync sync = new PeriodicSync(() -> true);
        sync.start();
        sync.stop();
        System.out.println("synced user: " + ComponentResolver.resolve(UserStore.class).getUser().getId());
        System.exit(0);
    }

    /**
     * Implements all three callback interfaces so one class serves every job; the label prefixes
     * each printed line.
     */
    private static final class Printer implements Callback<PromoCode>, CompletionCallback, AddAuthIdentityCallback {
        private final String job;

        Printer(String job) { this.job = job; }
        /**
         * The end date prints as null for a code created without a time limit.
         */
        public void onSuccess(PromoCode code) { System.out.println(job + ": " + code.getCode() + " until " + code.getEndDate()); }
        public void onSuccess() { System.out.println(job); }
        public void onComplete() { System.out.println(job); }
        public void onConflict(ConflictUser conflictUser) { System.out.println(job + ": held by " + conflictUser.getId()); }
        public void onFailure(GetSocialException exception) { System.out.println(job + " failed: " + exception.getMessage()); }
    }
}
