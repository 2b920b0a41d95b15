/*
 * Holds two static helpers: the default display's size in pixels, and a function that pairs two
 * ints into one.
 */
package ru.norvolin.iac.dnevnikspb.utils;

import android.graphics.Point;
import android.view.Display;

import androidx.fragment.app.FragmentActivity;

public class Utils {

    public static int getDimensions;

    public static Point getDimensions(FragmentActivity activity) {
        Display display = activity.getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        int width = size.x;
        int height = size.y;
        return size;
    }


    public static int perfectlyHashThem(int x1,int x2)
    {
        int a, b, c;

        // Maps each int to a non-negative one first (3 to 6, -2 to 3) and negates the result when
        // the signs differ: (3, -2) gives (36+6+3)/2=22, then -23.
        a = x1 >= 0 ? 2 * x1 : -2 * x1 - 1;
        b = x2 >= 0 ? 2 * x2 : -2 * x2 - 1;

        // apply Szudzik pairing function
        c = (a >= b ? a * a + a + b : a + b * b) / 2;

        return (x1 >= 0 && x2 >= 0) || (x1 < 0 && x2 < 0) ? c : -c - 1;
    }
}
