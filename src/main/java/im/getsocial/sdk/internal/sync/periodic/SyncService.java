/*
 * A start/stop pair; implementations decide what each call does.
 */
package im.getsocial.sdk.internal.sync.periodic;

public interface SyncService {

    void start();

    void stop();
}
