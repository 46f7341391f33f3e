// Stand-in for the rxgalleryfinal image picker: opens a single-image pick (radio mode) through
// Android's own picker; the result is posted on RxBus as an ImageRadioResultEvent.
package cn.finalteam.rxgalleryfinal;

import android.content.Context;
import android.content.Intent;

import cn.finalteam.rxgalleryfinal.ui.PickImageActivity;

public class RxGalleryFinal {
    private final Context context;

    private RxGalleryFinal(Context context) {
        this.context = context;
    }

    public static RxGalleryFinal with(Context context) {
        return new RxGalleryFinal(context);
    }

    public RxGalleryFinal radio() {
        return this;
    }

    public void openGallery() {
        context.startActivity(new Intent(context, PickImageActivity.class));
    }
}
