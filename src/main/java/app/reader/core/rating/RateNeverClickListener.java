/*
 * Stores dontshowagain through the shared rating editor and applies it, after which Main skips its
 * whole rating block, launch counting included, on every later launch.
 */
package app.reader.core.rating;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

/* Never: stops asking and closes the dialog. */
public final class RateNeverClickListener implements View.OnClickListener {
	final SharedPreferences.Editor editor;
	final Dialog dialog;

	public RateNeverClickListener(SharedPreferences.Editor editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		editor.putBoolean("dontshowagain", true);
		editor.apply();
		dialog.dismiss();
	}
}
