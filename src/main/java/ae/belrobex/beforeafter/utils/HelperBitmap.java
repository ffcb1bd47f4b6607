package ae.belrobex.beforeafter.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class HelperBitmap {

    /**
     * Draw a laid out view into a bitmap of its size
     *
     * @param view View to draw
     *
     * @return  the bitmap
     * */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
