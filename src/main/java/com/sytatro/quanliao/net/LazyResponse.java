package com.sytatro.quanliao.net;

/**
 * A server answer with its payload: most calls put it in data, the logins and give_gift in result.
 */
public class LazyResponse<T> extends SimpleResponse {
    public T data;
    public T result;

    public T getResult() {
        return result;
    }
}
