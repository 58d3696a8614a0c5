/*
 * Checks Tasks.executeInBackground: the work runs on the supplied executor and its result or
 * exception reaches a Completion through the main looper. Each test submits the work, shuts the
 * executor down and waits up to five seconds. It then idles the main looper so the posted callback
 * runs, and the callback records the outcome in the two fields the assertions read.
 */
package com.fenbetro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class TasksTest {

    /**
     * Written by the callbacks. JUnit creates a new instance for each test, so both fields start
     * null.
     */
    private final AtomicReference<Object> result = new AtomicReference<>();
    private final AtomicReference<Exception> error = new AtomicReference<>();

    private <T> Completion<T> recorder() {
        return new Completion<T>() {
            @Override
            public void onSuccess(Context context, T value) {
                // Fails the test if onSuccess runs off the main looper; onError has no such check.
                assertEquals(Looper.getMainLooper(), Looper.myLooper());
                result.set(value);
            }

            @Override
            public void onError(Context context, Exception e) {
                error.set(e);
            }
        };
    }

    private void runOn(ExecutorService executor, BackgroundWork<String> work) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Tasks.executeInBackground(context, work, recorder(), executor);
        // Shutting down and awaiting termination lets the work finish before idle runs whatever
        // was posted to the main looper.
        executor.shutdown();
        executor.awaitTermination(5, TimeUnit.SECONDS);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void backgroundResultReachesCompletionOnMainLooper() throws Exception {
        AtomicReference<Thread> worker = new AtomicReference<>();
        runOn(Executors.newSingleThreadExecutor(), () -> {
            worker.set(Thread.currentThread());
            return "uploaded";
        });
        assertEquals("uploaded", result.get());
        assertNull(error.get());
        // The work must have run on a thread other than the test thread, which under Robolectric
        // is the main looper's thread.
        assertEquals(false, worker.get() == Thread.currentThread());
    }

    @Test
    public void exceptionOfTheWorkGoesToOnError() throws Exception {
        IllegalStateException failure = new IllegalStateException("no network");
        runOn(Executors.newSingleThreadExecutor(), () -> {
            throw failure;
        });
        // The very same exception instance must reach onError, not a wrapped one, and onSuccess
        // must not be called.
        assertSame(failure, error.get());
        assertNull(result.get());
    }
}
