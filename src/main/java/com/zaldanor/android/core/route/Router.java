/*
 * Routes each RouteRequest by url to the one handler registered there, and parks subscriber
 * callbacks by request id until an answer arrives. With no handler, post drops the request,
 * execute returns null and subscribe calls onError at once, each after a logged warning.
 */
package com.zaldanor.android.core.route;

import com.zaldanor.utils.stability.LogUtils;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Delivers route requests to the handler registered for their url (one handler a url) and the
 * later answers to the subscribers that wait for them, by request id.
 */
public final class Router {
    /**
     * ConcurrentHashMap takes no null key, so registering a handler whose getUrl() is null throws
     * NullPointerException.
     */
    private static final Map<String, RouteHandler<?>> handlers = new ConcurrentHashMap<>();
    /**
     * An entry lives from subscribe until the first onResponse or onException with its id.
     */
    private static final Map<String, Subscriber> subscribers = new ConcurrentHashMap<>();

    private Router() {
    }

    public static void register(RouteHandler<?> handler) {
        RouteHandler<?> previous = handlers.put(handler.getUrl(), handler);
        // A handler of the same class replaces the old one without a warning. A handler of a
        // different class also replaces it, but the older class name is logged.
        if (previous != null && previous.getClass() != handler.getClass()) {
            LogUtils.w("Router", "handler for " + handler.getUrl() + " replaced: " + previous.getClass().getName());
        }
    }

    @SuppressWarnings("unchecked")
    static <T> RouteHandler<T> handlerOf(RouteRequest<T> request) {
        // Unchecked: nothing compares the request's T with the handler's, so a mismatch shows only
        // where the answer is used.
        RouteHandler<T> handler = (RouteHandler<T>) handlers.get(request.routeUrl());
        if (handler == null) {
            LogUtils.w("Router", "no handler for " + request.routeUrl());
        }
        return handler;
    }

    static <T> void post(RouteRequest<T> request) {
        RouteHandler<T> handler = handlerOf(request);
        if (handler != null) {
            handler.post(request);
        }
    }

    static <T> T execute(RouteRequest<T> request) {
        RouteHandler<T> handler = handlerOf(request);
        return handler == null ? null : handler.execute(request);
    }

    static <T> void subscribe(RouteRequest<T> request, Function1<? super T, Unit> onNext,
                              Function1<? super Throwable, Unit> onError) {
        RouteHandler<T> handler = handlerOf(request);
        if (handler == null) {
            onError.invoke(new IllegalStateException("no handler for " + request.routeUrl()));
            return;
        }
        // Stored before posting, because the default RouteHandler.post answers synchronously
        // through onResponse and would otherwise find no entry.
        subscribers.put(request.getId(), new Subscriber(onNext, onError));
        try {
            handler.post(request);
        } catch (Exception e) {
            onException(request.getId(), e);
        }
    }

    @SuppressWarnings("unchecked")
    public static void onResponse(String requestId, Object value) {
        // The null check keeps ConcurrentHashMap.remove from throwing. Removing the entry makes
        // each subscriber fire at most once, and any later answer for that id is dropped.
        Subscriber subscriber = requestId == null ? null : subscribers.remove(requestId);
        if (subscriber != null) {
            ((Function1<Object, Unit>) subscriber.onNext).invoke(value);
        }
    }

    public static void onException(String requestId, Throwable e) {
        Subscriber subscriber = requestId == null ? null : subscribers.remove(requestId);
        if (subscriber != null) {
            subscriber.onError.invoke(e);
        }
    }

    private static final class Subscriber {
        final Function1<?, Unit> onNext;
        final Function1<? super Throwable, Unit> onError;

        Subscriber(Function1<?, Unit> onNext, Function1<? super Throwable, Unit> onError) {
            this.onNext = onNext;
            this.onError = onError;
        }
    }
}
