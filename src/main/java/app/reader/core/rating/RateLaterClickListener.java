/*
 * Stores remindmelater through the editor Main shares among the three rating buttons and applies
 * it, which raises the launch threshold Main uses for the next prompt from 3 to 10.
 */
package app.reader.core.rating;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;

/* Later: asks again at a later launch and closes the dialog. */
public final class RateLaterClickListener implements View.OnClickListener {
	final SharedPreferences.Editor editor;
	final Dialog dialog;

	public RateLaterClickListener(SharedPreferences.Editor editor, Dialog dialog) {
		this.editor = editor;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View view) {
		editor.putBoolean("remindmelater", true);
		editor.apply();
		dialog.dismiss();
	}
}
