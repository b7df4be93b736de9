// Stands in for the maker's GeneralEvtDialog (stark.common.basic.base, not to be had): a title, a message and up
// to two buttons; a button click closes the dialog, then calls that button's listener. Built on AlertDialog
// (left button = negative, right button = positive).
package stark.common.basic.base;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

public class GeneralEvtDialog {
    private final AlertDialog dialog;

    private GeneralEvtDialog(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void show() {
        dialog.show();
    }

    public static class Builder {
        private final Context context;
        private String title, content;
        private String leftBtnText, rightBtnText;
        private View.OnClickListener leftBtnListener, rightBtnListener;
        private boolean noLeftBtn;
        private Integer rightBtnTextColor;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(String title) {
            this.title = title;
            return this;
        }

        public Builder content(String content) {
            this.content = content;
            return this;
        }

        public Builder leftBtnText(String text) {
            this.leftBtnText = text;
            return this;
        }

        public Builder leftBtnListener(View.OnClickListener listener) {
            this.leftBtnListener = listener;
            return this;
        }

        public Builder rightBtnText(String text) {
            this.rightBtnText = text;
            return this;
        }

        public Builder rightBtnListener(View.OnClickListener listener) {
            this.rightBtnListener = listener;
            return this;
        }

        public Builder rightBtnTextColor(int color) {
            this.rightBtnTextColor = color;
            return this;
        }

        public Builder noLeftBtn(boolean noLeftBtn) {
            this.noLeftBtn = noLeftBtn;
            return this;
        }

        public GeneralEvtDialog build() {
            AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(title).setMessage(content)
                    .setPositiveButton(rightBtnText != null ? rightBtnText : context.getString(android.R.string.ok), null);
            if (!noLeftBtn) {
                builder.setNegativeButton(leftBtnText != null ? leftBtnText : context.getString(android.R.string.cancel), null);
            }
            AlertDialog dialog = builder.create();
            dialog.create();
            bind(dialog, DialogInterface.BUTTON_POSITIVE, rightBtnListener);
            bind(dialog, DialogInterface.BUTTON_NEGATIVE, leftBtnListener);
            if (rightBtnTextColor != null) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(rightBtnTextColor);
            }
            return new GeneralEvtDialog(dialog);
        }

        private static void bind(AlertDialog dialog, int which, View.OnClickListener listener) {
            View button = dialog.getButton(which);
            if (button == null) return;
            button.setOnClickListener(v -> {
                dialog.dismiss();
                if (listener != null) {
                    listener.onClick(v);
                }
            });
        }
    }
}
