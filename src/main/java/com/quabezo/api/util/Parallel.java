/*
 * Runs a batch of callables concurrently on a new cached thread pool, blocks until all have
 * finished, then stops the pool.
 */
package com.quabezo.api.util;

import java.util.Collection;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Parallel {

    public static <T> void InvokeAll(Collection<? extends Callable<T>> callables) {
        ExecutorService executor = Executors.newCachedThreadPool();
        try {
            // The futures from invokeAll are ignored, so callable results and the exceptions they
            // throw never reach the caller.
            executor.invokeAll(callables);
            executor.shutdownNow();
        } catch (InterruptedException exception) {
            exception.printStackTrace();
        }
    }


}
