package com.sytatro.quanliao.net;

import java.io.Serializable;

/**
 * The envelope of every server answer: code 200 is success, any other code comes with a message in
 * info.
 */
public class SimpleResponse implements Serializable {
    public int code;
    public String info;

    public String getInfo() {
        return info;
    }
}
