/*
 * Image target whose handlers switch on kind. With kind 0 the target is an ImageView: a loaded
 * bitmap is shown at full screen width, and d shows a no-image drawable. With any other kind the
 * target is a Function1 that receives the loaded bitmap. h does nothing for every kind.
 */
package listeners;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.view.ViewGroup.LayoutParams;
import android.widget.ImageView;

import jp.lanrador.spotstamprally.R;

import kotlin.jvm.functions.Function1;
import tj.c_2;

public final class ImageTarget extends c_2 {

	public final int kind;
	public final Object target;

	public ImageTarget(Object target, int kind) {
		this.kind = kind;
		this.target = target;
	}

	@Override
	public final void h(Drawable drawable) {
		switch(kind) {
			case 0:
				return;

			case 1:
				return;

			default:
				return;
		}
	}

	private final void placeholder(Drawable drawable) {
	}

	@Override
	public final void j(Object resource){

		switch(kind) {
			case 0:
					Bitmap b = (Bitmap)resource;
					ImageView imageView = (ImageView)target;
					DisplayMetrics metrics = imageView.getResources().getDisplayMetrics();
					int screenWidth = metrics.widthPixels;
					int realHeight = b.getHeight();
					int realWidth = b.getWidth();
					// Keeps the aspect ratio: an 800x600 bitmap on a 1080-pixel-wide screen gives
					// 600*1080/800 = 810. Integer division truncates, and a zero width throws
					// ArithmeticException.
					int fitHeight = realHeight * screenWidth / realWidth;
					LayoutParams layoutParams = imageView.getLayoutParams();
					layoutParams.height = fitHeight;
					imageView.setImageBitmap(b);
				return;

			default: {
				Bitmap bitmap = (Bitmap) resource;
				((Function1) target).invoke(bitmap);
				return;
			}
		}
	}

	@Override
	public void d(Drawable drawable) {
		switch(kind) {
			case 0:
				((ImageView)target).setImageResource(R.drawable.common_noimage_a);
				break;

			default:
				break;
		}
	}

	private final void errorImage(Drawable drawable) {
	}
}
