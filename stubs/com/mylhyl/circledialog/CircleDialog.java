// Stand-in for the CircleDialog library's CircleDialog.Builder: a plain AlertDialog with a title,
// a message and up to two buttons; a button runs its listener and then the dialog closes.
package com.mylhyl.circledialog;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v4.app.FragmentActivity;
import android.view.View;

public class CircleDialog {

    public static class Builder {
        private final FragmentActivity activity;
        private boolean canceledOnTouchOutside = true;
        private boolean cancelable = true;
        private String title;
        private String text;
        private String negativeText;
        private View.OnClickListener negativeListener;
        private String positiveText;
        private View.OnClickListener positiveListener;

        public Builder(FragmentActivity activity) {
            this.activity = activity;
        }

        public Builder setCanceledOnTouchOutside(boolean cancel) {
            canceledOnTouchOutside = cancel;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setText(String text) {
            this.text = text;
            return this;
        }

        public Builder setNegative(String text, View.OnClickListener listener) {
            negativeText = text;
            negativeListener = listener;
            return this;
        }

        public Builder setPositive(String text, View.OnClickListener listener) {
            positiveText = text;
            positiveListener = listener;
            return this;
        }

        /**
         * Shows a platform AlertDialog rather than the library's DialogFragment, so the dialog is
         * not restored when the activity is recreated.
         */
        public AlertDialog show() {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(text)
                    .setCancelable(cancelable);
            if (positiveText != null) {
                builder.setPositiveButton(positiveText, forward(positiveListener));
            }
            if (negativeText != null) {
                builder.setNegativeButton(negativeText, forward(negativeListener));
            }
            AlertDialog dialog = builder.create();
            // Touch-outside first: enabling it would otherwise make the dialog cancelable again.
            dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
            dialog.setCancelable(cancelable);
            dialog.show();
            return dialog;
        }

        // AlertDialog dismisses itself after the click handler returns.
        private static DialogInterface.OnClickListener forward(final View.OnClickListener listener) {
            return new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface d, int which) {
                    if (listener != null) {
                        listener.onClick(((AlertDialog) d).getButton(which));
                    }
                }
            };
        }
    }
}
