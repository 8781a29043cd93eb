package app.guide.shared.listeners;

import android.app.Dialog;

import com.veldavel.guidedialy.Diamond_Guide.MainActivity;

/**
 * Rate button of the exit dialog with ads; it acts as MainRateDialogListener.
 */
public class MainRateAdsDialogListener extends MainRateDialogListener {
    public MainRateAdsDialogListener(MainActivity activity, Dialog dialog) {
        super(activity, dialog);
    }
}
