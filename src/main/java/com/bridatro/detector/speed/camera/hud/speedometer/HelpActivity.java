package com.bridatro.detector.speed.camera.hud.speedometer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.bridatro.detector.speed.camera.hud.speedometer.activity.NewMainActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.activity.SplashProActivity;
import com.bridatro.detector.speed.camera.hud.speedometer.adapter.SplashViewPagerAdapter;
import com.bridatro.detector.speed.camera.hud.speedometer.databinding.ActivityHelpBinding;

import java.util.Arrays;

/**
 * The help pages shown once on first launch, after the language is chosen. Next steps through the
 * pages; skip, or go on the last page, hands on as the splash does for returning users.
 */
public class HelpActivity extends AppCompatActivity {
    public ActivityHelpBinding binding;
    public SplashViewPagerAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityHelpBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        adapter = new SplashViewPagerAdapter();
        adapter.setDatas(Arrays.asList(R.drawable.help_page_1, R.drawable.help_page_2));
        binding.viewPager2.setAdapter(adapter);
        binding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                showPage(position);
            }
        });
        showPage(0);

        binding.btnNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.viewPager2.setCurrentItem(binding.viewPager2.getCurrentItem() + 1);
            }
        });
        View.OnClickListener goOn = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                goOn();
            }
        };
        binding.btnSkip.setOnClickListener(goOn);
        binding.btnGo.setOnClickListener(goOn);
    }

    /** Marks the page's number; the last page shows go in place of next and skip. */
    public void showPage(int position) {
        boolean last = position == adapter.getItemCount() - 1;
        binding.tvIndex1.setSelected(position == 0);
        binding.tvIndex2.setSelected(position == 1);
        binding.btnNext.setVisibility(last ? View.GONE : View.VISIBLE);
        binding.btnSkip.setVisibility(last ? View.GONE : View.VISIBLE);
        binding.btnGo.setVisibility(last ? View.VISIBLE : View.GONE);
    }

    /** Pro users go to the main screen, others to the subscription offer. */
    public void goOn() {
        Class target = ProStatus.isProUser() ? NewMainActivity.class : SplashProActivity.class;
        startActivity(new Intent(this, target));
        finish();
    }
}
