package com.zaldanor.base.utils.data;

/**
 * A response handler whose error path reports the failure (ResponseUtil.handleError) unless a
 * subclass decides otherwise; success does nothing by itself. Java, so that subclasses may take
 * the data and the error as nullable or not.
 */
public class DefaultResponseHandler<T> extends ResponseHandler<T> {

    @Override
    public void success(T data) {
    }

    @Override
    public void error(Throwable e) {
        ResponseUtil.handleError(e);
    }
}
