package com.zaldanor.base.utils.data;

import com.zaldanor.network.model.Resource;

/** The same hand-over as ResponseUtil, under the name some callers use. */
public class ResponseUtils {

    public static <T> void handleResult(Resource<T> resource, ResponseHandler<T> handler) {
        ResponseUtil.handleResult(resource, handler);
    }
}
