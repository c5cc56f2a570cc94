package com.sytatro.quanliao.util;

import org.greenrobot.eventbus.EventBus;

/**
 * Posts app events on the default EventBus. Codes in use: 20 a red packet was sent, 25 a cover
 * was chosen, 32 the server took a red packet.
 */
public final class EventBusUtils {
    private EventBusUtils() {
    }

    public static void post(EventMessage event) {
        EventBus.getDefault().post(event);
    }

    public static class EventMessage<T> {
        private final int code;
        private final T data;
        public String avatar;
        public String title;
        public Object cover;

        public EventMessage(int code, T data) {
            this.code = code;
            this.data = data;
        }

        public EventMessage(int code, T data, String avatar, String title, Object cover) {
            this(code, data);
            this.avatar = avatar;
            this.title = title;
            this.cover = cover;
        }

        public int getCode() {
            return code;
        }

        public T getData() {
            return data;
        }
    }
}
