package com.sytatro.quanliao.ui.main.mine.collect;

import com.google.gson.JsonObject;

import java.util.List;

/**
 * UrlUtils.collectionList: the number of collected items and the items as the server sends them.
 */
public class CollectBean {
    public int count;
    public List<JsonObject> list;
}
