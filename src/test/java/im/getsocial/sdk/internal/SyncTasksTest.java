package im.getsocial.sdk.internal;

import backend.StandInBackend;
import im.getsocial.sdk.Recorder;
import im.getsocial.sdk.internal.core.CommunicationLayer;
import im.getsocial.sdk.internal.core.di.ComponentResolver;
import im.getsocial.sdk.pushnotifications.payload.NotificationResult;
import im.getsocial.sdk.pushnotifications.payload.ParsedNotification;
import org.junit.Before;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class SyncTasksTest {

    private final StandInBackend backend = new StandInBackend("app");
    /**
     * The opening notification that SdkOperations keeps is a static field, which a new instance
     * here does not reset.
     */
    private final SdkOperations operations = new SdkOperations();

    @Before
    public void signIn() {
        // Registered again before each test, so use cases resolve this test's backend.
        ComponentResolver.register(CommunicationLayer.class, backend.session("alice"));
    }

    /**
     * Returns the single callback outcome: Recorder.DONE on success, or the code and message on
     * failure.
     */
    private String attribute(String applicationId) {
        Recorder<Object> result = new Recorder<>();
        SyncTasks.attribute(operations, applicationId, result);
        return result.only();
    }

    @Test
    public void handledNotificationIsClickedAndAttributed() {
        ParsedNotification notification = (ParsedNotification) NotificationResult.parse("{\"gs_data\":{\"ts\":1,\"ap\":{\"g_nid\":\"n-7\"}}}");
        SyncTasks.handleNotification(operations, notification);
        assertTrue(notification.isClicked());

        assertEquals(Recorder.DONE, attribute("app"));
        assertEquals("[{g_nid=n-7}]", backend.attributions().toString());
    }

    @Test
    public void attributionWithoutNotificationSendsEmptyDataAndUnknownAppFails() {
        assertEquals(Recorder.DONE, attribute("app"));
        // The failed call records no attribution: two calls, one entry.
        assertEquals("403 Unknown application other-app", attribute("other-app"));
        assertEquals("[{}]", backend.attributions().toString());
    }
}
