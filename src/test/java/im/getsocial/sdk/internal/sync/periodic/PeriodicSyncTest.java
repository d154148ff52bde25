/*
 * Starts a PeriodicSync whose setting is on or off, waits past the first interval, and checks what
 * the sync wrote to a UserStore registered for the test.
 */
package im.getsocial.sdk.internal.sync.periodic;

import backend.StandInBackend;
import im.getsocial.sdk.internal.core.CommunicationLayer;
import im.getsocial.sdk.internal.core.di.ComponentResolver;
import im.getsocial.sdk.usermanagement.AuthIdentity;
import im.getsocial.sdk.usermanagement.internal.store.UserStore;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class PeriodicSyncTest {

    private static final long FIRST_TICK_MILLIS = 10_500; // just past the 10 s interval
    /**
     * A fresh store for each test instance, registered explicitly, since ComponentResolver's
     * static map otherwise keeps the last one across tests.
     */
    private final UserStore userStore = new UserStore();

    @Before
    public void signIn() {
        CommunicationLayer session = new StandInBackend("app").session("alice");
        // Added before registering, so the user the sync fetches already has {facebook=fb-1}.
        session.addAuthIdentity(new AuthIdentity("facebook", "fb-1", "token"));
        ComponentResolver.register(CommunicationLayer.class, session);
        ComponentResolver.register(UserStore.class, userStore);
    }

    @Test
    public void enabledSyncRunsAfterTheIntervalAndOnStop() throws InterruptedException {
        PeriodicSync sync = new PeriodicSync(() -> true);
        sync.start();
        Thread.sleep(FIRST_TICK_MILLIS);
        assertEquals("{facebook=fb-1}", userStore.getUser().getIdentities().toString());

        // Cleared before stop, so the next assertion can only pass if stopping synced again.
        userStore.setUser(null);
        sync.stop();
        assertEquals("alice", userStore.getUser().getId());
    }

    @Test
    public void disabledSyncNeverRuns() throws InterruptedException {
        PeriodicSync sync = new PeriodicSync(() -> false);
        sync.start();
        Thread.sleep(FIRST_TICK_MILLIS);
        sync.stop();
        assertNull(userStore.getUser());
    }
}
