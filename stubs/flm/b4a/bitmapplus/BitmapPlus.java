// Stand-in for the BitmapPlus library (not the real library): colour reduction and scaling of
// bitmaps.
package flm.b4a.bitmapplus;

import android.graphics.Bitmap;

public class BitmapPlus {
	/** A copy in 16-bit colour (RGB 565); the source is left as it is. */
	public Bitmap ReduceColors(Bitmap source) {
		return source.copy(Bitmap.Config.RGB_565, false);
	}

	public Bitmap createScaledBitmap(Bitmap source, int width, int height, boolean filter) {
		return Bitmap.createScaledBitmap(source, width, height, filter);
	}

	public void Recycle(Bitmap bitmap) {
		bitmap.recycle();
	}
}
