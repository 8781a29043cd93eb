package app.guide.shared.listeners;

import android.app.Dialog;
import android.view.View;

import com.veldavel.guidedialy.Diamond_Guide.MainActivity;
import com.veldavel.guidedialy.sdkData.Common;

/**
 * Rate button of the exit dialog: closes the dialog and opens the app's store page.
 */
public class MainRateDialogListener implements View.OnClickListener {
    public final MainActivity activity;
    public final Dialog dialog;

    public MainRateDialogListener(MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        Common.RateUs(activity);
    }
}
