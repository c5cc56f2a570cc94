/*
 * Collects label and listener pairs and shows them as a titled list dialog. A tap closes the
 * dialog, then runs the listener stored at the tapped position.
 */
package com.sytatro.quanliao.ui.main.find.friendcircle.pushcircle;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * A titled dialog with a vertical list of items; a tap on one closes the dialog and runs its
 * listener.
 */
public class CustomAlertDialog {
    private final Context context;
    private String title;
    /**
     * Parallel to listeners: the label at index i belongs to the listener at index i.
     */
    private final List<String> items = new ArrayList<>();
    private final List<onSeparateItemClickListener> listeners = new ArrayList<>();

    public interface onSeparateItemClickListener {
        void onClick();
    }

    public CustomAlertDialog(Context context) {
        this.context = context;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Adds to both lists together so their indices stay aligned. Duplicate labels are allowed,
     * each with its own listener. The listener must not be null, since a tap calls it.
     */
    public void addItem(String item, onSeparateItemClickListener listener) {
        items.add(item);
        listeners.add(listener);
    }

    /**
     * Builds a fresh AlertDialog from the current items on each call, so items added later show
     * next time.
     */
    public void show() {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setItems(items.toArray(new String[0]), new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Dismissed first, so a listener that opens another dialog does so with
                        // this one closed.
                        dialog.dismiss();
                        listeners.get(which).onClick();
                    }
                })
                .show();
    }
}
