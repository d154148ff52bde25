/*
 * A test double for every callback shape, appending one entry per call; a failure is stored as its
 * code and message, e.g. 403 Unknown application other-app.
 */
package im.getsocial.sdk;

import im.getsocial.sdk.usermanagement.AddAuthIdentityCallback;
import im.getsocial.sdk.usermanagement.ConflictUser;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;

/**
 * Records the calls that reach it; only() checks that exactly one did and returns its value.
 */
public final class Recorder<T> implements Callback<T>, CompletionCallback, AddAuthIdentityCallback {

    public static final String DONE = "done";
    private final List<Object> calls = new ArrayList<>();

    @Override
    public void onSuccess(T result) {
        calls.add(result);
    }

    @Override
    public void onSuccess() {
        // onSuccess() and onComplete() both store DONE, so a test cannot tell which one ran.
        calls.add(DONE);
    }

    @Override
    public void onComplete() {
        calls.add(DONE);
    }

    @Override
    public void onConflict(ConflictUser conflictUser) {
        calls.add(conflictUser);
    }

    @Override
    public void onFailure(GetSocialException exception) {
        calls.add(exception.getErrorCode() + " " + exception.getMessage());
    }

    @SuppressWarnings("unchecked")
    public <R> R only() {
        // The list itself is the assertion message, so a failure shows every recorded call.
        assertEquals(calls.toString(), 1, calls.size());
        return (R) calls.get(0);
    }
}
