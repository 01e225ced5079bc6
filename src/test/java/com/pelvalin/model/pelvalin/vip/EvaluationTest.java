/*
 * Checks the rating flow for a received order. Guest.receivedOrder puts a paid, shipped and
 * received order on the server, the evaluation centre lists it, and the product form submits
 * stars, text, a label and a picture. The picture is supplied by answering the form's picker
 * request through Robolectric's shadow. The stored rating is then read back from the shop's
 * evaluations as JSON. Reopening the centre shows that the order has left the waiting list and
 * appears on the second tab. The second test leaves out the stars and checks that the form stays
 * open and the order keeps waiting.
 */
package com.pelvalin.model.pelvalin.vip;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RatingBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvalin.model.pelvalin.AppUser;
import com.pelvalin.model.pelvalin.R;
import com.pelvalin.model.pelvalin.v3.ui.activity.EvaluationCenterActivity;
import com.pelvalin.model.pelvalin.v3.ui.activity.EvaluationProductActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * A received order waits in the evaluation centre (opened from the user tab); the member rates it
 * with stars, text, a label and a picture, the stand-in holds the rating and the order moves to
 * the rated tab. A rating without stars is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class EvaluationTest {

    /** The evaluation centre for goods bought, opened from the main screen's user tab, once it shows these texts. */
    private static EvaluationCenterActivity openCentre(Activity main, String... awaited) {
        // The user tab is tapped first so that its evaluation button is on screen.
        AppUser.tap(main.findViewById(R.id.tab_user));
        AppUser.tap(main.findViewById(R.id.btn_to_xiaoshou_evaluation));
        return Guest.follow(EvaluationCenterActivity.class, awaited);
    }

    /** The evaluation centre for goods bought, from its own intent, once it offers a rating. */
    private static EvaluationCenterActivity centre() {
        // Opening the centre from its own intent with businessType XIAOSHOU means no main screen
        // is needed. "晒单有礼" is awaited as the sign that an order is waiting for a rating.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), EvaluationCenterActivity.class).putExtra("businessType", "XIAOSHOU");
        EvaluationCenterActivity centre = AppUser.launch(EvaluationCenterActivity.class, intent);
        AppUser.await(() -> Guest.texts(centre).contains("晒单有礼"));
        return centre;
    }

    /** Opens the rating form of the first goods waiting for a rating. */
    private static EvaluationProductActivity rateFirst(EvaluationCenterActivity centre) {
        // The button is looked up inside the view pager, so the first match on the loaded pages is
        // the one tapped.
        AppUser.tap(centre.findViewById(R.id.view_pager).findViewById(R.id.btn_to_share_goods));
        return Guest.follow(EvaluationProductActivity.class);
    }

    private static void chooseLabel(EvaluationProductActivity form, int index) {
        RecyclerView labels = form.findViewById(R.id.rv_select_share_label);
        // Label rows appear once the labels load. The wait needs more than index rows, so that
        // getChildAt(index) is not null.
        AppUser.await(() -> labels.getChildCount() > index);
        AppUser.tap(labels.getChildAt(index));
    }

    @Test
    public void receivedOrderIsRatedWithStarsTextLabelAndPicture() throws Exception {
        Guest guest = Guest.login("13900005104");
        guest.receivedOrder("g-1002", "sp-1002-0");
        Activity main = AppUser.openApp();
        EvaluationCenterActivity centre = openCentre(main, "珍珠锁骨项链");
        assertTrue(Guest.texts(centre).contains("珍珠锁骨项链"));

        EvaluationProductActivity form = rateFirst(centre);
        ((RatingBar) form.findViewById(R.id.rating_evaluation_level)).setRating(4);
        ((EditText) form.findViewById(R.id.edit_evaluation_content)).setText("光泽很好，做工精细");
        chooseLabel(form, 0);
        RecyclerView pictures = form.findViewById(R.id.rv_select_img_gallery);
        AppUser.tap(pictures.getChildAt(0).findViewById(R.id.iv_share_image));
        // Tapping the first gallery slot starts an activity for a result. The shadow hands back an
        // OK result carrying a file Uri, just as a picker returns a chosen picture.
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture())));
        // The gallery grows from one slot to two once the picture is added, so a count of 2 shows
        // the picture is in.
        AppUser.await(() -> pictures.getAdapter().getItemCount() == 2);
        assertEquals(2, pictures.getAdapter().getItemCount());
        AppUser.tap(form.findViewById(R.id.btn_submit_evaluation));
        // The form finishes only after the submit completes, which happens after the tap returns,
        // so it is awaited.
        AppUser.await(form::isFinishing);
        assertTrue(form.isFinishing());

        List<String> held = AppUser.SERVER.shop().evaluations();
        // The first held evaluation is this test's. Its label lb-0 belongs to the first row chosen
        // above, and pics holds the uploaded picture's path.
        JsonObject rating = JsonParser.parseString(held.get(0)).getAsJsonObject();
        assertEquals(4, rating.get("star").getAsInt());
        assertEquals("光泽很好，做工精细", rating.get("content").getAsString());
        assertEquals("lb-0", rating.get("label").getAsString());
        assertTrue(rating.get("pics").getAsString(), rating.get("pics").getAsString().contains("/upload/"));

        centre = openCentre(main);
        // The centre is reopened without awaited texts, and the waiting tab must no longer offer
        // "晒单有礼".
        assertFalse(Guest.texts(centre).contains("晒单有礼"));
        AppUser.tap(((ViewGroup) centre.findViewById(R.id.tab_evaluation_title)).getChildAt(1));
        assertEquals(1, ((ViewPager) centre.findViewById(R.id.view_pager)).getCurrentItem());
        // Copied into a local that is never reassigned, because the lambda below cannot capture
        // the reassigned centre.
        EvaluationCenterActivity rated = centre;
        AppUser.await(() -> Guest.texts(rated).contains("查看晒单"));
        assertTrue(Guest.texts(centre).toString(), Guest.texts(centre).contains("查看晒单"));
        Guest.close(main);
    }

    @Test
    public void ratingWithoutStarsIsRefused() throws Exception {
        Guest guest = Guest.login("13900005105");
        guest.receivedOrder("g-1005", "sp-1005-0");
        EvaluationProductActivity form = rateFirst(centre());
        ((EditText) form.findViewById(R.id.edit_evaluation_content)).setText("还不错");
        chooseLabel(form, 1);
        AppUser.tap(form.findViewById(R.id.btn_submit_evaluation));
        // No condition marks a refusal, so the test idles 700 ms and then checks that the form is
        // still open.
        AppUser.idle(700);
        assertFalse(form.isFinishing());
        // A freshly opened centre still offers the rating, so nothing was stored.
        assertTrue(Guest.texts(centre()).contains("晒单有礼"));
    }

    /** A small picture in the phone's storage, as the picker hands it over. */
    private static File picture() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo.png");
        // A 64 by 48 PNG written into the app's files directory gives the picker result a real
        // file to read.
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(200, 180, 150));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
