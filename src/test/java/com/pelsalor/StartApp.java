/*
 * Native graphics mode makes views really lay out and draw, so start can print the visible texts
 * and save a real picture of the first screen, a showing dialog included, for either app.
 */
package com.pelsalor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Starts one app as a phone would, with Robolectric as its host: its MainActivity is created,
 * started and resumed, then the texts on the screen are printed and the screen is drawn to
 * target/NAME-start.png. Not part of the test run: start it with -Dtest=StartApp#adhd or
 * -Dtest=StartApp#autism.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

	@Test
	public void adhd() throws Exception {
		start(com.pelsalor.adhdtest.MainActivity.class, "adhd");
	}

	@Test
	public void autism() throws Exception {
		start(com.pelsalor.autismtest.MainActivity.class, "autism");
	}

	private static void start(Class<? extends Activity> app, String name) throws Exception {
		Activity activity = Robolectric.buildActivity(app).create().start().resume().visible().get();
		// Drains the work posted during startup, such as fragment commits and dialogs, before
		// anything is read or drawn.
		shadowOf(Looper.getMainLooper()).idle();
		View screen = activity.getWindow().getDecorView();
		System.out.println("== " + name + " app, on screen:");
		print(screen);
		// The decor view has a size only because visible() attached it; a zero width or height
		// would make createBitmap throw.
		Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(bitmap);
		screen.draw(canvas);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (dialog != null && dialog.isShowing()) {
			System.out.println("== dialog \"" + shadowOf(dialog).getTitle() + "\": " + shadowOf(dialog).getMessage());
			View box = dialog.getWindow().getDecorView();
			// A dialog lives in its own window, so it is drawn onto the same canvas, centred by
			// shifting half the size difference: a 480-pixel screen and a 400-pixel box give 40.
			canvas.translate((screen.getWidth() - box.getWidth()) / 2f, (screen.getHeight() - box.getHeight()) / 2f);
			box.draw(canvas);
		}
		// The target folder must already exist, or FileOutputStream throws.
		File png = new File("target", name + "-start.png");
		try (OutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("== screen drawn to " + png);
	}

	/**
	 * Depth first: an invisible or gone view is skipped with its whole subtree, and empty texts
	 * print nothing.
	 */
	private static void print(View view) {
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
