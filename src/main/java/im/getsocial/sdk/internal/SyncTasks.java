/*
 * Static helpers that pass attribution and notification handling on to SdkOperations.
 */
package im.getsocial.sdk.internal;

import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.pushnotifications.payload.ParsedNotification;

public final class SyncTasks {

  private SyncTasks() {
  }

  public static void attribute(SdkOperations operations, final String applicationId, final CompletionCallback callback) {
    // The application id and callback go through unchanged, so the callback is invoked by
    // SdkOperations.
    operations.attribute(applicationId, callback);
  }

  public static void handleNotification(SdkOperations operations, ParsedNotification notification) {
    SdkOperations.handleNotification(notification);
  }
}
