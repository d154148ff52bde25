/*
 * Tests AddAuthIdentityUseCase against an in-memory StandInBackend and a UserStore, both
 * registered in ComponentResolver before each test. The add helper runs the use case and returns
 * the one result its Recorder caught. That result is Recorder.DONE on success or a ConflictUser
 * when the identity belongs to someone else. The tests then check what ends up in the UserStore
 * and in the backend's identity records.
 */
package im.getsocial.sdk.usermanagement.addidentity;

import backend.StandInBackend;
import im.getsocial.sdk.Recorder;
import im.getsocial.sdk.internal.core.CommunicationLayer;
import im.getsocial.sdk.internal.core.di.ComponentResolver;
import im.getsocial.sdk.usermanagement.AuthIdentity;
import im.getsocial.sdk.usermanagement.ConflictUser;
import im.getsocial.sdk.usermanagement.internal.store.UserStore;
import org.junit.Before;
import org.junit.Test;

import java.util.TreeMap;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

public class AddAuthIdentityUseCaseTest {

    private static final AuthIdentity FACEBOOK = new AuthIdentity("facebook", "fb-1", "token");
    /**
     * JUnit makes a new instance for each test, so every test starts with an empty backend and
     * store.
     */
    private final StandInBackend backend = new StandInBackend("app");
    private final UserStore userStore = new UserStore();

    @Before
    public void signIn() {
        ComponentResolver.register(UserStore.class, userStore);
        ComponentResolver.register(CommunicationLayer.class, backend.session("alice"));
    }

    private static <T> T add(AuthIdentity identity) {
        Recorder<Object> result = new Recorder<>();
        new AddAuthIdentityUseCase().addIdentity(identity, result);
        return result.only();
    }

    @Test
    public void userAddsTwoIdentities() {
        assertEquals(Recorder.DONE, add(FACEBOOK));
        assertEquals(Recorder.DONE, add(new AuthIdentity("google", "g-1", "token")));

        assertEquals("alice", userStore.getUser().getId());
        // The TreeMap sorts by provider id, so the string has a fixed order whatever order the
        // identities map itself uses.
        assertEquals("{facebook=fb-1, google=g-1}", new TreeMap<>(userStore.getUser().getIdentities()).toString());
    }

    @Test
    public void identityOfAnotherUserGivesConflictOnly() {
        add(FACEBOOK);
        // Switching the session to bob and clearing the stored user turns alice's facebook
        // identity into a conflict.
        ComponentResolver.register(CommunicationLayer.class, backend.session("bob"));
        userStore.setUser(null);

        assertEquals("alice", AddAuthIdentityUseCaseTest.<ConflictUser>add(FACEBOOK).getId());
        // On conflict the use case leaves the store untouched, so it stays null.
        assertNull(userStore.getUser());
    }

    @Test
    public void invalidIdentityIsRefusedBeforeAnyRequest() {
        try {
            // An empty access token fails validation with IllegalArgumentException, thrown out of
            // addIdentity rather than passed to the Recorder.
            add(new AuthIdentity("facebook", "fb-1", ""));
            fail();
        } catch (IllegalArgumentException expected) {
            assertEquals("Access token can not be empty", expected.getMessage());
        }
        // The backend recorded no identity for alice, so no request was sent; session reuses
        // alice's existing map instead of replacing it.
        assertTrue(backend.session("alice").getPrivateUser().getIdentities().isEmpty());
    }
}
