package com.zaldanor.network.model;

import com.zaldanor.network.exception.NetworkException;

/**
 * A value with its load state: SUCCESS with the decoded data, ERROR with the exception that ended
 * the request (an APIException when the server answered with an error result), or LOADING.
 */
public class Resource<T> {

    private final Status status;
    private final T data;
    private final String message;
    private final NetworkException exception;

    public Resource(Status status, T data, String message, NetworkException exception) {
        this.status = status;
        this.data = data;
        this.message = message;
        this.exception = exception;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null, null);
    }

    public static <T> Resource<T> error(String message, T data, Throwable exception) {
        return new Resource<>(Status.ERROR, data, message, NetworkException.from(message, exception));
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null, null);
    }

    public Status getStatus() {
        return status;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    public NetworkException getException() {
        return exception;
    }

    @Override
    public String toString() {
        return "Resource{" + status + ", data=" + data + ", message=" + message + "}";
    }
}
