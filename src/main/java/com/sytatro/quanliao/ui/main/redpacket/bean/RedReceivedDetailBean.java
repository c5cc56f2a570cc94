package com.sytatro.quanliao.ui.main.redpacket.bean;

import java.io.Serializable;

/**
 * Details of a received red packet; no caller reads any field yet.
 */
public class RedReceivedDetailBean implements Serializable {
}
