/*
 * A dialog that fills the screen with the dialog_white layout over the border_ads background, and
 * that the user can cancel.
 */
package app.util;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;

import ads.res.DrawableIds;
import ads.res.LayoutIds;

public class WhiteDialog  extends Dialog {

    public WhiteDialog(Context context) {
        super(context);
    }

    private void setupWindow() {
        Window window = getWindow();

        window.setGravity(Gravity.CENTER);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        setCancelable(true);
        window.setBackgroundDrawableResource(DrawableIds.border_ads);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutIds.dialog_white);

        // Window setup runs after setContentView, in onCreate, where the dialog's window already
        // exists.
        setupWindow();
    }
}
