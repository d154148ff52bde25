/*
 * Tests promo code creation, lookup and viral codes against an in-memory StandInBackend that is
 * registered as the CommunicationLayer for user alice. The create and lookup helpers each run one
 * request and return the single result their Recorder caught. That result is a PromoCode on
 * success or a string of error code and message on failure, and the caller's target type picks
 * which. Each test gets a fresh backend through signIn, so codes made in one test do not exist in
 * the next.
 */
package im.getsocial.sdk.promocodes.requests;

import backend.StandInBackend;
import im.getsocial.sdk.Recorder;
import im.getsocial.sdk.internal.core.CommunicationLayer;
import im.getsocial.sdk.internal.core.di.ComponentResolver;
import im.getsocial.sdk.promocodes.PromoCode;
import im.getsocial.sdk.promocodes.PromoCodeBuilder;
import org.junit.Before;
import org.junit.Test;

import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

public class PromoCodeRequestsTest {

    private final Date now = new Date();
    /**
     * One hour after now: 3600 seconds times 1000 gives 3,600,000 milliseconds.
     */
    private final Date inAnHour = new Date(now.getTime() + 3600 * 1000L);

    @Before
    public void signIn() {
        ComponentResolver.register(CommunicationLayer.class, new StandInBackend("app").session("alice"));
    }

    /**
     * The unchecked type parameter lets this one helper hand back either a PromoCode or an error
     * string.
     */
    private static <T> T create(String code, Date start, Date end) {
        Recorder<PromoCode> created = new Recorder<>();
        new CreatePromoCodeRequest().create(PromoCodeBuilder.createWithCode(code).withTimeLimit(start, end), created);
        return created.only();
    }

    private static <T> T lookup(String code) {
        Recorder<PromoCode> found = new Recorder<>();
        new PromoCodeLookupRequest().lookup(code, found);
        return found.only();
    }

    @Test
    public void createdCodesCanBeLookedUp() {
        create("SPRING", now, inAnHour);
        // A null start date is accepted here, and only the end limit is given.
        create("SUMMER", null, inAnHour);

        PromoCode spring = lookup("SPRING");
        assertEquals(now, spring.getStartDate());
        assertEquals(inAnHour, spring.getEndDate());
        // The explicit type witness is needed because T cannot be inferred when getCode is called
        // straight on the result.
        assertEquals("SUMMER", PromoCodeRequestsTest.<PromoCode>lookup("SUMMER").getCode());
    }

    @Test
    public void viralCodeIsTheUsersOwnAndStaysTheSame() {
        create("SPRING", now, inAnHour);
        Recorder<PromoCode> first = new Recorder<>();
        Recorder<PromoCode> second = new Recorder<>();
        new ViralPromoCodeRequest().lookup("SPRING", first);
        // Asking twice for the same base code must yield one viral code rather than create a
        // second.
        new ViralPromoCodeRequest().lookup("SPRING", second);

        PromoCode viral = first.only();
        // The viral code is the base code, a hyphen and the user id: SPRING and alice give
        // SPRING-alice, and it copies the base code's dates.
        assertEquals("SPRING-alice", viral.getCode());
        assertEquals(inAnHour, viral.getEndDate());
        // assertSame rather than assertEquals: the second request returns the very object kept
        // from the first.
        assertSame(viral, second.only());
    }

    @Test
    public void invalidTimeLimitsAndUnknownOrTakenCodesFail() {
        // Error code 0 marks refusals made before the backend, which checks no dates; the 409 and
        // 404 below come from the backend itself.
        assertEquals("0 Start time can not be after end time", create("A", inAnHour, now));
        // Equal start and end fail too, so the end must be strictly after the start.
        assertEquals("0 Start time can not be after end time", create("B", now, now));
        // With no start date, only the end is checked against the current time, and here it lies
        // 1000 ms in the past.
        assertEquals("0 End time can not be before current date", create("C", null, new Date(now.getTime() - 1000)));

        create("SPRING", now, inAnHour);
        assertEquals("409 Promo code SPRING already exists", create("SPRING", now, inAnHour));
        assertEquals("404 Promo code WINTER does not exist", lookup("WINTER"));
    }
}
