package com.zaldanor.base.utils.data;

import android.util.Log;

import com.zaldanor.network.exception.APIException;
import com.zaldanor.network.model.Resource;

/** Hands a request's outcome to its handler. */
public class ResponseUtil {

    private static final String TAG = "ResponseUtil";

    /** SUCCESS goes to handler.success, ERROR to handler.error; LOADING waits for the outcome. */
    public static <T> void handleResult(Resource<T> resource, ResponseHandler<T> handler) {
        if (resource == null) {
            return;
        }
        switch (resource.getStatus()) {
            case SUCCESS:
                handler.success(resource.getData());
                break;
            case ERROR:
                handler.error(resource.getException());
                break;
            default:
                break;
        }
    }

    /** Reports a failed request in the log; a server error names its result code. */
    public static void handleError(Throwable e) {
        if (e == null) {
            return;
        }
        if (e instanceof APIException) {
            Log.w(TAG, "server error " + ((APIException) e).getCode() + ": " + e.getMessage());
        } else {
            Log.w(TAG, "request failed", e);
        }
    }
}
