package com.zaldanor.android.core.route;

import io.reactivex.Observable;

/**
 * Answers the requests posted to its url. execute() answers at once; post() acts and, for a
 * subscriber, answers through Router.onResponse/onException with the request's id. A handler
 * that only executes answers its subscribers with execute()'s value.
 */
public interface RouteHandler<T> {
    String getUrl();

    default void post(RouteRequest<T> request) {
        Router.onResponse(request.getId(), execute(request));
    }

    default T execute(RouteRequest<T> request) {
        return null;
    }

    default Observable<?> getDependency() {
        return null;
    }
}
