package im.getsocial.sdk.internal.sync.periodic;

import im.getsocial.sdk.internal.core.di.Keep;
import im.getsocial.sdk.internal.core.settings.SettingsProvider;
import im.getsocial.sdk.internal.sync.request.SyncRequest;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Sync functionality.
 * Synchronization is performed by a scheduled executor periodically.
 */
public final class PeriodicSync implements SyncService {

  /**
   * Default interval between periodic syncs.
   */
  private static final long DEFAULT_INTERVAL_MILLIS = TimeUnit.SECONDS.toMillis(10);

  /**
   * A single thread means two periodic syncs never run at the same time.
   */
  private final ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
  private final SettingsProvider settings;

  /**
   * The enabled flag is read on every tick, so a settings change applies without restarting the
   * schedule.
   */
  private final Runnable syncRunnable = new Runnable() {
    @Override
    public void run() {
      if (settings.isEnabled()) {
        new SyncRequest().sync(true);
      }
    }
  };
  private long intervalMillis = DEFAULT_INTERVAL_MILLIS;
  private ScheduledFuture future;

  @Keep
  public PeriodicSync(SettingsProvider settings) {
    this.settings = settings;
  }

  /**
   * Cancels the periodic sync and, if enabled, performs one more sync.
   */
  @SuppressWarnings("unused")
  @Override
  public final void stop() {
    // cancel(false) lets a sync already in progress finish; only later ticks are dropped.
    if (future != null) {
      future.cancel(false);
      future = null;
    }

    // Periodic ticks pass true and this final sync passes false.
    if (settings.isEnabled()) {
      new SyncRequest().sync(false);
    }
  }

  /**
   * Schedules the periodic sync with a fixed delay.
   */
  @Override
  public final void start() {
    // Fixed delay: each run starts 10 s after the previous one ends, and the first starts 10 s
    // after start().
    future = executor.scheduleWithFixedDelay(syncRunnable, intervalMillis, intervalMillis, TimeUnit.MILLISECONDS);
  }
}
