/*
 * DialogFragment base: subclasses fill rootView and set the sizing fields before onStart, which
 * applies them after super.onStart has shown the dialog.
 */
package biz.obralin.toonrunner;

import android.app.DialogFragment;
import android.util.DisplayMetrics;
import android.view.View;

/**
 * Base of the popups. When useCustomSize is set, the dialog's window takes sizeFraction of the
 * screen in both directions.
 */
public class Popup extends DialogFragment
{
	protected View rootView;
	protected float sizeFraction = 1.0f;
	protected boolean useCustomSize = false;

	@Override
	public void onStart()
	{
		super.onStart();
		if(useCustomSize)
		{
			DisplayMetrics metrics = getResources().getDisplayMetrics();
			// E.g. 0.8 on a 1080x1920 screen gives an 864x1536 window, with fractions truncated.
			getDialog().getWindow().setLayout((int) (metrics.widthPixels * sizeFraction), (int) (metrics.heightPixels * sizeFraction));
		}
	}

	public void closePopup()
	{
		dismiss();
	}
}
