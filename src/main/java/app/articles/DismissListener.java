/*
 * Dialog click listener that only dismisses the dialog; it holds no state, so the shared INSTANCE
 * can serve any dialog.
 */
package app.articles;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnClickListener {
    public static final DismissListener INSTANCE = new DismissListener();

    public DismissListener() {
        super();
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
