/*
 * Builds a full-screen overlay with Review and Later buttons on top of an activity's content, and
 * keeps it in a static field so showReviewViewVisible can reveal it later. Review stores a flag in
 * private preferences, hides the overlay and opens the app's details page in the game center.
 * getHasReview reads that flag back. init must run before showReviewViewVisible, or the field is
 * still null and showing throws.
 */
package com.google.littleDog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Asks the player for a review when back is pressed after a while of play (see
 * DisableGoogleJump). The answer is saved, so the guide is shown until the player reviews.
 */
public class ReviewGuide {
    private static final String PREFS = "review_guide";
    private static final String KEY_REVIEWED = "reviewed";

    /**
     * Holds the overlay of the last activity passed to init; a second init replaces it.
     */
    private static LinearLayout s_reviewLayout;

    /**
     * Builds the review view over the activity's content, hidden until showReviewViewVisible.
     */
    public static void init(final Activity activity) {
        final LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        layout.setBackgroundColor(0xCC000000);
        // Takes the touches, so none reaches the game under the view.
        layout.setClickable(true);
        layout.setVisibility(View.GONE);

        TextView text = new TextView(activity);
        text.setText("Enjoying the game? Please give it a review.");
        text.setTextColor(Color.WHITE);
        layout.addView(text);

        Button review = new Button(activity);
        review.setText("Review");
        review.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // commit writes synchronously, so getHasReview already returns true by the time
                // the details page opens.
                activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                        .putBoolean(KEY_REVIEWED, true).commit();
                layout.setVisibility(View.GONE);
                activity.startActivity(new Intent(Intent.ACTION_VIEW,
                        Uri.parse("migamecenter://details?pkgname=" + activity.getPackageName())));
            }
        });
        layout.addView(review);

        Button later = new Button(activity);
        later.setText("Later");
        later.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Later only hides the overlay and stores nothing, so the guide can be shown
                // again.
                layout.setVisibility(View.GONE);
            }
        });
        layout.addView(later);

        // Added on top of the existing content at full size, so the overlay covers the whole
        // window.
        activity.addContentView(layout, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.FILL_PARENT,
                LinearLayout.LayoutParams.FILL_PARENT));
        s_reviewLayout = layout;
    }

    public static boolean getHasReview(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean(KEY_REVIEWED, false);
    }

    public static void showReviewViewVisible() {
        s_reviewLayout.setVisibility(View.VISIBLE);
    }
}
