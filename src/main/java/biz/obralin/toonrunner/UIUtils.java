/*
 * Shared view helpers; the touch effect replaces any touch listener the view already had, since a
 * view keeps only one.
 */
package biz.obralin.toonrunner;

import android.view.MotionEvent;
import android.view.View;

public class UIUtils
{
	/**
	 * Dims the view while it is touched. The listener returns false, so clicks still go through.
	 */
	public static void applyTouchEffect(View view)
	{
		view.setOnTouchListener(new View.OnTouchListener()
		{
			@Override
			public boolean onTouch(View v, MotionEvent event)
			{
				int action = event.getActionMasked();
				if(action == MotionEvent.ACTION_DOWN)
				{
					v.setAlpha(0.5f);
				}
				else if(action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
				{
					// CANCEL also restores opacity, so a gesture taken over by a parent doesn't
					// leave the view dim.
					v.setAlpha(1.0f);
				}
				return false;
			}
		});
	}
}
