package com.zaldanor.base.utils.data;

/** What a screen does with the outcome of a request. */
public abstract class ResponseHandler<T> {

    public abstract void success(T data);

    public abstract void error(Throwable e);
}
