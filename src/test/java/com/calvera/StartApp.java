/*
 * Runs StartActivity under Robolectric's native graphics with the local server up. It takes the
 * window of the showing dialog, or else the activity's window, prints its visible non-empty texts
 * depth first, and draws it to a PNG. The server is stopped in finally even if drawing or writing
 * fails.
 */
package com.calvera;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

import app.AppTestSupport;
import localserver.LocalServer;

/**
 * Starts the app (README: "Start"): StartActivity under Robolectric with the local server running;
 * prints the texts on the screen and saves a picture of it to target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    @Test
    public void start() throws Exception {
        LocalServer server = AppTestSupport.startServer();
        try {
            StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
            Dialog dialog = ShadowDialog.getLatestDialog();
            // A dialog counts only while it is showing; otherwise the activity's own window is
            // used as the screen.
            View screen = dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
            printTexts(screen);
            // Width and height are raised to at least 1, because a bitmap cannot be zero wide or
            // high, as happens with a view that has not been laid out.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Gray fills any area that the views leave transparent.
            canvas.drawColor(Color.GRAY);
            screen.draw(canvas);
            // The path is relative to the working directory, and opening the stream fails if the
            // target folder does not exist.
            try (FileOutputStream out = new FileOutputStream("target/start-screen.png")) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("picture: target/start-screen.png");
        } finally {
            server.stop();
        }
    }

    /**
     * Returns at any view that is not visible, so texts under a hidden parent are not printed
     * either.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) printTexts(((ViewGroup) view).getChildAt(i));
        }
    }
}
