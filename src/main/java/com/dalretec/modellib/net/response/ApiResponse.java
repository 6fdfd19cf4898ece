/*
 * Gson fills it from each reply and Requests unwraps it. A missing code stays 0, which counts as
 * success.
 */
package com.dalretec.modellib.net.response;

/**
 * The server's envelope {"code": 0, "msg": "...", "data": ...}. Code 0 is success; any other code
 * is a failure whose text is msg.
 */
public class ApiResponse<T> {
    public int code;
    public String msg;
    public T data;

    public boolean isSuccess() {
        return code == 0;
    }
}
