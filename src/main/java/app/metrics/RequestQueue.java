/*
 * Starts a RequestWorker for the given handler at construction and lets callers re-queue a request
 * by key into that worker's queue.
 */
package app.metrics;

import handling.RequestHandler;

import java.util.Iterator;

public final class RequestQueue {
    public final RequestWorker worker;

    public RequestQueue(RequestHandler requestHandler) {
        RequestWorker requestWorker = new RequestWorker(requestHandler);
        this.worker = requestWorker;
        requestWorker.start();
    }

    // Drops any queued entry for the request's key and queues it again with priority -1.
    public final void cancel(Request request) {
        // Requests whose key is the worker's active key, or that are already handled, are skipped.
        // The same test is repeated once the queue lock is held, since either may change in
        // between.
        if (!request.key.equals(this.worker.activeKey) && !request.handled) {
            LockedQueue queue = this.worker.queue;
            queue.lock.lock();
            try {
                if (!request.key.equals(this.worker.activeKey) && !request.handled) {
                    LockedQueue current = this.worker.queue;
                    current.lock.lock();
                    try {
                        Iterator iterator = current.items.iterator();
                        while (iterator.hasNext()) {
                            // Only the first queued entry with a matching key is removed.
                            if (((QueuedRequest) iterator.next()).key.equals(request.key)) {
                                iterator.remove();
                                break;
                            }
                        }
                    } finally {
                        current.lock.unlock();
                    }
                    // The new entry is offered with priority -1 after the inner lock is released
                    // but while the outer lock is still held.
                    this.worker.queue.offer(new QueuedRequest(request, -1));
                }
            } finally {
                queue.lock.unlock();
            }
        }
    }
}
