/*
 * Opens the messaging app with a prefilled share text that includes the app's store link. It uses
 * a VIEW intent with the SMS MIME type and the sms_body extra; startActivity throws
 * ActivityNotFoundException if no app handles it.
 */
package com.meldatra.autodata.activity;

import android.content.Intent;
import android.view.View;

final class ShareAppListener implements View.OnClickListener {
    final AboutActivity aboutActivity;

    ShareAppListener(AboutActivity activity) {
        aboutActivity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.putExtra("sms_body", "Phan mem tu dong tat bat 3G, keo dai thoi gian su dung dien thoai. " + "Link tai phan mem tu play store :" + '\n' + "https://play.google.com/store/apps/details?id=com.meldatra.autodata");
        intent.setType("vnd.android-dir/mms-sms");
        aboutActivity.startActivity(intent);
    }
}
