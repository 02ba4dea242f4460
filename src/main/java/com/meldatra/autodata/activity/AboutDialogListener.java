/*
 * Builds and shows the about dialog when its button is clicked. It reads the installed version
 * name from the package manager, and the OK button closes the dialog through a
 * DialogDismissListener.
 */
package com.meldatra.autodata.activity;

import android.app.AlertDialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.Html;
import android.view.View;

import com.meldatra.autodata.R;

final class AboutDialogListener implements View.OnClickListener {
    final AboutActivity aboutActivity;

    AboutDialogListener(AboutActivity activity) {
        aboutActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        AlertDialog.Builder builder;
        // The themed Builder constructor is only used above Honeycomb; older releases get the
        // default dialog look.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB)
            builder = new AlertDialog.Builder(aboutActivity, R.style.dialog_light);
        else
            builder = new AlertDialog.Builder(aboutActivity);
        
        builder.setTitle(Html.fromHtml("<font color='#000000' size='25'>About</font>")).setIcon(R.drawable.ic_launcher);
        // If the package lookup fails, the message stays unset and the dialog still shows its
        // title, icon and OK button.
        try {
            builder.setMessage(Html.fromHtml("<font color='#000000' size='25'>App Name : Auto 3G</font>" + "<br/><br/>" + "<font color='#000000' size='25'>Version : " + aboutActivity.getPackageManager().getPackageInfo(aboutActivity.getApplicationContext().getPackageName(), 0).versionName + "</font></br>"));
        } catch (PackageManager.NameNotFoundException e) { }
        builder.setPositiveButton(Html.fromHtml("<font color='#1AA1E1' size='25'>OK</font>"), new DialogDismissListener(this));
        final AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
