/*
 * Sets the same dontshowagain flag as the Never button before leaving for the store, so the prompt
 * stays off whether or not the store page opens.
 */
package app.reader.core.rating;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

/* Rate now: stops asking, opens the app's store page and closes the dialog. */
public final class RateNowClickListener implements View.OnClickListener {
	final Activity activity;
	final SharedPreferences.Editor editor;
	final Dialog dialog;

	public RateNowClickListener(Activity activity, SharedPreferences.Editor editor, Dialog dialog) {
		this.activity = activity;
		this.editor = editor;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		editor.putBoolean("dontshowagain", true);
		editor.apply();
		// The URI is built from getPackageName() at click time; with no activity for the market
		// scheme, startActivity throws ActivityNotFoundException before dismiss runs.
		activity.startActivity(new Intent(Intent.ACTION_VIEW,
				Uri.parse("market://details?id=" + activity.getPackageName())));
		dialog.dismiss();
	}
}
