/*
 * Gives each operation injected fields, a backend lookup and a way to run work. The Operation and
 * Runnable forms of execute wrap their work in a Callable and pass it to the Callable form, which
 * alone catches failures; the Runnable form also adapts its CompletionCallback to a Callback of
 * Void.
 */
package im.getsocial.sdk.internal.core.usecase;

import im.getsocial.sdk.Callback;
import im.getsocial.sdk.CompletionCallback;
import im.getsocial.sdk.GetSocialException;
import im.getsocial.sdk.internal.core.CommunicationLayer;
import im.getsocial.sdk.internal.core.di.ComponentResolver;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import java.util.concurrent.Callable;

/**
 * Runs its work in the caller's thread and reports it to exactly one of the callback's methods.
 */
public abstract class UseCase {

    protected final Logger logger = LoggerFactory.getLogger(getClass());

    protected UseCase() {
        // Runs before a subclass's own field initializers, so a Keep field given an initializer
        // would have its injected value overwritten.
        ComponentResolver.inject(this);
    }

    protected CommunicationLayer communicationLayer() {
        // Looked up on each call, so a backend registered after construction, as tests do in
        // @Before, is still the one used.
        return ComponentResolver.resolve(CommunicationLayer.class);
    }

    protected <T> void execute(final Operation operation, Callback<T> callback) {
        execute(new Callable<T>() {
            @SuppressWarnings("unchecked")
            @Override
            public T call() {
                return (T) operation.execute();
            }
        }, callback);
    }

    protected void execute(final Runnable runnable, final CompletionCallback callback) {
        execute(new Callable<Void>() {
            @Override
            public Void call() {
                runnable.run();
                return null;
            }
        }, new Callback<Void>() {
            @Override
            public void onSuccess(Void result) {
                callback.onSuccess();
            }

            @Override
            public void onFailure(GetSocialException exception) {
                callback.onFailure(exception);
            }
        });
    }

    protected <T> void execute(Callable<T> callable, Callback<T> callback) {
        T result;
        try {
            result = callable.call();
        } catch (GetSocialException e) {
            callback.onFailure(e);
            return;
        } catch (Exception e) {
            callback.onFailure(new GetSocialException(0, e.getMessage()));
            return;
        }
        // Called outside the try, so an exception thrown by onSuccess reaches the caller instead
        // of also firing onFailure.
        callback.onSuccess(result);
    }

    public interface Operation {
        Object execute();
    }
}
