package com.zaldanor.android.core.route;

import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A request to whatever handler is registered for its url (see {@link Router}).
 * post() hands it over and forgets it, toResult()/execute() return the handler's answer at once,
 * subscribe() waits for an answer that the handler gives later through Router.onResponse/onException
 * with this request's id.
 */
public class RouteRequest<T> {
    private final String url;
    private final String id = UUID.randomUUID().toString();

    public RouteRequest(String url) {
        this.url = url;
    }

    /** The url its handler is registered under (not named getUrl: requests have url fields of their own). */
    final String routeUrl() {
        return url;
    }

    public String getId() {
        return id;
    }

    public void post() {
        Router.post(this);
    }

    public T toResult() {
        return Router.execute(this);
    }

    public T execute() {
        return Router.execute(this);
    }

    public void subscribe(Function1<? super T, Unit> onNext, Function1<? super Throwable, Unit> onError) {
        Router.subscribe(this, onNext, onError);
    }
}
