package androidx.constraintlayout.motion.widget;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaCodecInfo;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.melbeto.screen.recorder.models.StickerModel;
import com.melbeto.screen.recorder.views.activities.edit.EditVideoActivity;
import com.melbeto.screen.recorder.views.activities.videos.VideoCompressActivity;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.audio.EncoderFinder;
import billing.BillingIapService;
import decor.DecorItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * App lambdas that R8 merged under this name, told apart by the tag a.
 * Tag 0: the remove-ads purchase's product query. Once billing is connected, the in-app products
 * named are looked up and the answer goes to the service's purchase listener.
 * Tag 1: the video editor's sticker. The sticker's image, read from the app's assets, becomes an
 * item over the video, centred and selected.
 * Tag 2: a compression below API 31 is done; the compress screen shows the file at the path.
 * Tag 3: an encoder's set-up (AudioEncoder, VideoEncoder) gets the device's encoders for the MIME type.
 */
public final class a_2 implements Runnable {
    public final int a;
    public final Object b;
    public final Object c;

    public a_2(List<String> productIds, BillingIapService service) {
        this.a = 0;
        this.b = productIds;
        this.c = service;
    }

    public a_2(EditVideoActivity activity, StickerModel sticker) {
        this.a = 1;
        this.b = activity;
        this.c = sticker;
    }

    public a_2(VideoCompressActivity activity, String path) {
        this.a = 2;
        this.b = activity;
        this.c = path;
    }

    public a_2(Function1<MediaCodecInfo[], Unit> onCodecInfos, String mimeType) {
        this.a = 3;
        this.b = onCodecInfos;
        this.c = mimeType;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void run() {
        if (a == 3) {
            ((Function1<MediaCodecInfo[], Unit>) b).invoke(EncoderFinder.findEncoders((String) c));
            return;
        }
        if (a == 2) {
            VideoCompressActivity activity = (VideoCompressActivity) b;
            activity.setOutputPath((String) c);
            activity.onSuccess();
            return;
        }
        if (a == 1) {
            EditVideoActivity activity = (EditVideoActivity) b;
            try (InputStream in = activity.getAssets().open(((StickerModel) c).getPath())) {
                Bitmap bitmap = BitmapFactory.decodeStream(in);
                if (bitmap != null) {
                    activity.getMBinding().drawView.addDecor(new DecorItem(bitmap));
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return;
        }
        BillingIapService service = (BillingIapService) c;
        List<QueryProductDetailsParams.Product> products = new ArrayList<>();
        for (String productId : (List<String>) b) {
            products.add(QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productId)
                    .setProductType(BillingClient.ProductType.INAPP)
                    .build());
        }
        service.getBillingClient().queryProductDetailsAsync(
                QueryProductDetailsParams.newBuilder().setProductList(products).build(),
                (result, details) -> {
                    BillingIapService.PurchaseListener listener = service.getPurchaseListener();
                    if (listener != null) {
                        List<ProductDetails> found = details != null ? details : Collections.emptyList();
                        listener.onSkuDetailsResponse(result.getResponseCode(), found);
                    }
                });
    }
}
