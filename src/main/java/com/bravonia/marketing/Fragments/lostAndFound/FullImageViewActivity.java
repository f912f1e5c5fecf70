package com.bravonia.marketing.Fragments.lostAndFound;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bravonia.marketing.R;
import com.bumptech.glide.Glide;

/**
 * Shows the photo of one lost-and-found item over the whole screen. LostAndFoundListFragment
 * starts it with the photo's address in the "ImageUrl" extra; without one, a "no image" text is
 * shown instead.
 */
public class FullImageViewActivity extends AppCompatActivity {

    @BindView(R.id.ivFullImage)
    AppCompatImageView ivFullImage;
    @BindView(R.id.actvNoImage)
    AppCompatTextView actvNoImage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_image_view);
        ButterKnife.bind(this);

        String imageUrl = getIntent().getStringExtra("ImageUrl");
        if (imageUrl != null && imageUrl.trim().length() > 0) {
            actvNoImage.setVisibility(View.GONE);
            ivFullImage.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(imageUrl.trim())
                    .into(ivFullImage);
        } else {
            ivFullImage.setVisibility(View.GONE);
            actvNoImage.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_close)
    public void onCloseClicked(View view) {
        // Runs the shared-element transition back to the list row the photo came from.
        supportFinishAfterTransition();
    }
}
